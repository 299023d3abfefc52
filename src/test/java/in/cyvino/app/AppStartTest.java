package in.cyvino.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

import com.google.firebase.provider.FirebaseInitProvider;

import in.cyvino.app.data.remote.AppConstants;
import in.cyvino.app.ui.splash.SplashScreenActivity;

import java.time.Duration;

import za.co.riggaroo.materialhelptutorial.tutorial.MaterialTutorialActivity;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = BackendServer.start(0);
        AppConstants.BASE_URL = server.baseUrl();
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    /** What the phone does before the app's code runs: it creates the manifest's providers. */
    @Before
    public void createProviders() {
        Robolectric.setupContentProvider(FirebaseInitProvider.class);
    }

    /** MyApp builds the graph; the launcher Splash gets injected, fetches the config and opens the tutorial. */
    @Test
    public void theLauncherOpensTheTutorialOnAFirstRun() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MyApp);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashScreenActivity.class.getName(), launch.getComponent().getClassName());

        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class, launch).setup().get();
        Intent next = null;
        for (int i = 0; i < 200 && next == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            next = shadowOf(splash).getNextStartedActivity();
        }

        assertNotNull("Splash started nothing", next);
        assertEquals(MaterialTutorialActivity.class.getName(), next.getComponent().getClassName());
    }
}
