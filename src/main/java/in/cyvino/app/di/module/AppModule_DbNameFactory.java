/*
 * Supplies the database file name by delegating get() to AppModule.dbName on the stored module.
 */
package in.cyvino.app.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_DbNameFactory implements Factory<String> {
  private final AppModule module;

  public AppModule_DbNameFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return dbName(module);
  }

  public static AppModule_DbNameFactory create(AppModule module) {
    return new AppModule_DbNameFactory(module);
  }

  /**
   * A null name would make checkNotNull throw rather than reach Room's database builder.
   */
  public static String dbName(AppModule instance) {
    return Preconditions.checkNotNull(instance.dbName(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
