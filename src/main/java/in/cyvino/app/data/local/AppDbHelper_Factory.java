/*
 * Supplies AppDbHelper instances: get() builds a new one each call from one AppDatabase and one
 * AppPreferencesHelper taken from the providers. create wraps the providers, and newInstance takes
 * the values directly.
 */
package in.cyvino.app.data.local;

import dagger.internal.Factory;

import in.cyvino.app.data.local.db.AppDatabase;
import in.cyvino.app.data.local.pref.AppPreferencesHelper;

import javax.inject.Provider;

public final class AppDbHelper_Factory implements Factory<AppDbHelper> {
  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<AppPreferencesHelper> appPreferencesHelperProvider;

  public AppDbHelper_Factory(Provider<AppDatabase> appDatabaseProvider,
      Provider<AppPreferencesHelper> appPreferencesHelperProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
    this.appPreferencesHelperProvider = appPreferencesHelperProvider;
  }

  @Override
  public AppDbHelper get() {
    // No caching here, so any sharing of AppDbHelper depends on scoping elsewhere in the graph.
    return newInstance(appDatabaseProvider.get(), appPreferencesHelperProvider.get());
  }

  public static AppDbHelper_Factory create(Provider<AppDatabase> appDatabaseProvider,
      Provider<AppPreferencesHelper> appPreferencesHelperProvider) {
    return new AppDbHelper_Factory(appDatabaseProvider, appPreferencesHelperProvider);
  }

  public static AppDbHelper newInstance(AppDatabase appDatabase,
      AppPreferencesHelper appPreferencesHelper) {
    return new AppDbHelper(appDatabase, appPreferencesHelper);
  }
}
