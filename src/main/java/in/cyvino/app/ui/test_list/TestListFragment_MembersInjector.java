/*
 * Fills a TestListFragment's injected fields from three providers. The Android injector is set
 * through the base DaggerFragment injector, then the view-model factory and the data repository
 * are set directly. Providers are stored at construction and queried only inside injectMembers, so
 * each injection takes whatever the providers return at that moment.
 */
package in.cyvino.app.ui.test_list;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import in.cyvino.app.ViewModelProviderFactory;
import in.cyvino.app.data.DataRepository;

import javax.inject.Provider;

public final class TestListFragment_MembersInjector implements MembersInjector<TestListFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProviderFactory> factoryProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  public TestListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> factoryProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.factoryProvider = factoryProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  public static MembersInjector<TestListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> factoryProvider,
      Provider<DataRepository> dataRepositoryProvider) {
    return new TestListFragment_MembersInjector(androidInjectorProvider, factoryProvider, dataRepositoryProvider);
  }

  @Override
  public void injectMembers(TestListFragment instance) {
    // Must complete before onViewCreated, which needs factory for getViewModel and dataRepository
    // for the analytics insert.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectDataRepository(instance, dataRepositoryProvider.get());
  }

  /**
   * These static setters assign the fragment's fields directly, so factory and dataRepository must
   * stay non-private and in this package.
   */
  public static void injectFactory(TestListFragment instance,
      ViewModelProviderFactory factory) {
    instance.factory = factory;
  }

  public static void injectDataRepository(TestListFragment instance,
      DataRepository dataRepository) {
    instance.dataRepository = dataRepository;
  }
}
