/*
 * Fills the injected fields of TeacherQuizActivity from three providers: the Android injector used
 * by its DaggerAppCompatActivity base, the ViewModel factory and the data repository.
 * injectMembers pulls one value from each provider on every call and assigns it, setting the
 * base-class field before the activity's own fields. The static inject helpers assign the
 * package-visible fields directly, which works only because this class shares the activity's
 * package.
 */
package in.cyvino.app.ui.mcq_test;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import in.cyvino.app.ViewModelProviderFactory;
import in.cyvino.app.data.DataRepository;

import javax.inject.Provider;

/**
 * Each provider is called once per injectMembers call, so the activity receives whatever instance
 * or scope the provider supplies.
 */
public final class TeacherQuizActivity_MembersInjector implements MembersInjector<TeacherQuizActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProviderFactory> factoryProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  public TeacherQuizActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> factoryProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.factoryProvider = factoryProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  /**
   * Factory method that only wraps the constructor, taking the providers in the same order.
   */
  public static MembersInjector<TeacherQuizActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> factoryProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    return new TeacherQuizActivity_MembersInjector(androidInjectorProvider, factoryProvider, dataRepositoryProvider);
  }

  @Override
  public void injectMembers(TeacherQuizActivity instance) {
    // The supertype's member is injected first, then the two subclass fields in declaration order.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectDataRepository(instance, dataRepositoryProvider.get());
  }

  public static void injectFactory(TeacherQuizActivity instance, ViewModelProviderFactory factory) {
    // Direct field write, possible because the factory field in TeacherQuizActivity has package
    // access.
    instance.factory = factory;
  }

  public static void injectDataRepository(TeacherQuizActivity instance, DataRepository dataRepository) {
    // Same direct write for the repository, which the activity uses to record its analytics entry.
    instance.dataRepository = dataRepository;
  }
}
