/*
 * Fills MyApp's injected fields from two providers, calling get() on each once per injectMembers
 * call. The DispatchingAndroidInjector goes through DaggerApplication's own injector.
 * simpleWorkerFactory is assigned directly, which needs that field in MyApp to be visible in its
 * package rather than private.
 */
package in.cyvino.app;

import dagger.MembersInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import in.cyvino.app.worker.SimpleWorkerFactory;

import javax.inject.Provider;

public final class MyApp_MembersInjector implements MembersInjector<MyApp> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SimpleWorkerFactory> simpleWorkerFactoryProvider;

  public MyApp_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SimpleWorkerFactory> simpleWorkerFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.simpleWorkerFactoryProvider = simpleWorkerFactoryProvider;
  }

  public static MembersInjector<MyApp> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SimpleWorkerFactory> simpleWorkerFactoryProvider) {
    return new MyApp_MembersInjector(androidInjectorProvider, simpleWorkerFactoryProvider);
  }

  @Override
  public void injectMembers(MyApp instance) {
    // The base class's injector is set first, then this class's own field.
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectSimpleWorkerFactory(instance, simpleWorkerFactoryProvider.get());
  }

  public static void injectSimpleWorkerFactory(MyApp instance,
      SimpleWorkerFactory simpleWorkerFactory) {
    instance.simpleWorkerFactory = simpleWorkerFactory;
  }
}
