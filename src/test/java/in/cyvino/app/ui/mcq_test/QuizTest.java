/*
 * Exercises TeacherQuestionActivity against tests the backend server provides. It covers answering
 * and saving, the review page, pausing, reopening an unfinished attempt, submitting, running out
 * of time and failing to start. open() builds the activity with a ChapterTestEntity as "data" and
 * waits 1 s. answerAndGoOn optionally picks an option on the current page, presses the skip/next
 * button and waits 1.2 s. The pager holds one page per question plus a final review page, so test
 * 2's four questions make five pages. pauseAnd opens the pause dialog with the close icon and
 * presses one of its buttons.
 */
package in.cyvino.app.ui.mcq_test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;
import in.cyvino.app.AppTestBase;
import in.cyvino.app.R;
import in.cyvino.app.data.DataRepository;
import in.cyvino.app.data.local.db.entity.ChapterTestEntity;
import in.cyvino.app.data.remote.AppConstants;
import in.cyvino.app.model.QuizQuestion;
import in.cyvino.app.ui.mcq_review.McqResultActivity;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class QuizTest extends AppTestBase {

    private static TeacherQuestionActivity open(ChapterTestEntity test) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TeacherQuestionActivity.class).putExtra("data", test);
        TeacherQuestionActivity quiz = Robolectric.buildActivity(TeacherQuestionActivity.class, intent).setup().get();
        settle(1000);
        return quiz;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Page {@code i} (ViewPager2 tags its pages "f" + item id). */
    private static View page(TeacherQuestionActivity quiz, int i) {
        // Uses the item id rather than the position, because ViewPager2 tags each page fragment
        // with "f" plus that id.
        long id = ((ViewPager2) quiz.findViewById(R.id.viewPager_teacher_qus)).getAdapter().getItemId(i);
        return quiz.getSupportFragmentManager().findFragmentByTag("f" + id).requireView();
    }

    /** Chooses an option (a-d) on the current page, then goes on with Skip/Next/Review. */
    private static void answerAndGoOn(TeacherQuestionActivity quiz, String letter) throws InterruptedException {
        ViewPager2 pager = quiz.findViewById(R.id.viewPager_teacher_qus);
        if (letter != null) {
            ViewGroup options = page(quiz, pager.getCurrentItem()).findViewById(R.id.options_ly);
            // "abcd".indexOf turns a letter into the option's child index, so a→0 and d→3.
            options.getChildAt("abcd".indexOf(letter)).performClick();
        }
        // The same button skips, moves on or goes to review. Pressing it without choosing leaves
        // that question skipped.
        quiz.findViewById(R.id.skip_ques_btn).performClick();
        settle(1200);
    }

    private static List<Integer> ids(List<QuizQuestion> questions) {
        List<Integer> ids = new ArrayList<>();
        for (QuizQuestion q : questions) ids.add(q.getId());
        return ids;
    }

    private static void pauseAnd(TeacherQuestionActivity quiz, int button) {
        quiz.findViewById(R.id.iv_close).performClick();
        Dialog paused = ShadowDialog.getLatestDialog();
        // Checks the dialog's title before pressing, so the wrong dialog fails here.
        assertEquals("Quiz Paused", text(paused.getWindow().getDecorView(), R.id.text1));
        paused.findViewById(button).performClick();
    }

    /** One page per question with four options; a choice is saved and marked on the review page; Back pauses the countdown. */
    @Test
    public void answersAreSavedAndMarkedAndClosingPausesTheCountdown() throws Exception {
        DataRepository repo = signIn();
        TeacherQuestionActivity quiz = open(repo.mcqTestDetail(2).blockingGet().getData());
        ViewPager2 pager = quiz.findViewById(R.id.viewPager_teacher_qus);
        // Five pages hold four questions plus the review page; the header counts only the
        // questions, "1/4".
        assertEquals(5, pager.getAdapter().getItemCount());
        assertEquals("Question 1/4", text(quiz.getWindow().getDecorView(), R.id.tv_qus_no));
        assertEquals(4, ((ViewGroup) page(quiz, 0).findViewById(R.id.options_ly)).getChildCount());
        // A test under way for about a second shows 04:5x, which is consistent with the five
        // minutes the time-out test waits.
        assertTrue(text(quiz.getWindow().getDecorView(), R.id.tv_time).startsWith("04:5"));

        answerAndGoOn(quiz, "c");
        int first = quiz.getQuizQuestion().get(0).getId();
        // The choice is stored in the repository keyed by question id. The size of 4 shows that
        // every question has an entry, answered or not.
        assertEquals("c", repo.assessmentQuizEntity(2).getQuizQuestionOption().get(first));
        assertEquals(4, repo.assessmentQuizEntity(2).getQuizQuestionOption().size());
        RecyclerView grid = page(quiz, 4).findViewById(R.id.rv_review);
        int green = ContextCompat.getColor(quiz, R.color.green_correct_bg);
        // On the review grid the answered first question is green, and the skipped second one is
        // not.
        assertEquals(green, ((CardView) grid.getChildAt(0)).getCardBackgroundColor().getDefaultColor());
        assertFalse(green == ((CardView) grid.getChildAt(1)).getCardBackgroundColor().getDefaultColor());

        // text5 resumes the quiz, so the timer keeps moving through the 2 s that follow.
        pauseAnd(quiz, R.id.text5);
        String left = text(quiz.getWindow().getDecorView(), R.id.tv_time);
        settle(2000);
        assertFalse(left.equals(text(quiz.getWindow().getDecorView(), R.id.tv_time)));

        // Back opens the pause dialog and holds the timer. text4 then closes the quiz without
        // starting any other screen.
        quiz.onBackPressed();
        left = text(quiz.getWindow().getDecorView(), R.id.tv_time);
        settle(2000);
        assertEquals(left, text(quiz.getWindow().getDecorView(), R.id.tv_time));
        pauseAnd(quiz, R.id.text4);
        assertTrue(quiz.isFinishing());
        assertNull(shadowOf(quiz).getNextStartedActivity());
    }

    /**
     * Reopening an attempt under way brings back its answers, its question order and the time left since it started;
     * once that attempt is submitted, Retake then Start begins afresh.
     */
    @Test
    public void reopeningAnAttemptRestoresAnswersOrderAndTimeLeftAndItsRetakeStartsFresh() throws Exception {
        DataRepository repo = signIn();
        TeacherQuestionActivity quiz = open(repo.mcqTestDetail(2).blockingGet().getData());
        // The first question is skipped and the second answered d.
        answerAndGoOn(quiz, null);
        answerAndGoOn(quiz, "d");
        // The order is recorded so that the reopened attempt can be compared with it question by
        // question.
        List<Integer> order = ids(quiz.getQuizQuestion());
        pauseAnd(quiz, R.id.text4);

        ChapterTestEntity underWay = repo.mcqTestDetail(2).blockingGet().getData();
        // Once started, the attempt has an attend time, and the reopened quiz works out the time
        // left from it.
        assertNotNull(underWay.getQuizAttendTime());
        // As the server would list it had the attempt started two minutes ago.
        JsonObject json = new Gson().toJsonTree(underWay).getAsJsonObject();
        // Rewrites the attend time to two minutes ago in the server's date format. Five minutes
        // less two, less the settle waits, gives 02:5x.
        json.addProperty("quizAttendTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
                .format(new Date(System.currentTimeMillis() - 120_000)));
        TeacherQuestionActivity again = open(new Gson().fromJson(json, ChapterTestEntity.class));
        assertEquals(order, ids(again.getQuizQuestion()));
        assertNull(again.getQuizQuestion().get(0).getSelectedOption());
        assertEquals("d", again.getQuizQuestion().get(1).getSelectedOption());
        assertTrue(text(again.getWindow().getDecorView(), R.id.tv_time).startsWith("02:5"));

        // Submitting from the review page finishes this attempt, so Retake and then Start can
        // begin afresh.
        page(again, 4).findViewById(R.id.ll_start_quiz).performClick();
        McqResultActivity result = Robolectric.buildActivity(McqResultActivity.class, nextStarted(again)).setup().get();
        result.findViewById(R.id.retake_btn).performClick();
        TeacherQuizActivity intro = Robolectric.buildActivity(TeacherQuizActivity.class, shadowOf(result).getNextStartedActivity()).setup().get();
        intro.findViewById(R.id.start_quiz_btn).performClick();
        TeacherQuestionActivity retake = open(shadowOf(intro).getNextStartedActivity().getParcelableExtra("data"));
        // The retake begins with no answers kept and the full 04:5x on the clock.
        for (QuizQuestion q : retake.getQuizQuestion()) assertNull(q.getSelectedOption());
        assertTrue(text(retake.getWindow().getDecorView(), R.id.tv_time).startsWith("04:5"));
    }

    /** Submit from the review page: the server scores the answers and the result shows its figures. */
    @Test
    public void submittingFromTheReviewPageShowsTheServersScore() throws Exception {
        DataRepository repo = signIn();
        TeacherQuestionActivity quiz = open(repo.mcqTestDetail(1).blockingGet().getData());
        // Question 1 right (1 point), question 2 wrong, question 3 skipped; out of 5 points.
        for (QuizQuestion q : new ArrayList<>(quiz.getQuizQuestion())) answerAndGoOn(quiz, q.getId() == 3 ? null : "b");
        // After the last question, the header reads "Review " with a trailing space.
        assertEquals("Review ", text(quiz.getWindow().getDecorView(), R.id.tv_qus_no));
        // Test 1 has three questions, so its review page is at index 3.
        page(quiz, 3).findViewById(R.id.ll_start_quiz).performClick();

        Intent result = nextStarted(quiz);
        assertEquals(McqResultActivity.class.getName(), result.getComponent().getClassName());
        View screen = Robolectric.buildActivity(McqResultActivity.class, result).setup().get().getWindow().getDecorView();
        settle(1000);
        // Two of the three questions attempted gives 200/3, shown to two decimals as 66.67%.
        assertEquals(String.format("%.2f", 200 / 3.0) + "%", text(screen, R.id.completed_tv));
        assertEquals("1", text(screen, R.id.correct_tv));
        assertEquals("1", text(screen, R.id.wrong_tv));
        assertEquals("1", text(screen, R.id.skipped_tv));
        assertEquals("1/5", text(screen, R.id.score_tv));
    }

    /** When the time runs out the answers are submitted and the result opens. */
    @Test
    public void runningOutOfTimeSubmitsTheAnswers() throws Exception {
        DataRepository repo = signIn();
        TeacherQuestionActivity quiz = open(repo.mcqTestDetail(2).blockingGet().getData());
        answerAndGoOn(quiz, "a");
        // Advancing the looper by five minutes runs the countdown to zero, which submits the
        // attempt.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));

        Intent result = nextStarted(quiz);
        assertEquals(McqResultActivity.class.getName(), result.getComponent().getClassName());
        long testMcqId = result.<ChapterTestEntity>getParcelableExtra("data").getTestMCQId();
        // The server's review of that attempt counts the one answer given before time ran out.
        assertEquals(1, repo.reviewQuiz(testMcqId).blockingGet().getData().getAsJsonObject("quizReview").get("attempted").getAsInt());
    }

    /** A quiz that can't start (no server) says so and stops its countdown instead of submitting nothing; OK closes it. */
    @Test
    public void aQuizThatCannotStartStopsItsCountdownAndCloses() throws Exception {
        // The test is fetched while the server is still up, and the server is stopped only
        // afterwards.
        ChapterTestEntity test = signIn().mcqTestDetail(2).blockingGet().getData();
        server.stop();
        try {
            TeacherQuestionActivity quiz = open(test);
            AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals("Check your internet", ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
            // Six minutes pass with the alert shown, beyond the five-minute limit, before OK is
            // pressed.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(6));
            alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(quiz.isFinishing());
        } finally {
            // Port 0 lets the server choose a free port, and BASE_URL is pointed at it so that
            // later tests reach the new server.
            server = BackendServer.start(0);
            AppConstants.BASE_URL = server.baseUrl();
        }
    }
}
