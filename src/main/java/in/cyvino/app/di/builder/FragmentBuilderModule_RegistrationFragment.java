/*
 * Declares a subcomponent that injects RegistrationFragment and binds its factory, keyed by the
 * fragment's class, into Dagger's injector map.
 */
package in.cyvino.app.di.builder;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import in.cyvino.app.ui.registration.RegistrationFragment;

@dagger.Module(subcomponents = FragmentBuilderModule_RegistrationFragment.RegistrationFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_RegistrationFragment {
  private FragmentBuilderModule_RegistrationFragment() {}

  /**
   * Binding the factory rather than the subcomponent lets one factory create a fresh subcomponent
   * for each fragment instance.
   */
  @Binds
  @IntoMap
  @ClassKey(RegistrationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RegistrationFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface RegistrationFragmentSubcomponent extends AndroidInjector<RegistrationFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RegistrationFragment> {}
  }
}
