/*
 * Checks HomeActivity's choice of first screen, its bottom bar, the donation tab and the throttled
 * update check, and holds static helpers the other ui tests import. shown reads the fragment in
 * the activity's container and tab the one in that fragment's own child container. rows and
 * analytics read what a screen displayed or stored, after settleNow has drained the main looper.
 * The update check is observed through the log lines Home writes under its tag.
 */
package in.cyvino.app.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

import in.cyvino.app.AppTestBase;
import in.cyvino.app.R;
import in.cyvino.app.data.DataRepository;
import in.cyvino.app.data.local.db.entity.AnalyticsEntity;
import in.cyvino.app.data.local.pref.AppPreferencesHelper;
import in.cyvino.app.ui.donation.DonationFragment;
import in.cyvino.app.ui.registration.RegistrationFragment;
import in.cyvino.app.ui.subject.SubjectFragment;
import in.cyvino.app.ui.test_list.TestListFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** HomeActivity and its tabs; the helpers below also serve the other screen tests under ui/. */
public class HomeTest extends AppTestBase {

    public static Fragment shown(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /**
     * Tabs are nested: the shown fragment's child fragment manager has its own fragment_container,
     * so this throws when nothing is shown.
     */
    public static Fragment tab(FragmentActivity home) {
        return shown(home).getChildFragmentManager().findFragmentById(R.id.fragment_container);
    }

    @Test
    public void regOfMinusOneOpensRegistrationOtherwiseTheHomeTabs() {
        DataRepository repo = signIn();
        // Home reads reg when it starts, so the value must be set before each build.
        repo.getAppPreferencesHelper().putInt("reg", -1); // what skip-login stores for a student not yet registered
        assertTrue(shown(Robolectric.buildActivity(HomeActivity.class).setup().get()) instanceof RegistrationFragment);

        repo.getAppPreferencesHelper().putInt("reg", 1);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertTrue(shown(home) instanceof HomeFragment);
        assertTrue(tab(home) instanceof SubjectFragment);
    }

    @Test
    public void theBottomBarSwitchesBetweenSubjectsMockTestsAndDonation() {
        signIn();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();

        home.findViewById(R.id.action_mcq_tes).performClick();
        settleNow();
        assertTrue(tab(home) instanceof TestListFragment);
        // The mock-test tab reuses TestListFragment, told by type global to list tests of no
        // particular subject or chapter.
        assertEquals("global", tab(home).getArguments().getString("type"));
        home.findViewById(R.id.action_donation).performClick();
        settleNow();
        assertTrue(tab(home) instanceof DonationFragment);
        home.findViewById(R.id.action_chapter).performClick();
        settleNow();
        assertTrue(tab(home) instanceof SubjectFragment);
    }

    @Test
    public void donationShowsTheUpiIdAndTheQrImageFromTheServer() throws Exception {
        DataRepository repo = signIn();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.action_donation).performClick();
        settle(1500);
        assertEquals("learning@upi", ((TextView) home.findViewById(R.id.upi_id_tv)).getText().toString());
        assertTrue(((ImageView) home.findViewById(R.id.qrcode_iv)).getDrawable() instanceof BitmapDrawable);
        // Opening donation stores donation:0 beside the subject:0 logged when the first tab
        // showed.
        assertEquals(Arrays.asList("donation:0", "subject:0"), analytics(repo));
    }

    /** Play Core finds no store here: the lookup ends in the failure listener and stores no check time. */
    @Test
    public void theUpdateCheckRunsAtMostEveryFiveHoursAndFailsWithoutAStore() throws Exception {
        AppPreferencesHelper prefs = signIn().getAppPreferencesHelper();
        Robolectric.buildActivity(HomeActivity.class).setup();
        settle(1000);
        // With no stored check time the lookup runs once, logs its failure, and update_check keeps
        // its default of 0.
        assertEquals(1, failedChecks());
        assertEquals(0, prefs.getLong("update_check"));

        ShadowLog.clear();
        // Trace: 4 × 3,600,000 ms is 4 hours ago, inside the five-hour window, so the second Home
        // skips the lookup and logs no failure.
        prefs.putLong("update_check", System.currentTimeMillis() - 4 * 3600_000L);
        Robolectric.buildActivity(HomeActivity.class).setup();
        settle(1000);
        assertEquals(0, failedChecks());
    }

    private static long failedChecks() {
        // Counts only failure messages under Home's tag, so other log lines do not change the
        // result.
        return ShadowLog.getLogsForTag("HomeActivity").stream().filter(l -> l.msg.equals("checkUpdate: checkUpdate")).count();
    }

    /** Runs what the main looper has queued (fragment transactions, clicks' effects). */
    public static void settleNow() {
        // Runs pending tasks only; delayed ones wait for settle.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts of view {@code textId} in each laid-out row of {@code list}. */
    public static List<String> rows(RecyclerView list, int textId) {
        settleNow();
        List<String> out = new ArrayList<>();
        // Only rows currently laid out are read, so rows off screen are left out; each row must
        // hold textId as a TextView.
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(((TextView) list.getChildAt(i).findViewById(textId)).getText().toString());
        }
        return out;
    }

    /** The analytics rows stored so far, as "type:id", sorted (the screens store them off the main thread). */
    public static List<String> analytics(DataRepository repo) {
        List<String> out = new ArrayList<>();
        for (AnalyticsEntity row : repo.getAppDbHelper().getAllAnalytics().blockingGet()) {
            out.add(row.getResType() + ":" + row.getResId());
        }
        // Sorting makes the result independent of the order in which background inserts finished.
        Collections.sort(out);
        return out;
    }
}
