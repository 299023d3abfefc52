/*
 * Builds AppApiHelper for Dagger from two providers, fetching ApiService and AppPreferencesHelper
 * on every get() and passing them to the injected constructor.
 */
package in.cyvino.app.data.remote;

import dagger.internal.Factory;

import in.cyvino.app.data.local.pref.AppPreferencesHelper;

import javax.inject.Provider;

public final class AppApiHelper_Factory implements Factory<AppApiHelper> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<AppPreferencesHelper> appPreferencesHelperProvider;

  public AppApiHelper_Factory(
      Provider<ApiService> apiServiceProvider,
      Provider<AppPreferencesHelper> appPreferencesHelperProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.appPreferencesHelperProvider = appPreferencesHelperProvider;
  }

  /**
   * No caching happens here: each get() creates a new AppApiHelper, so any single shared instance
   * depends on what wraps this factory.
   */
  @Override
  public AppApiHelper get() {
    return newInstance(apiServiceProvider.get(), appPreferencesHelperProvider.get());
  }

  public static AppApiHelper_Factory create(
      Provider<ApiService> apiServiceProvider,
      Provider<AppPreferencesHelper> appPreferencesHelperProvider) {
    return new AppApiHelper_Factory(apiServiceProvider, appPreferencesHelperProvider);
  }

  /**
   * Also usable directly when the two dependencies are already at hand.
   */
  public static AppApiHelper newInstance(
      ApiService apiService, AppPreferencesHelper appPreferencesHelper) {
    return new AppApiHelper(apiService, appPreferencesHelper);
  }
}
