/*
 * Wires member injection for SubjectFragment: the nested subcomponent injects it, and its factory
 * is bound into the multibound map of AndroidInjector factories keyed by SubjectFragment.class.
 */
package in.cyvino.app.di.builder;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import in.cyvino.app.ui.subject.SubjectFragment;

@Module(subcomponents = HomeModule_SubjectFragment.SubjectFragmentSubcomponent.class)
public abstract class HomeModule_SubjectFragment {
  private HomeModule_SubjectFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SubjectFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SubjectFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SubjectFragmentSubcomponent extends AndroidInjector<SubjectFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SubjectFragment> {}
  }
}
