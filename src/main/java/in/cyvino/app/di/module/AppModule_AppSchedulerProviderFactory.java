/*
 * Builds SchedulerProvider values for the graph by calling AppModule.appSchedulerProvider on the
 * held module each time get() runs. Nothing is cached, so each call yields a new provider.
 */
package in.cyvino.app.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.cyvino.app.utils.rx.SchedulerProvider;

public final class AppModule_AppSchedulerProviderFactory implements Factory<SchedulerProvider> {
  private final AppModule module;

  public AppModule_AppSchedulerProviderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SchedulerProvider get() {
    return appSchedulerProvider(module);
  }

  public static AppModule_AppSchedulerProviderFactory create(AppModule module) {
    return new AppModule_AppSchedulerProviderFactory(module);
  }

  /**
   * checkNotNull turns a null return from the module into a NullPointerException that carries the
   * given message.
   */
  public static SchedulerProvider appSchedulerProvider(AppModule instance) {
    return Preconditions.checkNotNull(instance.appSchedulerProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
