/*
 * Robolectric tests drive HomeActivity's Subjects screen. They cover the greeting and subject list
 * (stored rows first, the server's rows after), the banner slider and where each banner leads,
 * sharing, the overflow menu's About and Logout, and the end of a session on a 403. tapBanner and
 * choose are the helpers that operate the ViewPager and the popup menu. The expected rows, banners
 * and targets match stubs/backend/data.json.
 */
package in.cyvino.app.ui.subject;

import static in.cyvino.app.ui.home.HomeTest.analytics;
import static in.cyvino.app.ui.home.HomeTest.rows;
import static in.cyvino.app.ui.home.HomeTest.settleNow;
import static in.cyvino.app.ui.home.HomeTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;

import in.cyvino.app.AppTestBase;
import in.cyvino.app.R;
import in.cyvino.app.data.DataRepository;
import in.cyvino.app.data.local.db.entity.SubjectEntity;
import in.cyvino.app.data.local.pref.AppPreferencesHelper;
import in.cyvino.app.ui.about.AboutUsFragment;
import in.cyvino.app.ui.home.HomeActivity;
import in.cyvino.app.ui.home.HomeFragment;
import in.cyvino.app.ui.mcq_review.McqResultActivity;
import in.cyvino.app.ui.mcq_test.TeacherQuizActivity;
import in.cyvino.app.ui.media_content.MediaContentTabFragment;
import in.cyvino.app.ui.topic.TopicFragment;

public class SubjectFlowTest extends AppTestBase {

    /**
     * Login is referred to by class name only; checks compare it with the started intent's
     * component class name.
     */
    private static final String LOGIN = "in.cyvino.app.ui.login.LoginActivity";

    @Test
    public void theGreetingNamesTheUserAndTheListShowsStoredSubjectsThenTheServers() throws Exception {
        DataRepository repo = signIn();
        repo.getAppPreferencesHelper().setCurrentUserName("Asha"); // as registration stores it
        // blockingAwait waits until the single Biology row is stored, so the home screen can show
        // it on its first read.
        repo.getAppDbHelper().deleteInsertSubject(Collections.singletonList(new SubjectEntity(9, "Biology", null, 0))).blockingAwait();
        HomeActivity home;
        // The stand-in answers nothing while its lock is held, so the stored rows show alone first.
        synchronized (server) {
            home = Robolectric.buildActivity(HomeActivity.class).setup().get();
            settle(500);
            // The greeting wraps the stored name between two fixed fragments of text.
            assertEquals("Hi \n Asha !!!", ((TextView) home.findViewById(R.id.greeting_tv)).getText().toString());
            assertEquals(Collections.singletonList("Biology"), rows(home.findViewById(R.id.list), R.id.chapter_tv));
        }
        // Once the lock is released the server answers, and its two subjects replace the stored
        // Biology row.
        settle(1000);
        RecyclerView list = home.findViewById(R.id.list);
        assertEquals(Arrays.asList("Physics", "Chemistry"), rows(list, R.id.chapter_tv));
        // The chapter count uses the singular form for one chapter, as in "1 Chapter".
        assertEquals(Arrays.asList("2 Chapters", "1 Chapter"), rows(list, R.id.chapter_ct_tv));
        assertEquals(Collections.singletonList("subject:0"), analytics(repo));
    }

    /** Banners: chapter 11, web, topic 111, test 1 (stubs/backend/data.json). */
    @Test
    public void theBannersFillTheSliderAndATapOpensWhatItsTargetNames() throws Exception {
        DataRepository repo = signIn();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        settle(1000);
        // The slider holds four pages, one per banner, in the order the class comment above this
        // test lists them.
        assertEquals(4, ((ViewPager) home.findViewById(R.id.viewpager)).getAdapter().getCount());

        tapBanner(home, 0);
        assertTrue(shown(home) instanceof TopicFragment);
        assertEquals(11, shown(home).getArguments().getInt("id"));
        // Back after each banner that opens a fragment returns to the slider before the next tap.
        home.onBackPressed();
        tapBanner(home, 2);
        assertTrue(shown(home) instanceof MediaContentTabFragment);
        assertEquals(111, shown(home).getArguments().getInt("id"));
        home.onBackPressed();

        // The package manager is told that a browser activity handles a VIEW intent for this link,
        // so the web banner's intent resolves to an activity.
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.org/"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.Main";
        shadowOf(home.getPackageManager()).addResolveInfoForIntent(view, browser);
        tapBanner(home, 1);
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(view.getData(), opened.getData());

        tapBanner(home, 3);
        assertEquals(TeacherQuizActivity.class.getName(), nextStarted(home).getComponent().getClassName());
        // The first tap on the test banner, made before any attempt exists, starts the quiz. The
        // attempt is then started and submitted with no answers through the repository, and the
        // next tap opens the result screen instead.
        long attempt = repo.startTestMCQQuiz(1).blockingGet().getData().get("test_mcq_id").getAsLong();
        JsonObject submit = new JsonObject();
        submit.addProperty("test_mcq_id", attempt);
        submit.add("selected_option", new JsonArray());
        assertTrue(repo.submitQuiz(submit).blockingGet().isStatus());
        tapBanner(home, 3);
        assertEquals(McqResultActivity.class.getName(), nextStarted(home).getComponent().getClassName());
    }

    @Test
    public void shareSendsTheStoreLink() {
        signIn();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.share_btn).performClick();
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share intent is wrapped in a chooser, and the SEND intent with the link is carried
        // in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/details?id=com.cyvino.app"));
    }

    @Test
    public void theMenuOpensAboutWithTheInstalledVersionAndBackReturnsHome() {
        signIn();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        choose(home, "About");
        assertTrue(shown(home) instanceof AboutUsFragment);
        // The About page shows "Version" followed by the app's version name.
        assertEquals("Version 1.2.0", ((TextView) shown(home).requireView().findViewById(R.id.about_version_tv)).getText().toString());
        home.onBackPressed();
        settleNow();
        assertTrue(shown(home) instanceof HomeFragment);
    }

    @Test
    public void logoutEndsTheSessionAndOpensLogin() {
        AppPreferencesHelper prefs = signIn().getAppPreferencesHelper();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        choose(home, "Logout");
        // Login is started from the application context, not from home, so the application's
        // shadow records it.
        assertEquals(LOGIN, shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertFalse(prefs.getLogin());
        assertNull(prefs.getAccessToken());
    }

    /** A token the server no longer knows: its 403 ends the session like Logout does. */
    @Test
    public void a403FromTheServerEndsTheSessionAndOpensLogin() throws Exception {
        AppPreferencesHelper prefs = signIn().getAppPreferencesHelper();
        // "revoked" is a token the server does not know, so the first request made by HomeActivity
        // comes back with 403.
        prefs.setAccessToken("revoked");
        Robolectric.buildActivity(HomeActivity.class).setup();
        settle(1000);
        assertEquals(LOGIN, shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertFalse(prefs.getLogin());
        assertNull(prefs.getAccessToken());
    }

    /** Shows banner {@code i} in the slider and taps it. */
    private static void tapBanner(HomeActivity home, int i) {
        // Jumps to page i without smooth scrolling. The page whose left edge equals the pager's
        // scroll offset is the one on screen, so its image is tapped. If no page lines up, the
        // test fails.
        settleNow();
        ViewPager pager = home.findViewById(R.id.viewpager);
        pager.setCurrentItem(i, false);
        settleNow();
        for (int c = 0; c < pager.getChildCount(); c++) {
            View page = pager.getChildAt(c);
            if (page.getLeft() == pager.getScrollX()) {
                page.findViewById(R.id.slider_image).performClick();
                settleNow();
                return;
            }
        }
        fail("banner " + i + " is not shown");
    }

    /** Opens the overflow menu and picks the item titled {@code title}. */
    private static void choose(HomeActivity home, String title) {
        // The popup's content view is either the ListView itself or a ViewGroup whose first child
        // is the list. Titles are matched with contentEquals because MenuItem titles are
        // CharSequences. Every matching item is clicked, and a title with no match clicks nothing
        // without failing.
        home.findViewById(R.id.more_btn).performClick();
        settleNow();
        View content = shadowOf((Application) RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ListView menu = content instanceof ListView ? (ListView) content : (ListView) ((ViewGroup) content).getChildAt(0);
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            if (title.contentEquals(((MenuItem) menu.getAdapter().getItem(i)).getTitle())) {
                menu.performItemClick(null, i, i);
            }
        }
        settleNow();
    }
}
