/*
 * Dagger member injector for MyFirebaseMessagingService: each injectMembers call takes one
 * DataRepository from the stored Provider and writes it into the service's field.
 */
package in.cyvino.app.fcm;

import dagger.MembersInjector;

import in.cyvino.app.data.DataRepository;

import javax.inject.Provider;

public final class MyFirebaseMessagingService_MembersInjector implements MembersInjector<MyFirebaseMessagingService> {
    private final Provider<DataRepository> dataRepositoryProvider;

    public MyFirebaseMessagingService_MembersInjector(Provider<DataRepository> dataRepositoryProvider) {
        this.dataRepositoryProvider = dataRepositoryProvider;
    }

    public static MembersInjector<MyFirebaseMessagingService> create(
            Provider<DataRepository> dataRepositoryProvider) {
        return new MyFirebaseMessagingService_MembersInjector(dataRepositoryProvider);
    }

    @Override
    public void injectMembers(MyFirebaseMessagingService instance) {
        injectDataRepository(instance, dataRepositoryProvider.get());
    }

    public static void injectDataRepository(MyFirebaseMessagingService instance,
                                            DataRepository dataRepository) {
        // A plain field write, which works because dataRepository is package-private and this
        // class shares its package.
        instance.dataRepository = dataRepository;
    }
}
