/*
 * Declares the injector subcomponent for McqSolutionActivity and binds its factory into Dagger's
 * injector map under that activity class.
 */
package in.cyvino.app.di.builder;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import in.cyvino.app.ui.mcq_review.review.McqSolutionActivity;

@dagger.Module(subcomponents = ActivityBuilderModule_McqSolutionActivity.McqSolutionActivitySubcomponent.class)
public abstract class ActivityBuilderModule_McqSolutionActivity {
  private ActivityBuilderModule_McqSolutionActivity() {}

  @Binds
  @IntoMap
  @ClassKey(McqSolutionActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(McqSolutionActivitySubcomponent.Factory builder);

  /**
   * Installs no modules, so injection sees only bindings inherited from the parent component.
   */
  @Subcomponent
  public interface McqSolutionActivitySubcomponent extends AndroidInjector<McqSolutionActivity> {
    /**
     * Dagger implements this to build the subcomponent per activity instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<McqSolutionActivity> {}
  }
}
