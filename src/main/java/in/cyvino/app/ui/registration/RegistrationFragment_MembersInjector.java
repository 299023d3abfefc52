/*
 * Dagger member injector for RegistrationFragment. It keeps one Provider for each dependency and,
 * in injectMembers, takes an instance from each one and writes it into the fragment's @Inject
 * fields. The base fragment's Android injector is set first, then the view model factory, the
 * repository and the scheduler provider. Whether every get() call returns a new object or a shared
 * one depends on how each provider is bound.
 */
package in.cyvino.app.ui.registration;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import in.cyvino.app.ViewModelProviderFactory;
import in.cyvino.app.data.DataRepository;
import in.cyvino.app.utils.rx.SchedulerProvider;

import javax.inject.Provider;

public final class RegistrationFragment_MembersInjector implements MembersInjector<RegistrationFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProviderFactory> factoryProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public RegistrationFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> factoryProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.factoryProvider = factoryProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static MembersInjector<RegistrationFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> factoryProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new RegistrationFragment_MembersInjector(androidInjectorProvider, factoryProvider, dataRepositoryProvider, schedulerProvider);
  }

  /**
   * A fresh get() is made on every call, so injecting a second fragment may or may not receive the
   * same objects, depending on each provider's scope.
   */
  @Override
  public void injectMembers(RegistrationFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectDataRepository(instance, dataRepositoryProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
  }

  /**
   * Each static setter writes a single field directly, so this works without an injector instance;
   * the fields therefore need to stay package-visible.
   */
  public static void injectFactory(RegistrationFragment instance, ViewModelProviderFactory factory) {
    instance.factory = factory;
  }

  public static void injectDataRepository(RegistrationFragment instance,
      DataRepository dataRepository) {
    instance.dataRepository = dataRepository;
  }

  public static void injectSchedulerProvider(RegistrationFragment instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }
}
