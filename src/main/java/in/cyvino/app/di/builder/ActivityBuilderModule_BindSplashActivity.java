/*
 * Declares a subcomponent that injects SplashScreenActivity and puts its factory into Dagger's
 * class-keyed injector map, where Android injection finds it by the activity's class.
 */
package in.cyvino.app.di.builder;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import in.cyvino.app.ui.splash.SplashScreenActivity;

@dagger.Module(subcomponents = ActivityBuilderModule_BindSplashActivity.SplashScreenActivitySubcomponent.class)
public abstract class ActivityBuilderModule_BindSplashActivity {
  private ActivityBuilderModule_BindSplashActivity() {}

  /**
   * Keyed by SplashScreenActivity.class; Dagger rejects a second map entry with the same key at
   * build time.
   */
  @Binds
  @IntoMap
  @ClassKey(SplashScreenActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SplashScreenActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface SplashScreenActivitySubcomponent extends AndroidInjector<SplashScreenActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SplashScreenActivity> {}
  }
}
