/*
 * Robolectric tests follow SplashScreenActivity from start-up to its next screen. The app config
 * is stored in preferences together with its fetch time; a config older than 8 hours is fetched
 * again, and a fresher one is used as stored. The stored minimum and current versions are compared
 * with 16: a minimum above it forces the update and a current version above it only offers one.
 * After that the "intro" flag decides between the tutorial and the next screen, and the login flag
 * decides between Login and Home.
 */
package in.cyvino.app.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import in.cyvino.app.AppTestBase;
import in.cyvino.app.R;
import in.cyvino.app.data.local.pref.AppPreferencesHelper;
import in.cyvino.app.ui.home.HomeActivity;
import in.cyvino.app.ui.login.LoginActivity;
import za.co.riggaroo.materialhelptutorial.tutorial.MaterialTutorialActivity;

public class SplashTest extends AppTestBase {

    /**
     * Opens the same "app-pref.db" preferences the activity reads, so values written here are what
     * the splash sees and values it stores can be read back.
     */
    private final AppPreferencesHelper prefs = new AppPreferencesHelper(RuntimeEnvironment.getApplication(), "app-pref.db");

    /** Stores a config as if fetched {@code hoursAgo} hours ago. */
    private void storedConfig(int hoursAgo, int min, int current) {
        // The fetch time is stored as a string of epoch milliseconds. The L suffix keeps the
        // product in long arithmetic; for example, 9 hours puts the stored time 32,400,000 ms in
        // the past.
        prefs.putString("last_app_config", String.valueOf(System.currentTimeMillis() - hoursAgo * 3_600_000L));
        prefs.putInt("min_vers", min);
        prefs.putInt("current_vers", current);
        prefs.putString("g_app_url", "https://example.com/app");
    }

    private static SplashScreenActivity splash() {
        return Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
    }

    /** A config older than 8 hours is fetched again and stored; the server's 16 passes the gate; a later run goes to Login. */
    @Test
    public void aStaleConfigIsFetchedAndStoredThenALaterRunOpensLogin() throws Exception {
        // 9 hours is past the 8-hour limit, so the config is refetched. Setting intro=1 skips the
        // tutorial, so the first activity started is Login.
        storedConfig(9, 17, 17);
        prefs.putInt("intro", 1);
        Intent next = nextStarted(splash());

        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The server's values have replaced both stored 17s.
        assertEquals(16, prefs.getInt("min_vers"));
        assertEquals(16, prefs.getInt("current_vers"));
        assertEquals("https://play.google.com/store/apps/details?id=com.cyvino.app", prefs.getString("g_app_url"));
        // A refetch also stores a new fetch time, here within the last minute.
        assertTrue(System.currentTimeMillis() - Long.parseLong(prefs.getString("last_app_config")) < 60_000);
    }

    /** A minimum above 16 (from a config under 8 hours old, so not refetched) forces the update: no Cancel. */
    @Test
    public void aMinimumAbove16ForcesTheUpdate() throws Exception {
        // One hour is under the limit, so the stored minimum of 17 is used as is and forces the
        // update.
        storedConfig(1, 17, 17);
        SplashScreenActivity splash = splash();
        settle(300);

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Please Update App", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertFalse(dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility() == View.VISIBLE);
        assertEquals("not refetched", 17, prefs.getInt("min_vers"));
        // While the forced dialog is up, no next screen has been started.
        assertNull(shadowOf(splash).getNextStartedActivity());

        // Update opens the stored app URL with ACTION_VIEW and finishes the splash.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle(100);
        Intent store = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://example.com/app", store.getDataString());
        assertTrue(splash.isFinishing());
    }

    /** A current version above 16 offers the update; Cancel goes on, and a logged-in user reaches Home. */
    @Test
    public void aNewerCurrentVersionOffersTheUpdateAndCancelGoesHome() throws Exception {
        // A minimum of 16 passes the gate, while a current version of 17 only offers the update,
        // so Cancel is shown.
        storedConfig(1, 16, 17);
        prefs.setLogin(true);
        SplashScreenActivity splash = splash();
        settle(300);

        Button cancel = ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(splash.getString(R.string.Cancel), cancel.getText().toString());
        cancel.performClick();
        settle(200);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        // No action on the Home intent tells this launch apart from one started by a notification.
        assertNull(next.getAction());
    }

    /** The tutorial shows the three items; finishing it stores "intro" and opens Login. */
    @Test
    public void theTutorialShowsThreeItemsAndFinishingItOpensLogin() throws Exception {
        // With no "intro" stored, the first thing started is the tutorial.
        SplashScreenActivity splash = splash();
        Intent tutorial = nextStarted(splash);
        assertEquals(MaterialTutorialActivity.class.getName(), tutorial.getComponent().getClassName());

        MaterialTutorialActivity tut = Robolectric.buildActivity(MaterialTutorialActivity.class, tutorial).setup().get();
        View root = tut.findViewById(android.R.id.content);
        String[] titles = {"Welcome to Physics Numericals", "All scores in one place", "Test yourself by attending mock tests"};
        // Each page's title must be on screen before its button is pressed: "Next" on the first
        // two pages and "Done" on the last.
        for (String title : titles) {
            assertNotNull(title, withText(root, title));
            withText(root, titles[2].equals(title) ? "Done" : "Next").performClick();
        }
        assertTrue(tut.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(tut).getResultCode());

        // The tutorial's result is handed to the splash with receiveResult, matched by the intent
        // the splash started. Only then does the splash store "intro" and go on to Login.
        shadowOf(splash).receiveResult(tutorial, Activity.RESULT_OK, null);
        assertEquals(1, prefs.getInt("intro"));
        assertEquals(LoginActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Returns the first view in traversal order whose text matches, or null when none matches.
     */
    private static View withText(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.isEmpty() ? null : found.get(0);
    }
}
