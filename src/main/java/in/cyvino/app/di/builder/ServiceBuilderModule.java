/*
 * Requests an injector subcomponent for MyFirebaseMessagingService so the service's fields can be
 * filled through dagger.android injection.
 */
package in.cyvino.app.di.builder;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import in.cyvino.app.fcm.MyFirebaseMessagingService;

@Module
public abstract class ServiceBuilderModule {



        @ContributesAndroidInjector
        abstract MyFirebaseMessagingService contributeMyFirebaseMessagingService();
}
