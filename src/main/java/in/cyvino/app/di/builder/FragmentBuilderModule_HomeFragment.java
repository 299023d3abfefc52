/*
 * Declares a subcomponent that injects HomeFragment and binds its factory into Dagger's injector
 * map under HomeFragment's class.
 */
package in.cyvino.app.di.builder;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import in.cyvino.app.ui.home.HomeFragment;

@dagger.Module(subcomponents = FragmentBuilderModule_HomeFragment.HomeFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_HomeFragment {
  private FragmentBuilderModule_HomeFragment() {}

  @Binds
  @IntoMap
  @ClassKey(HomeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HomeFragmentSubcomponent.Factory builder);

  /**
   * Installs HomeModule, so the fragments HomeModule declares are injected as children of this
   * fragment's subcomponent.
   */
  @Subcomponent(modules = HomeModule.class)
  public interface HomeFragmentSubcomponent extends AndroidInjector<HomeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HomeFragment> {}
  }
}
