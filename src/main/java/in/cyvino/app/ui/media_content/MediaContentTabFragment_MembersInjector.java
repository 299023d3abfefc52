/*
 * Fills MediaContentTabFragment's injected fields from three providers: the Android injector used
 * by its DaggerFragment base, the data repository and the ViewModel factory. injectMembers fetches
 * one value from each provider per call and assigns the base-class field first, then the
 * repository, then the factory. The static helpers write the fragment's package-visible fields
 * directly, so this class must stay in the fragment's package.
 */
package in.cyvino.app.ui.media_content;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import in.cyvino.app.ViewModelProviderFactory;
import in.cyvino.app.data.DataRepository;

import javax.inject.Provider;

public final class MediaContentTabFragment_MembersInjector implements MembersInjector<MediaContentTabFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<ViewModelProviderFactory> factoryProvider;

  public MediaContentTabFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<ViewModelProviderFactory> factoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.factoryProvider = factoryProvider;
  }

  /**
   * Factory that only forwards to the constructor, keeping the provider order: injector,
   * repository, factory.
   */
  public static MembersInjector<MediaContentTabFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<ViewModelProviderFactory> factoryProvider) {
    return new MediaContentTabFragment_MembersInjector(androidInjectorProvider, dataRepositoryProvider, factoryProvider);
  }

  @Override
  public void injectMembers(MediaContentTabFragment instance) {
    // The base-class field is set before the fragment's own fields, which follow in declaration
    // order.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectDataRepository(instance, dataRepositoryProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Writes the repository the fragment uses to insert its analytics entry in onViewCreated.
   */
  public static void injectDataRepository(MediaContentTabFragment instance,
      DataRepository dataRepository) {
    instance.dataRepository = dataRepository;
  }

  /**
   * Writes the factory that getViewModel passes to ViewModelProvider, so it must be injected
   * before the fragment's view is created.
   */
  public static void injectFactory(MediaContentTabFragment instance,
      ViewModelProviderFactory factory) {
    instance.factory = factory;
  }
}
