/*
 * Declares a subcomponent that injects OtpFragment and binds its factory into Dagger's injector
 * map under OtpFragment's class.
 */
package in.cyvino.app.di.builder;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import in.cyvino.app.ui.otp.OtpFragment;

@dagger.Module(subcomponents = FragmentBuilderModule_OtpFragment.OtpFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_OtpFragment {
  /**
   * The private constructor stops any instance being made; Dagger reads only the declarations.
   */
  private FragmentBuilderModule_OtpFragment() {}

  @Binds
  @IntoMap
  @ClassKey(OtpFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OtpFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface OtpFragmentSubcomponent extends AndroidInjector<OtpFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OtpFragment> {}
  }
}
