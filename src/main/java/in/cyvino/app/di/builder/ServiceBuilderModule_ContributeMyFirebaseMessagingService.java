/*
 * Provides the injector for MyFirebaseMessagingService: a subcomponent that injects the service,
 * whose factory is entered in the class-keyed injector factory map that dagger.android reads when
 * the service requests injection.
 */
package in.cyvino.app.di.builder;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import in.cyvino.app.fcm.MyFirebaseMessagingService;

@Module(
    subcomponents =
        ServiceBuilderModule_ContributeMyFirebaseMessagingService
            .MyFirebaseMessagingServiceSubcomponent.class)
public abstract class ServiceBuilderModule_ContributeMyFirebaseMessagingService {
  /**
   * The constructor is private because the class holds only abstract binding declarations.
   */
  private ServiceBuilderModule_ContributeMyFirebaseMessagingService() {}

  @Binds
  @IntoMap
  @ClassKey(MyFirebaseMessagingService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MyFirebaseMessagingServiceSubcomponent.Factory builder);

  @Subcomponent
  public interface MyFirebaseMessagingServiceSubcomponent
      extends AndroidInjector<MyFirebaseMessagingService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MyFirebaseMessagingService> {}
  }
}
