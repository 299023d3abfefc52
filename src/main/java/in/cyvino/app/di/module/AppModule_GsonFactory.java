/*
 * Supplies Gson by calling AppModule.gson on the stored module on every get(). This class holds no
 * instance between calls.
 */
package in.cyvino.app.di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_GsonFactory implements Factory<Gson> {
  private final AppModule module;

  public AppModule_GsonFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return gson(module);
  }

  public static AppModule_GsonFactory create(AppModule module) {
    return new AppModule_GsonFactory(module);
  }

  /**
   * Fails with a NullPointerException if the module ever returns null.
   */
  public static Gson gson(AppModule instance) {
    return Preconditions.checkNotNull(instance.gson(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
