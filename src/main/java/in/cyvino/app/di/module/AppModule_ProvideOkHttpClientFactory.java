/*
 * Produces the OkHttpClient by fetching an AppPreferencesHelper from its provider and passing it
 * to AppModule.provideOkHttpClient. Nothing is cached here: each get() resolves the helper again
 * and builds a new client with new interceptors.
 */
package in.cyvino.app.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.cyvino.app.data.local.pref.AppPreferencesHelper;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class AppModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final AppModule module;

  private final Provider<AppPreferencesHelper> appPreferencesHelperProvider;

  public AppModule_ProvideOkHttpClientFactory(AppModule module,
      Provider<AppPreferencesHelper> appPreferencesHelperProvider) {
    this.module = module;
    this.appPreferencesHelperProvider = appPreferencesHelperProvider;
  }

  @Override
  public OkHttpClient get() {
    // The helper is resolved at get() time, not at construction, so the preference binding is only
    // needed once a client is requested.
    return provideOkHttpClient(module, appPreferencesHelperProvider.get());
  }

  public static AppModule_ProvideOkHttpClientFactory create(AppModule module,
      Provider<AppPreferencesHelper> appPreferencesHelperProvider) {
    return new AppModule_ProvideOkHttpClientFactory(module, appPreferencesHelperProvider);
  }

  /**
   * A null from the module method becomes a NullPointerException with the fixed message.
   */
  public static OkHttpClient provideOkHttpClient(AppModule instance,
      AppPreferencesHelper appPreferencesHelper) {
    return Preconditions.checkNotNull(instance.provideOkHttpClient(appPreferencesHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
