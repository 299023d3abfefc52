/*
 * Checks the app's cold start under Robolectric, with the backend and providers set up by
 * AppTestBase. The application object must be MyApp, and the package manager's launch intent must
 * point at SplashScreenActivity. After the splash runs through create, start and resume, the first
 * activity it starts must be MaterialTutorialActivity.
 */
package in.cyvino.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import in.cyvino.app.ui.splash.SplashScreenActivity;
import za.co.riggaroo.materialhelptutorial.tutorial.MaterialTutorialActivity;

public class AppStartTest extends AppTestBase {

    /** MyApp builds the graph; the launcher Splash gets injected, fetches the config and opens the tutorial. */
    @Test
    public void theLauncherOpensTheTutorialOnAFirstRun() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MyApp);
        // Resolved from the manifest's LAUNCHER entry, so this also checks the manifest.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashScreenActivity.class.getName(), launch.getComponent().getClassName());

        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class, launch).setup().get();
        // Polls while advancing the main looper; null means nothing was started within about 5 s
        // of real time.
        Intent next = nextStarted(splash);

        assertNotNull("Splash started nothing", next);
        assertEquals(MaterialTutorialActivity.class.getName(), next.getComponent().getClassName());
    }
}
