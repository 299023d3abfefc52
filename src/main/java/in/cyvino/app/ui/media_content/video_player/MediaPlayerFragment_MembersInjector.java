/*
 * Assigns MediaPlayerFragment's injected dependencies from three providers. injectMembers takes
 * one value from each provider in turn: the Android injector first, through the DaggerFragment
 * injector, then factory, then dataRepository. The static inject methods write the package-private
 * fields directly, which works because they share the package. Injection has to finish before
 * onViewCreated, which uses dataRepository.
 */
package in.cyvino.app.ui.media_content.video_player;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import in.cyvino.app.ViewModelProviderFactory;
import in.cyvino.app.data.DataRepository;

import javax.inject.Provider;

public final class MediaPlayerFragment_MembersInjector implements MembersInjector<MediaPlayerFragment> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<ViewModelProviderFactory> factoryProvider;

    private final Provider<DataRepository> dataRepositoryProvider;

    public MediaPlayerFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<ViewModelProviderFactory> factoryProvider,
            Provider<DataRepository> dataRepositoryProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.factoryProvider = factoryProvider;
        this.dataRepositoryProvider = dataRepositoryProvider;
    }

    /**
     * Static factory with the same three providers as the constructor.
     */
    public static MembersInjector<MediaPlayerFragment> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<ViewModelProviderFactory> factoryProvider,
            Provider<DataRepository> dataRepositoryProvider) {
        return new MediaPlayerFragment_MembersInjector(androidInjectorProvider, factoryProvider, dataRepositoryProvider);
    }

    @Override
    public void injectMembers(MediaPlayerFragment instance) {
        // Each get() call is made at injection time, so every injection asks the provider again.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        injectFactory(instance, factoryProvider.get());
        injectDataRepository(instance, dataRepositoryProvider.get());
    }

    public static void injectFactory(MediaPlayerFragment instance, ViewModelProviderFactory factory) {
        instance.factory = factory;
    }

    public static void injectDataRepository(MediaPlayerFragment instance,
            DataRepository dataRepository) {
        instance.dataRepository = dataRepository;
    }
}
