/*
 * Declares a subcomponent that injects MediaPlayerFragment and binds its factory into Dagger's
 * injector map under that fragment's class.
 */
package in.cyvino.app.di.builder;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import in.cyvino.app.ui.media_content.video_player.MediaPlayerFragment;

@dagger.Module(subcomponents = FragmentBuilderModule_MediaPlayerFragment.MediaPlayerFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_MediaPlayerFragment {
  private FragmentBuilderModule_MediaPlayerFragment() {}

  @Binds
  @IntoMap
  @ClassKey(MediaPlayerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MediaPlayerFragmentSubcomponent.Factory builder);

  /**
   * Installs no modules, so MediaPlayerFragment sees only bindings inherited from the enclosing
   * activity subcomponent.
   */
  @Subcomponent
  public interface MediaPlayerFragmentSubcomponent extends AndroidInjector<MediaPlayerFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MediaPlayerFragment> {}
  }
}
