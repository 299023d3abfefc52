/*
 * Declares a subcomponent that injects MediaContentTabFragment and binds its factory into Dagger's
 * class-keyed injector map.
 */
package in.cyvino.app.di.builder;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import in.cyvino.app.ui.media_content.MediaContentTabFragment;

@dagger.Module(subcomponents = FragmentBuilderModule_MediaContentDetailFragment.MediaContentTabFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_MediaContentDetailFragment {
  private FragmentBuilderModule_MediaContentDetailFragment() {}

  /**
   * Keyed by MediaContentTabFragment.class, the type the fragment's injector is looked up by;
   * Dagger rejects a duplicate key at build time.
   */
  @Binds
  @IntoMap
  @ClassKey(MediaContentTabFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MediaContentTabFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface MediaContentTabFragmentSubcomponent extends AndroidInjector<MediaContentTabFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MediaContentTabFragment> {}
  }
}
