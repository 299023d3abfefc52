/*
 * Dagger member injector that fills SplashScreenActivity's injected fields from providers.
 * injectMembers first sets the base activity's Android injector, then the view model factory, then
 * the data repository, taking a value from each provider on every call. The static inject methods
 * write the package-private fields directly, so those fields must stay visible within this
 * package.
 */
package in.cyvino.app.ui.splash;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import in.cyvino.app.ViewModelProviderFactory;
import in.cyvino.app.data.DataRepository;

import javax.inject.Provider;

public final class SplashScreenActivity_MembersInjector implements MembersInjector<SplashScreenActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProviderFactory> factoryProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  public SplashScreenActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> factoryProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.factoryProvider = factoryProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the same three providers.
   */
  public static MembersInjector<SplashScreenActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> factoryProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    return new SplashScreenActivity_MembersInjector(androidInjectorProvider, factoryProvider, dataRepositoryProvider);
  }

  @Override
  public void injectMembers(SplashScreenActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectDataRepository(instance, dataRepositoryProvider.get());
  }

  public static void injectFactory(SplashScreenActivity instance, ViewModelProviderFactory factory) {
    instance.factory = factory;
  }

  public static void injectDataRepository(SplashScreenActivity instance,
      DataRepository dataRepository) {
    instance.dataRepository = dataRepository;
  }
}
