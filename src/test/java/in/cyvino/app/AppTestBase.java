package in.cyvino.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.work.impl.WorkManagerImpl;

import com.google.firebase.provider.FirebaseInitProvider;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import backend.BackendServer;
import in.cyvino.app.data.DataRepository;
import in.cyvino.app.data.remote.AppConstants;
import in.cyvino.app.di.components.AppComponent;

/** The phone's and the network's part for app-level tests: the backend stand-in and the manifest's providers. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected static BackendServer server;

    @BeforeClass
    public static void startBackend() {
        server = BackendServer.start(0);
        AppConstants.BASE_URL = server.baseUrl();
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    /**
     * What the phone does before the app's code runs: a new process (no WorkManager of an earlier test's app; the
     * JVM keeps androidx statics between tests) that creates the manifest's providers.
     */
    @Before
    public void createProviders() {
        ReflectionHelpers.setStaticField(WorkManagerImpl.class, "sDefaultInstance", null);
        WorkManagerImpl.setDelegate(null);
        Robolectric.setupContentProvider(FirebaseInitProvider.class);
    }

    /**
     * A new registered student (a fresh device id, so no attempts of earlier tests): skip-login
     * (registerWithoutMobile) through the app's graph, then the "reg" flag registration stores.
     */
    protected static DataRepository signIn() {
        AppComponent graph = ReflectionHelpers.getField(RuntimeEnvironment.getApplication(), "appComponent");
        DataRepository repo = graph.getDataRepository();
        repo.registerWithoutMobile("device-" + System.nanoTime()).blockingGet();
        repo.getAppPreferencesHelper().putInt("reg", 1);
        return repo;
    }

    /** Lets background requests finish and the main looper run, moving the clock by up to {@code millis}. */
    protected static void settle(long millis) throws InterruptedException {
        for (long t = 0; t < millis; t += 100) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** Runs the app until {@code activity} starts another activity (or about 5 s of real time pass). */
    protected static Intent nextStarted(Activity activity) throws InterruptedException {
        Intent next = null;
        for (int i = 0; i < 200 && next == null; i++) {
            settle(100);
            next = shadowOf(activity).getNextStartedActivity();
        }
        return next;
    }
}
