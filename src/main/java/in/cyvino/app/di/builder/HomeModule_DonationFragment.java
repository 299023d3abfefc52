/*
 * Registers the injector used for DonationFragment: a subcomponent whose factory is put into the
 * class-keyed map of injector factories, where dagger.android's dispatching injector finds it when
 * the fragment asks to be injected.
 */
package in.cyvino.app.di.builder;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import in.cyvino.app.ui.donation.DonationFragment;

@Module(subcomponents = HomeModule_DonationFragment.DonationFragmentSubcomponent.class)
public abstract class HomeModule_DonationFragment {
  private HomeModule_DonationFragment() {}

  /**
   * A second binding under the same class key makes the graph fail to build, so each fragment
   * class gets one factory.
   */
  @Binds
  @IntoMap
  @ClassKey(DonationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DonationFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface DonationFragmentSubcomponent extends AndroidInjector<DonationFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DonationFragment> {}
  }
}
