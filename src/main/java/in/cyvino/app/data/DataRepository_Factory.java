/*
 * Builds DataRepository instances for Dagger from four providers: the scheduler provider, the
 * database helper, the preference helper and the API helper. Each get() call asks every provider
 * for a value and passes the values to newInstance, which calls the DataRepository constructor in
 * the same argument order. create wraps the four providers in a new factory, and newInstance
 * serves callers that already hold the dependencies.
 */
package in.cyvino.app.data;

import dagger.internal.Factory;

import in.cyvino.app.data.local.AppDbHelper;
import in.cyvino.app.data.local.pref.AppPreferencesHelper;
import in.cyvino.app.data.remote.AppApiHelper;
import in.cyvino.app.utils.rx.SchedulerProvider;

import javax.inject.Provider;

public final class DataRepository_Factory implements Factory<DataRepository> {
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<AppDbHelper> appDbHelperProvider;

  private final Provider<AppPreferencesHelper> appPreferencesHelperProvider;

  private final Provider<AppApiHelper> appApiHelperProvider;

  public DataRepository_Factory(Provider<SchedulerProvider> schedulerProvider,
      Provider<AppDbHelper> appDbHelperProvider,
      Provider<AppPreferencesHelper> appPreferencesHelperProvider,
      Provider<AppApiHelper> appApiHelperProvider) {
    this.schedulerProvider = schedulerProvider;
    this.appDbHelperProvider = appDbHelperProvider;
    this.appPreferencesHelperProvider = appPreferencesHelperProvider;
    this.appApiHelperProvider = appApiHelperProvider;
  }

  @Override
  public DataRepository get() {
    // Each call constructs a new DataRepository from dependencies requested afresh, so two calls
    // return two different repository objects.
    return newInstance(schedulerProvider.get(), appDbHelperProvider.get(),
        appPreferencesHelperProvider.get(), appApiHelperProvider.get());
  }

  public static DataRepository_Factory create(Provider<SchedulerProvider> schedulerProvider,
      Provider<AppDbHelper> appDbHelperProvider,
      Provider<AppPreferencesHelper> appPreferencesHelperProvider,
      Provider<AppApiHelper> appApiHelperProvider) {
    return new DataRepository_Factory(schedulerProvider, appDbHelperProvider,
        appPreferencesHelperProvider, appApiHelperProvider);
  }

  public static DataRepository newInstance(SchedulerProvider schedulerProvider,
      AppDbHelper appDbHelper, AppPreferencesHelper appPreferencesHelper,
      AppApiHelper appApiHelper) {
    return new DataRepository(schedulerProvider, appDbHelper, appPreferencesHelper, appApiHelper);
  }
}
