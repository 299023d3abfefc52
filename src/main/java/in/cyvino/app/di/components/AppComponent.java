/*
 * Root singleton graph of the app: it combines the app-wide providers with the activity, service
 * and worker binding modules, injects MyApp, and exposes a few objects for direct lookup.
 */
package in.cyvino.app.di.components;

import android.app.Application;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjectionModule;
import dagger.android.AndroidInjector;

import in.cyvino.app.MyApp;
import in.cyvino.app.data.DataRepository;
import in.cyvino.app.di.builder.ActivityBuilderModule;
import in.cyvino.app.di.builder.ServiceBuilderModule;
import in.cyvino.app.di.builder.WorkerBindingModule;
import in.cyvino.app.di.module.AppModule;
import in.cyvino.app.utils.rx.SchedulerProvider;
import in.cyvino.app.utils.timber.FileLoggingTree;

import javax.inject.Singleton;

@Singleton
@Component(modules = {AppModule.class, AndroidInjectionModule.class, ActivityBuilderModule.class, WorkerBindingModule.class, ServiceBuilderModule.class})
public interface AppComponent extends AndroidInjector<MyApp> {

    // application() must be called before build(), because the Context binding in AppModule
    // returns this Application.
    @Component.Builder
    interface Builder{
        @BindsInstance
        Builder application(Application application);

        AppComponent build();
}

  // These provision methods let code that is not injected fetch the objects straight from the
  // component.
  DataRepository getDataRepository();


  SchedulerProvider getSchedulerProvider();


  FileLoggingTree getFileLoggingTree();

}
