/*
 * Runs HomeActivity under Robolectric with a signed-in user and checks the rows that
 * TestListFragment shows, then follows a row click to the intent it starts. The first test reaches
 * the list through the bottom navigation and takes the path of a test with no attempt: row, intro
 * screen, quiz screen. The second test starts and submits a quiz through the DataRepository before
 * home is built. It then puts the fragment in place directly with an id, a title and a scope word,
 * "chapter" or "subject", and expects the subject list to mark that test and open its result. The
 * text and list helpers read a row's TextView and find the list inside the fragment currently
 * shown.
 */
package in.cyvino.app.ui.test_list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

import in.cyvino.app.AppTestBase;
import in.cyvino.app.R;
import in.cyvino.app.data.DataRepository;
import in.cyvino.app.data.local.db.entity.ChapterTestEntity;
import in.cyvino.app.ui.home.HomeActivity;
import in.cyvino.app.ui.mcq_review.McqResultActivity;
import in.cyvino.app.ui.mcq_test.TeacherQuestionActivity;
import in.cyvino.app.ui.mcq_test.TeacherQuizActivity;
import in.cyvino.app.utils.FragmentUtils;

public class TestListTest extends AppTestBase {

    /**
     * Throws a ClassCastException if the id names a view that is not a TextView, and a
     * NullPointerException if the root holds no view with that id.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static RecyclerView list(HomeActivity home) {
        // Relies on the fragment put in place by replaceFragment being the primary navigation
        // fragment; the cast fails if another fragment holds that role. The lookup is scoped to
        // that fragment's view, and it runs again on each call because every replacement brings a
        // new fragment.
        TestListFragment f = (TestListFragment) home.getSupportFragmentManager().getPrimaryNavigationFragment();
        return f.requireView().findViewById(R.id.list);
    }

    /** Mock tests tab: the server's global tests; a test not attempted opens the intro, whose Start opens the quiz. */
    @Test
    public void theMockTestsTabListsGlobalTestsAndOpensTheIntro() throws Exception {
        signIn();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        settle(500);
        ((BottomNavigationView) home.findViewById(R.id.navigation)).setSelectedItemId(R.id.action_mcq_tes);
        settle(1000);

        RecyclerView list = home.findViewById(R.id.list);
        // Exactly one global test is expected, so child 0 is the only row.
        assertEquals(1, list.getAdapter().getItemCount());
        View row = list.getChildAt(0);
        assertEquals("Mock test 1", text(row, R.id.chapter_tv));
        // A hidden attend label marks a test with no submitted attempt, and such a row leads to
        // the intro rather than to a result.
        assertEquals(View.GONE, row.findViewById(R.id.chapter_attend_tv).getVisibility());
        row.performClick();
        Intent intro = nextStarted(home);
        assertEquals(TeacherQuizActivity.class.getName(), intro.getComponent().getClassName());

        // The intro is launched with the very intent the row started, so it reads the extras the
        // list put there.
        TeacherQuizActivity quiz = Robolectric.buildActivity(TeacherQuizActivity.class, intro).setup().get();
        assertEquals("Mock test 1", text(quiz.getWindow().getDecorView(), R.id.title_tv));
        assertEquals("10 Minutes", text(quiz.getWindow().getDecorView(), R.id.tv_mint));
        // The unit words follow the numbers, and the singular "Question" is expected even for a
        // count of three.
        assertEquals("3 Question", text(quiz.getWindow().getDecorView(), R.id.tv_qus_no));
        assertEquals("5 Marks", text(quiz.getWindow().getDecorView(), R.id.tv_points));
        quiz.findViewById(R.id.start_quiz_btn).performClick();
        Intent start = nextStarted(quiz);
        assertEquals(TeacherQuestionActivity.class.getName(), start.getComponent().getClassName());
        // The quiz screen receives the test as a ChapterTestEntity parcel under "data", and its
        // test id 1 matches the row clicked.
        assertEquals(1, start.<ChapterTestEntity>getParcelableExtra("data").getTestId());
        // Starting the quiz finishes the intro, so it does not stay in the back stack under the
        // quiz.
        assertTrue(quiz.isFinishing());
    }

    /** Subject and chapter lists come by id; an attempted test is marked and opens its result. */
    @Test
    public void subjectAndChapterListsOpenTheResultOfAnAttemptedTest() throws Exception {
        DataRepository repo = signIn();
        // Starting test 3 returns the attempt id that the submit must echo. An empty
        // selected_option array submits the attempt with no answers.
        long testMcqId = repo.startTestMCQQuiz(3).blockingGet().getData().get("test_mcq_id").getAsLong();
        JsonObject submit = new JsonObject();
        submit.addProperty("test_mcq_id", testMcqId);
        submit.add("selected_option", new JsonArray());
        repo.submitQuiz(submit).blockingGet();
        // Home is built only after the submit, so the lists it loads already see the submitted
        // attempt.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();

        // Id 11 with "chapter" asks for the tests of chapter 11; the same fragment class serves a
        // subject when given "subject".
        FragmentUtils.replaceFragment(home, TestListFragment.newInstance(11, "Motion", "chapter"), R.id.fragment_container, true, false, 4);
        settle(1000);
        assertEquals(1, list(home).getAdapter().getItemCount());
        assertEquals("Motion quiz", text(list(home).getChildAt(0), R.id.chapter_tv));

        FragmentUtils.replaceFragment(home, TestListFragment.newInstance(1, "Physics", "subject"), R.id.fragment_container, true, false, 4);
        settle(1000);
        View row = list(home).getChildAt(0);
        assertEquals("Physics subject test", text(row, R.id.chapter_tv));
        // The attend label becomes visible and reads "Attempted" only once the test has a
        // submitted attempt.
        assertEquals(View.VISIBLE, row.findViewById(R.id.chapter_attend_tv).getVisibility());
        assertEquals("Attempted", text(row, R.id.chapter_attend_tv));
        row.performClick();
        Intent result = nextStarted(home);
        assertEquals(McqResultActivity.class.getName(), result.getComponent().getClassName());
        // The result screen gets the attempt id returned at the start above, so the row opens that
        // attempt and not just the test.
        assertEquals(Long.valueOf(testMcqId), result.<ChapterTestEntity>getParcelableExtra("data").getTestMCQId());
    }
}
