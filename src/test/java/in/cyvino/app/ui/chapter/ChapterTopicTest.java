/*
 * Walks from Home into a subject's chapters and a chapter's topics by clicking list rows, checking
 * toolbar titles, per-row content counts, stored analytics and the fragment each button opens.
 * Each test signs in, builds HomeActivity and calls open once per level it descends, so the second
 * open taps a chapter rather than a subject. Lists fill from the server, hence the waits before
 * rows are read. assertTests checks the arguments passed to the test list screen.
 */
package in.cyvino.app.ui.chapter;

import static in.cyvino.app.ui.home.HomeTest.analytics;
import static in.cyvino.app.ui.home.HomeTest.rows;
import static in.cyvino.app.ui.home.HomeTest.settleNow;
import static in.cyvino.app.ui.home.HomeTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;

import in.cyvino.app.AppTestBase;
import in.cyvino.app.R;
import in.cyvino.app.data.DataRepository;
import in.cyvino.app.ui.home.HomeActivity;
import in.cyvino.app.ui.media_content.MediaContentTabFragment;
import in.cyvino.app.ui.test_list.TestListFragment;
import in.cyvino.app.ui.topic.TopicFragment;

/** Subject 1 "Physics" has chapters 11 "Motion" and 12 "Force" (stubs/backend/data.json). */
public class ChapterTopicTest extends AppTestBase {

    private DataRepository repo;
    private HomeActivity home;

    /** Opens Home and taps row {@code row} of the list shown, once the server's rows are in. */
    private void open(int row) throws Exception {
        // Waits for the server rows, then runs queued main-thread work so rows are laid out before
        // the click; an index beyond the laid-out rows gives null and the click throws.
        settle(1000);
        RecyclerView list = home.findViewById(R.id.list);
        settleNow();
        list.getChildAt(row).performClick();
        settleNow();
    }

    private void startHome() {
        repo = signIn();
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    @Test
    public void aSubjectShowsItsChaptersWithCountsAndItsTestButtonOpensTheSubjectTests() throws Exception {
        startHome();
        open(0);
        assertTrue(shown(home) instanceof ChapterFragment);
        settle(1000);
        assertEquals("Physics", ((Toolbar) home.findViewById(R.id.toolbar)).getTitle().toString());
        assertEquals("Physics Crash\nCourse Test", ((TextView) home.findViewById(R.id.test_title_tv)).getText().toString());
        RecyclerView list = home.findViewById(R.id.list);
        assertEquals(Arrays.asList("1.Motion", "2.Force"), rows(list, R.id.chapter_tv));
        // The counts match the media of each chapter's topics: Motion's topic 111 has 2 videos, 1
        // PDF and 1 exercise and topic 112 one animation, giving 2, 1, 1, 1.
        assertEquals(Arrays.asList("2 Videos \u2022 1 PDF \u2022 1 Exercise \u2022 1 Animation",
                "0 Videos \u2022 1 PDF \u2022 0 Exercise \u2022 0 Animation"), rows(list, R.id.chapter_ct_tv));
        // Sorted type:id strings: the chapter screen logs subject 1 under chapter, and the subject
        // list logs id 0.
        assertEquals(Arrays.asList("chapter:1", "subject:0"), analytics(repo));

        home.findViewById(R.id.test_btn).performClick();
        settleNow();
        assertTests(1, "Physics", "subject");
    }

    @Test
    public void aChapterShowsItsTopicsWithCountsAndItsTestButtonAndATopicOpensTheMediaTabs() throws Exception {
        startHome();
        open(0);
        // The second open taps the first row of the chapter list now shown, Motion.
        open(0);
        assertTrue(shown(home) instanceof TopicFragment);
        settle(1000);
        assertEquals("Motion", ((Toolbar) home.findViewById(R.id.toolbar)).getTitle().toString());
        RecyclerView list = home.findViewById(R.id.list);
        assertEquals(Arrays.asList("1.Speed and velocity", "2.Acceleration"), rows(list, R.id.topic_tv));
        assertEquals(Arrays.asList("2 Videos \u2022 1 PDF \u2022 1 Exercise \u2022 0 Animation",
                "0 Videos \u2022 0 PDF \u2022 0 Exercise \u2022 1 Animation"), rows(list, R.id.topic_ct_tv));
        // Entering the topic list adds topic:11, the id of the chapter whose topics are shown.
        assertEquals(Arrays.asList("chapter:1", "subject:0", "topic:11"), analytics(repo));

        home.findViewById(R.id.test_btn).performClick();
        settleNow();
        assertTests(11, "Motion", "chapter");
        // Back returns from the test list to the topic list, so the next open taps the first
        // topic, Speed and velocity, id 111.
        home.onBackPressed();
        open(0);
        assertTrue(shown(home) instanceof MediaContentTabFragment);
        assertEquals(111, shown(home).getArguments().getInt("id"));
        assertEquals("Speed and velocity", shown(home).getArguments().getString("title"));
    }

    /**
     * The test list gets the parent id, its title and a type naming the level the tests belong to.
     */
    private void assertTests(long id, String title, String type) {
        assertTrue(shown(home) instanceof TestListFragment);
        Bundle args = shown(home).getArguments();
        assertEquals(id, args.getLong("id"));
        assertEquals(title, args.getString("title"));
        assertEquals(type, args.getString("type"));
    }
}
