/*
 * Builds ViewModelProviderFactory instances for Dagger from two providers, one for the
 * DataRepository and one for the SchedulerProvider. Each get() call asks both providers for a
 * value and passes them to newInstance, which calls the constructor. create wraps a pair of
 * providers in a new factory, and newInstance serves callers that already hold both dependencies.
 */
package in.cyvino.app;

import dagger.internal.Factory;

import in.cyvino.app.data.DataRepository;
import in.cyvino.app.utils.rx.SchedulerProvider;

import javax.inject.Provider;

public final class ViewModelProviderFactory_Factory implements Factory<ViewModelProviderFactory> {
  private final Provider<DataRepository> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public ViewModelProviderFactory_Factory(Provider<DataRepository> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ViewModelProviderFactory get() {
    // Each call builds a new ViewModelProviderFactory and asks the providers again, so it gets
    // whatever objects they return at that moment.
    return newInstance(dataManagerProvider.get(), schedulerProvider.get());
  }

  public static ViewModelProviderFactory_Factory create(
      Provider<DataRepository> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new ViewModelProviderFactory_Factory(dataManagerProvider, schedulerProvider);
  }

  public static ViewModelProviderFactory newInstance(DataRepository dataManager,
      SchedulerProvider schedulerProvider) {
    return new ViewModelProviderFactory(dataManager, schedulerProvider);
  }
}
