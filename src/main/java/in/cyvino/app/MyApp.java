package in.cyvino.app;

import androidx.annotation.NonNull;
import androidx.work.Configuration;

import com.zplesac.connectionbuddy.ConnectionBuddy;
import com.zplesac.connectionbuddy.ConnectionBuddyConfiguration;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;

import in.cyvino.app.di.components.AppComponent;
import in.cyvino.app.di.components.DaggerAppComponent;
import in.cyvino.app.utils.Analytics;
import in.cyvino.app.worker.SimpleWorkerFactory;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Builds the Dagger graph and starts what the rest of the app takes for granted: file logging,
 * Analytics, ConnectionBuddy, and WorkManager (on demand, with the injected worker factory).
 */
public class MyApp extends DaggerApplication implements Configuration.Provider {

    @Inject
    SimpleWorkerFactory simpleWorkerFactory;

    private AppComponent appComponent;

    @Override
    public void onCreate() {
        // DaggerApplication.onCreate injects this instance, so the fields are set after it.
        super.onCreate();
        Timber.plant(appComponent.getFileLoggingTree());
        Analytics.init(this);
        ConnectionBuddy.getInstance().init(new ConnectionBuddyConfiguration.Builder(this).build());
    }

    @Override
    protected AndroidInjector<? extends DaggerApplication> applicationInjector() {
        appComponent = DaggerAppComponent.builder().application(this).build();
        return appComponent;
    }

    @NonNull
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().setWorkerFactory(simpleWorkerFactory).build();
    }
}
