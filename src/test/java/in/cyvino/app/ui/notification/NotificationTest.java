/*
 * Two tests reach NotificationFragment, once from a HomeActivity started with the action
 * "notification" and once from the bell button. The fragment on screen and the text of its list
 * rows are read through helpers shared from HomeTest. ago builds the expected time labels relative
 * to the current clock, so those checks hold on any run date. A tapped notification is routed by
 * its target: the mock test starts TeacherQuizActivity, and the notes open MediaContentTabFragment
 * in place.
 */
package in.cyvino.app.ui.notification;

import static in.cyvino.app.ui.home.HomeTest.analytics;
import static in.cyvino.app.ui.home.HomeTest.rows;
import static in.cyvino.app.ui.home.HomeTest.settleNow;
import static in.cyvino.app.ui.home.HomeTest.shown;
import static in.cyvino.app.ui.home.HomeTest.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.format.DateUtils;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Locale;

import in.cyvino.app.AppTestBase;
import in.cyvino.app.R;
import in.cyvino.app.data.DataRepository;
import in.cyvino.app.ui.home.HomeActivity;
import in.cyvino.app.ui.mcq_test.TeacherQuizActivity;
import in.cyvino.app.ui.media_content.MediaContentTabFragment;
import in.cyvino.app.ui.subject.SubjectFragment;

/** Notifications: "New mock test" (test 1) and "Notes added" (topic 121) in stubs/backend/data.json. */
public class NotificationTest extends AppTestBase {

    /** Home as Splash opens it for a tapped push message: the list on top of the Subjects tab. */
    @Test
    public void homeFromANotificationShowsTheListAndBackReturnsToTheTab() throws Exception {
        DataRepository repo = signIn();
        // Only the action is set, as Splash does for a tapped push message, and no extras are
        // added.
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class,
                new Intent().setAction("notification")).setup();
        HomeActivity home = controller.get();
        settle(1000);
        assertTrue(tab(home) instanceof NotificationFragment);
        RecyclerView list = ((NotificationFragment) tab(home)).getViewDataBinding().list;
        assertEquals(Arrays.asList("New mock test", "Notes added"), rows(list, R.id.item_number));
        assertEquals(Arrays.asList("Mock test 1 is open.", "Read the notes on Newton's laws."), rows(list, R.id.content));
        // The expected labels are computed at check time with the same relative formatting, so
        // they do not depend on when the test runs.
        assertEquals(Arrays.asList(ago("2026-12-01 10:00:00"), ago("2026-12-05 18:30:00")), rows(list, R.id.time));
        // Opening the list logs "notification:0" before the Subjects tab's "subject:0".
        assertEquals(Arrays.asList("notification:0", "subject:0"), analytics(repo));

        // Turning the phone restores the one list with its back-stack entry.
        home = controller.recreate().get();
        settle(1000);
        assertEquals(1, shown(home).getChildFragmentManager().getBackStackEntryCount());
        Toolbar bar = home.findViewById(R.id.toolbar);
        // Clicks every ImageButton inside the toolbar, which includes its navigation (Up) button.
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof ImageButton) bar.getChildAt(i).performClick();
        }
        settleNow();
        assertTrue(tab(home) instanceof SubjectFragment);
        // Up goes back to the Subjects tab instead of closing the activity.
        assertFalse(home.isFinishing());
    }

    @Test
    public void theBellOpensTheListAndATapRoutesByTargetType() throws Exception {
        signIn();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.notification_btn).performClick();
        settle(1000);
        assertTrue(tab(home) instanceof NotificationFragment);
        RecyclerView list = ((NotificationFragment) tab(home)).getViewDataBinding().list;

        // Row 0, the mock test, starts TeacherQuizActivity. Row 1, the notes for topic 121,
        // replaces the shown fragment instead of starting an activity.
        list.getChildAt(0).performClick();
        assertEquals(TeacherQuizActivity.class.getName(), nextStarted(home).getComponent().getClassName());
        list.getChildAt(1).performClick();
        settleNow();
        assertTrue(shown(home) instanceof MediaContentTabFragment);
        assertEquals(121, shown(home).getArguments().getInt("id"));
    }

    private static String ago(String serverTime) throws Exception {
        // The server time is parsed in the JVM's default time zone. The label is rounded to whole
        // minutes because MINUTE_IN_MILLIS is passed as the minimum resolution.
        long t = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(serverTime).getTime();
        return DateUtils.getRelativeTimeSpanString(t, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS).toString();
    }
}
