/*
 * Declares a subcomponent that injects TopicFragment and binds its factory into Dagger's injector
 * map under TopicFragment's class.
 */
package in.cyvino.app.di.builder;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import in.cyvino.app.ui.topic.TopicFragment;

@dagger.Module(subcomponents = FragmentBuilderModule_TopicFragment.TopicFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_TopicFragment {
  private FragmentBuilderModule_TopicFragment() {}

  /**
   * Binds exposes the subcomponent factory as the general AndroidInjector.Factory type held as map
   * values.
   */
  @Binds
  @IntoMap
  @ClassKey(TopicFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TopicFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface TopicFragmentSubcomponent extends AndroidInjector<TopicFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TopicFragment> {}
  }
}
