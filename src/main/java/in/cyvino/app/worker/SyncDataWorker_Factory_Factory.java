/*
 * Dagger Factory for SyncDataWorker.Factory. It keeps the Provider of DataRepository and passes
 * that provider itself, unresolved, into each Factory it builds, so the repository is obtained
 * only when a worker is created. get and newInstance each return a new instance.
 */
package in.cyvino.app.worker;

import dagger.internal.Factory;

import in.cyvino.app.data.DataRepository;

import javax.inject.Provider;

public final class SyncDataWorker_Factory_Factory implements Factory<SyncDataWorker.Factory> {
  private final Provider<DataRepository> dataRepositoryProvider;

  public SyncDataWorker_Factory_Factory(Provider<DataRepository> dataRepositoryProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public SyncDataWorker.Factory get() {
    return newInstance(dataRepositoryProvider);
  }

  public static SyncDataWorker_Factory_Factory create(
      Provider<DataRepository> dataRepositoryProvider) {
    return new SyncDataWorker_Factory_Factory(dataRepositoryProvider);
  }

  public static SyncDataWorker.Factory newInstance(
      Provider<DataRepository> dataRepositoryProvider) {
    return new SyncDataWorker.Factory(dataRepositoryProvider);
  }
}
