/*
 * Declares a subcomponent that injects TestListFragment and binds its factory into Dagger's
 * class-keyed injector map.
 */
package in.cyvino.app.di.builder;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import in.cyvino.app.ui.test_list.TestListFragment;

@dagger.Module(subcomponents = FragmentBuilderModule_TestListFragment.TestListFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_TestListFragment {
  private FragmentBuilderModule_TestListFragment() {}

  @Binds
  @IntoMap
  @ClassKey(TestListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TestListFragmentSubcomponent.Factory builder);

  /**
   * Installs no modules; injection draws on bindings visible from the enclosing activity
   * subcomponent.
   */
  @Subcomponent
  public interface TestListFragmentSubcomponent extends AndroidInjector<TestListFragment> {
    /**
     * Dagger implements this factory to create the subcomponent per fragment instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TestListFragment> {}
  }
}
