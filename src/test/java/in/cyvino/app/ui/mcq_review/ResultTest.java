/*
 * Checks the MCQ result screen for test 2 after an attempt made through the repository, with one
 * answer submitted. The test starts an attempt, submits c for question 4 under that attempt's id,
 * then fetches the test detail and opens McqResultActivity with it as "data". From the result
 * screen it follows View solutions and Retake by reading each started intent from the shadow
 * activity. Solution pages are found by the fragment tag ViewPager2 gives them, "f" plus the item
 * id.
 */
package in.cyvino.app.ui.mcq_review;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import in.cyvino.app.AppTestBase;
import in.cyvino.app.R;
import in.cyvino.app.data.DataRepository;
import in.cyvino.app.data.local.db.entity.ChapterTestEntity;
import in.cyvino.app.ui.mcq_review.review.McqSolutionActivity;
import in.cyvino.app.ui.mcq_test.TeacherQuizActivity;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class ResultTest extends AppTestBase {

    /** View solutions pages through every question with the chosen and the right answer and the explanation; Retake opens the intro. */
    @Test
    public void solutionsShowEachAnswerAndRetakeOpensTheIntro() throws Exception {
        DataRepository repo = signIn();
        // Starting the quiz returns a test_mcq_id that names this attempt, and the submission
        // below must carry it.
        long testMcqId = repo.startTestMCQQuiz(2).blockingGet().getData().get("test_mcq_id").getAsLong();
        JsonObject answer = new JsonObject();
        answer.addProperty("question_id", 4);
        answer.addProperty("selected_answer", "c");
        // The body is {test_mcq_id, selected_option: [{question_id, selected_answer}]}, with only
        // question 4 listed.
        JsonObject submit = new JsonObject();
        submit.addProperty("test_mcq_id", testMcqId);
        submit.add("selected_option", new JsonArray());
        submit.getAsJsonArray("selected_option").add(answer);
        repo.submitQuiz(submit).blockingGet();
        // The detail is fetched after the submission, so the result screen is built from the
        // finished attempt.
        ChapterTestEntity test = repo.mcqTestDetail(2).blockingGet().getData();
        McqResultActivity result = Robolectric.buildActivity(McqResultActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), McqResultActivity.class).putExtra("data", test)).setup().get();
        settle(1000);

        result.findViewById(R.id.view_sol_btn).performClick();
        Intent solutions = shadowOf(result).getNextStartedActivity();
        McqSolutionActivity solution = Robolectric.buildActivity(McqSolutionActivity.class, solutions).setup().get();
        settle(500);
        // Test 2's right answers are b, a, d, c for questions 4-7; only question 4 was answered (c).
        Set<String> shown = new HashSet<>();
        ViewPager2 pager = solution.findViewById(R.id.pager);
        // Reads four pages into a set, so the check does not depend on the order the questions are
        // shown in.
        for (int i = 0; i < 4; i++) {
            // Pages exist only once the pager has created them, which is why the 500 ms settle
            // comes first.
            View page = solution.getSupportFragmentManager().findFragmentByTag("f" + pager.getAdapter().getItemId(i)).requireView();
            shown.add(((TextView) page.findViewById(R.id.answer_tv)).getText().toString());
            assertEquals(View.VISIBLE, page.findViewById(R.id.explanation_wv).getVisibility());
        }
        assertEquals(new HashSet<>(Arrays.asList("Your answer: C\nCorrect answer: B", "Your answer: not answered\nCorrect answer: A",
                "Your answer: not answered\nCorrect answer: D", "Your answer: not answered\nCorrect answer: C")), shown);
        // The solutions intent carries all four questions, answered or not.
        assertEquals(4, solutions.getParcelableArrayListExtra("data").size());

        result.findViewById(R.id.retake_btn).performClick();
        Intent retake = shadowOf(result).getNextStartedActivity();
        assertEquals(TeacherQuizActivity.class.getName(), retake.getComponent().getClassName());
        // Retake passes the same test, with id 2, on to the quiz intro.
        assertEquals(2, retake.<ChapterTestEntity>getParcelableExtra("data").getTestId());
    }
}
