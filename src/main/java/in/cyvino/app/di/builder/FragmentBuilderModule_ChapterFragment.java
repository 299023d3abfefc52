/*
 * Declares a subcomponent that injects ChapterFragment and binds its factory into Dagger's
 * injector map under ChapterFragment's class.
 */
package in.cyvino.app.di.builder;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import in.cyvino.app.ui.chapter.ChapterFragment;

@dagger.Module(subcomponents = FragmentBuilderModule_ChapterFragment.ChapterFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_ChapterFragment {
  private FragmentBuilderModule_ChapterFragment() {}

  /**
   * Binds exposes the subcomponent factory as the general AndroidInjector.Factory type held as map
   * values.
   */
  @Binds
  @IntoMap
  @ClassKey(ChapterFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChapterFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ChapterFragmentSubcomponent extends AndroidInjector<ChapterFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChapterFragment> {}
  }
}
