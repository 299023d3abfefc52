/*
 * Fills the activity's injected fields from providers: first the base activity's Android injector,
 * then the view-model factory, the data repository and the scheduler provider. Each provider's
 * get() is called during injectMembers, so the values are fixed at injection time.
 */
package in.cyvino.app.ui.mcq_test;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import in.cyvino.app.ViewModelProviderFactory;
import in.cyvino.app.data.DataRepository;
import in.cyvino.app.utils.rx.SchedulerProvider;

import javax.inject.Provider;

public final class TeacherQuestionActivity_MembersInjector implements MembersInjector<TeacherQuestionActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProviderFactory> factoryProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public TeacherQuestionActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> factoryProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.factoryProvider = factoryProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Builds an injector that holds the four providers and calls none of them until injectMembers
   * runs.
   */
  public static MembersInjector<TeacherQuestionActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> factoryProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new TeacherQuestionActivity_MembersInjector(androidInjectorProvider, factoryProvider, dataRepositoryProvider, schedulerProvider);
  }

  @Override
  public void injectMembers(TeacherQuestionActivity instance) {
    // Injects the base class's field before the activity's own three fields.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectDataRepository(instance, dataRepositoryProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
  }

  public static void injectFactory(TeacherQuestionActivity instance,
      ViewModelProviderFactory factory) {
    // Assigns the field directly, which works because the field is package-private and both
    // classes share a package.
    instance.factory = factory;
  }

  public static void injectDataRepository(TeacherQuestionActivity instance,
      DataRepository dataRepository) {
    instance.dataRepository = dataRepository;
  }

  public static void injectSchedulerProvider(TeacherQuestionActivity instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }
}
