/*
 * Supplies the preferences name bound under PreferenceInfo, calling AppModule.prefName on the held
 * module whenever get() is invoked.
 */
package in.cyvino.app.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_PrefNameFactory implements Factory<String> {
  private final AppModule module;

  public AppModule_PrefNameFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return prefName(module);
  }

  public static AppModule_PrefNameFactory create(AppModule module) {
    return new AppModule_PrefNameFactory(module);
  }

  /**
   * This method is static so callers that hold a module can get the checked value without building
   * a factory.
   */
  public static String prefName(AppModule instance) {
    return Preconditions.checkNotNull(instance.prefName(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
