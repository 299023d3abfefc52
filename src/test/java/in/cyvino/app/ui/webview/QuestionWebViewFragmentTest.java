/*
 * Hosts QuestionWebViewFragment in a small activity that implements its option listener, and
 * clicks option rows to check what the fragment reports and how it colours them. The question
 * helper builds a four-option question, and show adds the fragment in a given mode and returns its
 * view at once. In mode 2 a click writes the chosen letter into the question, shades the row as
 * selected, keeps the answer text hidden and hands the question to the host. In mode 1 a click
 * reports nothing. Instead it shows the chosen and the correct letter, colours the right and the
 * wrong rows, and shows the explanation.
 */
package in.cyvino.app.ui.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import in.cyvino.app.R;
import in.cyvino.app.model.QuizQuestion;

@RunWith(RobolectricTestRunner.class)
public class QuestionWebViewFragmentTest {

    /**
     * Public and static so Robolectric can create it by reflection. The field answered stays null
     * unless the fragment calls back, which the solution test relies on.
     */
    public static class Host extends FragmentActivity implements QuestionWebViewFragment.QuizQueOptionSelectListener {
        QuizQuestion answered;

        @Override
        public void onOptionClicked(QuizQuestion quizQuestion) {
            answered = quizQuestion;
        }
    }

    private static QuizQuestion question(String answer, String selected) {
        QuizQuestion q = new QuizQuestion();
        q.setQuestion("<p>Unit of force?</p>");
        // Option rows are expected in this order, so child index 0 to 3 stands for letters a to d;
        // child 2, "watt", is "c".
        q.setOptions(new QuizQuestion.QuestionOption[]{new QuizQuestion.QuestionOption("joule", ""),
                new QuizQuestion.QuestionOption("newton", ""), new QuizQuestion.QuestionOption("watt", ""),
                new QuizQuestion.QuestionOption("pascal", "")});
        q.setAnswer(answer);
        q.setSelectedOption(selected);
        q.setQuestionExplaination("F = m a");
        return q;
    }

    private static View show(Host host, QuizQuestion q, int mode) {
        QuestionWebViewFragment fragment = QuestionWebViewFragment.newInstance(q, mode);
        // commitNow attaches the fragment synchronously, so requireView returns its view in the
        // same call.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment.requireView();
    }

    private static int background(View view) {
        // Assumes the row's background is a ColorDrawable; any other drawable fails the cast.
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    @Test
    public void answeringReportsTheChosenLetterToTheHost() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        QuizQuestion q = question("b", null);
        View root = show(host, q, 2);
        ViewGroup options = root.findViewById(R.id.options_ly);

        options.getChildAt(2).performClick();

        assertSame(q, host.answered);
        // The letter is written into the same QuizQuestion object the host receives, which is why
        // assertSame comes first.
        assertEquals("c", q.getSelectedOption());
        assertEquals(ContextCompat.getColor(host, R.color.option_selected_bg), background(options.getChildAt(2)));
        assertEquals(View.GONE, root.findViewById(R.id.answer_tv).getVisibility());
    }

    @Test
    public void theSolutionShowsTheChoiceAgainstTheRightAnswer() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        View root = show(host, question("B", "c"), 1);
        ViewGroup options = root.findViewById(R.id.options_ly);

        options.getChildAt(2).performClick();

        // Letters are shown in upper case whatever case they are stored in: the stored "c" appears
        // as C next to the answer "B".
        assertEquals("Your answer: C\nCorrect answer: B", ((TextView) root.findViewById(R.id.answer_tv)).getText().toString());
        // Child 1 is option B, the right answer, and child 2 is the chosen wrong option C.
        assertEquals(ContextCompat.getColor(host, R.color.option_right_bg), background(options.getChildAt(1)));
        assertEquals(ContextCompat.getColor(host, R.color.option_wrong_bg), background(options.getChildAt(2)));
        assertEquals(View.VISIBLE, root.findViewById(R.id.explanation_wv).getVisibility());
        // In solution mode a click changes the display only and never reaches the listener.
        assertNull(host.answered);
    }
}
