/*
 * Declares a subcomponent that injects TeacherQuizActivity and binds its factory into Dagger's
 * class-keyed injector map.
 */
package in.cyvino.app.di.builder;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import in.cyvino.app.ui.mcq_test.TeacherQuizActivity;

@dagger.Module(subcomponents = ActivityBuilderModule_TeacherQuizActivity.TeacherQuizActivitySubcomponent.class)
public abstract class ActivityBuilderModule_TeacherQuizActivity {
  private ActivityBuilderModule_TeacherQuizActivity() {}

  @Binds
  @IntoMap
  @ClassKey(TeacherQuizActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TeacherQuizActivitySubcomponent.Factory builder);

  /**
   * Installs no extra modules; members injection of TeacherQuizActivity draws only on bindings
   * visible from the parent component.
   */
  @Subcomponent
  public interface TeacherQuizActivitySubcomponent extends AndroidInjector<TeacherQuizActivity> {
    /**
     * Dagger implements this factory to create the subcomponent for each activity instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TeacherQuizActivity> {}
  }
}
