/*
 * Declares a subcomponent that injects TeacherQuestionActivity and binds its factory into Dagger's
 * injector map, keyed by the activity's class.
 */
package in.cyvino.app.di.builder;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import in.cyvino.app.ui.mcq_test.TeacherQuestionActivity;

@dagger.Module(subcomponents = ActivityBuilderModule_TeacherQuestionActivity.TeacherQuestionActivitySubcomponent.class)
public abstract class ActivityBuilderModule_TeacherQuestionActivity {
  private ActivityBuilderModule_TeacherQuestionActivity() {}

  /**
   * Binding the factory into the map, not the subcomponent itself, lets one factory create a fresh
   * subcomponent per activity instance.
   */
  @Binds
  @IntoMap
  @ClassKey(TeacherQuestionActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TeacherQuestionActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface TeacherQuestionActivitySubcomponent extends AndroidInjector<TeacherQuestionActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TeacherQuestionActivity> {}
  }
}
