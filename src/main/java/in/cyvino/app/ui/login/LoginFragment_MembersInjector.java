/*
 * Fills the injected fields of a LoginFragment. injectMembers takes one value from each provider
 * and assigns it: first the Android injector, through the DaggerFragment helper, and then the
 * ViewModelProviderFactory. The fragment's getViewModel reads that factory, so injection must be
 * done before the view model is first requested.
 */
package in.cyvino.app.ui.login;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import in.cyvino.app.ViewModelProviderFactory;

import javax.inject.Provider;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProviderFactory> factoryProvider;

  public LoginFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> factoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<LoginFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> factoryProvider) {
    return new LoginFragment_MembersInjector(androidInjectorProvider, factoryProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Writes the field directly, so LoginFragment.factory has to stay non-private and in this
   * package.
   */
  public static void injectFactory(LoginFragment instance, ViewModelProviderFactory factory) {
    instance.factory = factory;
  }
}
