/*
 * Fills a DonationFragment's injected fields from three providers through Dagger's
 * MembersInjector. injectMembers first sets the Android injector held by the DaggerFragment base,
 * then writes the view model factory and the repository. Each of these goes through a static
 * helper that assigns the package-private field directly.
 */
package in.cyvino.app.ui.donation;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import in.cyvino.app.ViewModelProviderFactory;
import in.cyvino.app.data.DataRepository;

import javax.inject.Provider;

public final class DonationFragment_MembersInjector implements MembersInjector<DonationFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProviderFactory> factoryProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  public DonationFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> factoryProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.factoryProvider = factoryProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  public static MembersInjector<DonationFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> factoryProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    return new DonationFragment_MembersInjector(androidInjectorProvider, factoryProvider, dataRepositoryProvider);
  }

  @Override
  public void injectMembers(DonationFragment instance) {
    // Each provider's get is called once per injectMembers call, so one injection hands the
    // fragment one value from each provider. The base-class injector is set before the fragment's
    // own fields.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectDataRepository(instance, dataRepositoryProvider.get());
  }

  /**
   * Writes the field directly, which works only because DonationFragment declares it
   * package-private in this same package.
   */
  public static void injectFactory(DonationFragment instance, ViewModelProviderFactory factory) {
    instance.factory = factory;
  }

  public static void injectDataRepository(DonationFragment instance,
      DataRepository dataRepository) {
    instance.dataRepository = dataRepository;
  }
}
