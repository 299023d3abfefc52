/*
 * Binds a factory for a McqResultActivity injector subcomponent into the class-keyed map that
 * Dagger's Android injection reads when the activity asks to be injected.
 */
package in.cyvino.app.di.builder;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import in.cyvino.app.ui.mcq_review.McqResultActivity;

@dagger.Module(subcomponents = ActivityBuilderModule_McqResultActivity.McqResultActivitySubcomponent.class)
public abstract class ActivityBuilderModule_McqResultActivity {
  /**
   * The private constructor stops any instance being made; Dagger uses only the declarations.
   */
  private ActivityBuilderModule_McqResultActivity() {}

  @Binds
  @IntoMap
  @ClassKey(McqResultActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(McqResultActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface McqResultActivitySubcomponent extends AndroidInjector<McqResultActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<McqResultActivity> {}
  }
}
