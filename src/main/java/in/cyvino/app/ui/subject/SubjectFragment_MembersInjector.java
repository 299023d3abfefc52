/*
 * Fills a SubjectFragment's injected fields from four providers. The constructor or create only
 * stores the providers, and nothing is fetched until injectMembers runs. That method pulls one
 * value from each provider and hands it on: the Android injector goes through the base
 * DaggerFragment injector, and the view-model factory, data repository and scheduler provider are
 * set by the static inject methods. Those static methods write the fragment's fields directly, so
 * the fields must stay visible from this package.
 */
package in.cyvino.app.ui.subject;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import in.cyvino.app.ViewModelProviderFactory;
import in.cyvino.app.data.DataRepository;
import in.cyvino.app.utils.rx.SchedulerProvider;

import javax.inject.Provider;

public final class SubjectFragment_MembersInjector implements MembersInjector<SubjectFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProviderFactory> factoryProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public SubjectFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> factoryProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.factoryProvider = factoryProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static MembersInjector<SubjectFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> factoryProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    // Each call builds a new injector holding the same providers, not resolved values.
    return new SubjectFragment_MembersInjector(androidInjectorProvider, factoryProvider, dataRepositoryProvider, schedulerProvider);
  }

  @Override
  public void injectMembers(SubjectFragment instance) {
    // Each get() asks its provider at injection time, so whether two fragments share an object
    // depends on how the provider is scoped, not on this class.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectDataRepository(instance, dataRepositoryProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
  }

  public static void injectFactory(SubjectFragment instance,
      ViewModelProviderFactory factory) {
    instance.factory = factory;
  }

  public static void injectDataRepository(SubjectFragment instance,
      DataRepository dataRepository) {
    instance.dataRepository = dataRepository;
  }

  public static void injectSchedulerProvider(SubjectFragment instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }
}
