/*
 * Declares a subcomponent that injects LoginFragment and binds its factory, keyed by the
 * fragment's class, into Dagger's injector map.
 */
package in.cyvino.app.di.builder;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import in.cyvino.app.ui.login.LoginFragment;

@dagger.Module(subcomponents = FragmentBuilderModule_LoginFragment.LoginFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_LoginFragment {
  private FragmentBuilderModule_LoginFragment() {}

  @Binds
  @IntoMap
  @ClassKey(LoginFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LoginFragmentSubcomponent.Factory builder);

  /**
   * Installs no modules; injection relies on bindings from the enclosing activity subcomponent.
   */
  @Subcomponent
  public interface LoginFragmentSubcomponent extends AndroidInjector<LoginFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoginFragment> {}
  }
}
