/*
 * Fills the injected fields of a McqResultActivity. injectMembers takes one value from each of
 * three providers and assigns them in order: the Android injector through the
 * DaggerAppCompatActivity helper, then the ViewModelProviderFactory, then the DataRepository. The
 * activity uses both of its fields in onCreate, for its view model and to log analytics, so
 * injection has to be complete before then.
 */
package in.cyvino.app.ui.mcq_review;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import in.cyvino.app.ViewModelProviderFactory;
import in.cyvino.app.data.DataRepository;

import javax.inject.Provider;

public final class McqResultActivity_MembersInjector implements MembersInjector<McqResultActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProviderFactory> factoryProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  public McqResultActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> factoryProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.factoryProvider = factoryProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  public static MembersInjector<McqResultActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> factoryProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    return new McqResultActivity_MembersInjector(androidInjectorProvider, factoryProvider, dataRepositoryProvider);
  }

  @Override
  public void injectMembers(McqResultActivity instance) {
    dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance,
        androidInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
    // Each provider is asked on every injection, so whether activities share one repository
    // depends on how its binding is scoped.
    injectDataRepository(instance, dataRepositoryProvider.get());
  }

  public static void injectFactory(McqResultActivity instance, ViewModelProviderFactory factory) {
    instance.factory = factory;
  }

  /**
   * Assigns directly, so McqResultActivity.dataRepository has to stay non-private and in this
   * package.
   */
  public static void injectDataRepository(McqResultActivity instance,
      DataRepository dataRepository) {
    instance.dataRepository = dataRepository;
  }
}
