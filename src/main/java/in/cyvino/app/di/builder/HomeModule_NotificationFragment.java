/*
 * Gives NotificationFragment its own injector subcomponent and binds that subcomponent's factory
 * under the NotificationFragment class key, so dispatching injection can match a fragment instance
 * to the factory that builds its injector.
 */
package in.cyvino.app.di.builder;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import in.cyvino.app.ui.notification.NotificationFragment;

@Module(subcomponents = HomeModule_NotificationFragment.NotificationFragmentSubcomponent.class)
public abstract class HomeModule_NotificationFragment {
  private HomeModule_NotificationFragment() {}

  @Binds
  @IntoMap
  @ClassKey(NotificationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NotificationFragmentSubcomponent.Factory builder);

  /**
   * The factory takes the fragment instance and returns the injector that fills its fields.
   */
  @Subcomponent
  public interface NotificationFragmentSubcomponent extends AndroidInjector<NotificationFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NotificationFragment> {}
  }
}
