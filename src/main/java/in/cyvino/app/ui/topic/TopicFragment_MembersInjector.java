/*
 * Fills the injected fields of a TopicFragment from three providers. injectMembers first sets the
 * Android injector through the DaggerFragment helper, then the repository, then the view-model
 * factory, taking a value from each provider on every call. The static setters write straight to
 * the fragment's package-visible fields, so those fields must not become private.
 */
package in.cyvino.app.ui.topic;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import in.cyvino.app.ViewModelProviderFactory;
import in.cyvino.app.data.DataRepository;

import javax.inject.Provider;

public final class TopicFragment_MembersInjector implements MembersInjector<TopicFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<ViewModelProviderFactory> factoryProvider;

  public TopicFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<ViewModelProviderFactory> factoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.factoryProvider = factoryProvider;
  }

  /**
   * Same as the constructor; it lets callers get the injector as the MembersInjector interface.
   */
  public static MembersInjector<TopicFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<ViewModelProviderFactory> factoryProvider) {
    return new TopicFragment_MembersInjector(
        androidInjectorProvider, dataRepositoryProvider, factoryProvider);
  }

  @Override
  public void injectMembers(TopicFragment instance) {
    // The base fragment's injector is set before this class's own fields.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectDataRepository(instance, dataRepositoryProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Assigns the field directly. The fragment reads it in onViewCreated, so injection must happen
   * before then.
   */
  public static void injectDataRepository(TopicFragment instance, DataRepository dataRepository) {
    instance.dataRepository = dataRepository;
  }

  public static void injectFactory(TopicFragment instance, ViewModelProviderFactory factory) {
    instance.factory = factory;
  }
}
