/*
 * Sets the four injected members of a ChapterFragment. The Android injector goes through the
 * DaggerFragment member injector. The view-model factory, data repository and scheduler provider
 * are written straight into the fragment's package-visible fields. Each dependency is held as a
 * Provider and fetched once per injectMembers call, so the scope bound to each provider decides
 * whether instances are shared.
 */
package in.cyvino.app.ui.chapter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import in.cyvino.app.ViewModelProviderFactory;
import in.cyvino.app.data.DataRepository;
import in.cyvino.app.utils.rx.SchedulerProvider;

import javax.inject.Provider;

public final class ChapterFragment_MembersInjector implements MembersInjector<ChapterFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProviderFactory> factoryProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public ChapterFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> factoryProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.factoryProvider = factoryProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static MembersInjector<ChapterFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> factoryProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new ChapterFragment_MembersInjector(
        androidInjectorProvider, factoryProvider, dataRepositoryProvider, schedulerProvider);
  }

  @Override
  public void injectMembers(ChapterFragment instance) {
    // The base-class member is filled first, then this class's own fields; these three assignments
    // do not depend on each other.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectDataRepository(instance, dataRepositoryProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
  }

  /**
   * Writing the field directly works only because this helper is in the fragment's package and the
   * field is not private. Other code can also use these static helpers to set a single field.
   */
  public static void injectFactory(ChapterFragment instance, ViewModelProviderFactory factory) {
    instance.factory = factory;
  }

  public static void injectDataRepository(
      ChapterFragment instance, DataRepository dataRepository) {
    instance.dataRepository = dataRepository;
  }

  public static void injectSchedulerProvider(
      ChapterFragment instance, SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }
}
