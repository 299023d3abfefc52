/*
 * Fills a HomeActivity's five injected members from providers through Dagger's MembersInjector.
 * injectMembers sets the Android injector held by the DaggerAppCompatActivity base first. It then
 * writes the factory, the preferences helper, the repository and the scheduler provider, in that
 * order, each through a static helper.
 */
package in.cyvino.app.ui.home;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import in.cyvino.app.ViewModelProviderFactory;
import in.cyvino.app.data.DataRepository;
import in.cyvino.app.data.local.pref.AppPreferencesHelper;
import in.cyvino.app.utils.rx.SchedulerProvider;

import javax.inject.Provider;

/**
 * Each provider field is set once by the constructor and read on every injectMembers call.
 */
public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProviderFactory> factoryProvider;

  private final Provider<AppPreferencesHelper> appPreferencesHelperProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public HomeActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> factoryProvider,
      Provider<AppPreferencesHelper> appPreferencesHelperProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.factoryProvider = factoryProvider;
    this.appPreferencesHelperProvider = appPreferencesHelperProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static MembersInjector<HomeActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> factoryProvider,
      Provider<AppPreferencesHelper> appPreferencesHelperProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new HomeActivity_MembersInjector(androidInjectorProvider, factoryProvider, appPreferencesHelperProvider, dataRepositoryProvider, schedulerProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // Each provider's get is called once per call, so one injection hands the activity one value
    // from each provider.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectAppPreferencesHelper(instance, appPreferencesHelperProvider.get());
    injectDataRepository(instance, dataRepositoryProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
  }

  /**
   * Assigns the package-private field directly, which requires HomeActivity and this class to
   * share a package. The other static helpers below work the same way.
   */
  public static void injectFactory(HomeActivity instance, ViewModelProviderFactory factory) {
    instance.factory = factory;
  }

  public static void injectAppPreferencesHelper(HomeActivity instance,
      AppPreferencesHelper appPreferencesHelper) {
    instance.appPreferencesHelper = appPreferencesHelper;
  }

  public static void injectDataRepository(HomeActivity instance, DataRepository dataRepository) {
    instance.dataRepository = dataRepository;
  }

  public static void injectSchedulerProvider(HomeActivity instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }
}
