/*
 * Shows a shuffled list of quiz questions in solution mode, one question per swipeable page. The
 * list comes from the launching intent and is shuffled in place. One fragment is built per
 * question and handed to a ViewPager2 adapter. A page-change callback keeps the counter label, the
 * previous and next button visibility, and the shared currentPage index in step with the pager.
 * The button runnables read currentPage and step it, so the callback must be registered before the
 * pages can move.
 */
package in.cyvino.app.ui.mcq_review.review;

import android.os.Bundle;
import android.os.Handler;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import dagger.android.support.DaggerAppCompatActivity;

import in.cyvino.app.R;
import in.cyvino.app.data.DataRepository;
import in.cyvino.app.model.QuizQuestion;
import in.cyvino.app.ui.media_content.ViewPager2Adapter;
import in.cyvino.app.ui.webview.QuestionWebViewFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import javax.inject.Inject;

public class McqSolutionActivity extends DaggerAppCompatActivity {
    private TextView tv_qus_no;
    private TextView skipQuesBtn, prevQuesBtn;
    private ViewPager2 viewPager;
    /**
     * Zero-based index of the page last reported by the scroll callback; the two runnables step
     * from it and write it back.
     */
    private int currentPage;
    /**
     * Created when the activity is constructed on the main thread, so delayed runnables posted
     * here run there and may touch views.
     */
    private Handler handler = new Handler();

    @Inject
    DataRepository dataRepository;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mcq_solution);

        viewPager = findViewById(R.id.pager);
        tv_qus_no = findViewById(R.id.tv_qus_no);

        prevQuesBtn = findViewById(R.id.prev_ques_btn);
        skipQuesBtn = findViewById(R.id.skip_ques_btn);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(view -> onBackPressed());

        // The code below calls size() on this list without a null check, so callers must always
        // put a list under this key.
        ArrayList<QuizQuestion> questionList = getIntent().getParcelableArrayListExtra("data");

        // Keeps up to four pages on each side of the visible one alive, so nearby question
        // fragments are not recreated on every swipe.
        viewPager.setOffscreenPageLimit(4);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Fires repeatedly while a page moves, with the leftmost visible page; for
                // example, position 2 of 10 shows "Question 3/10".
                tv_qus_no.setText("Question " + (position + 1) + "/" + questionList.size());
                if (position == 0) {
                    prevQuesBtn.setVisibility(View.GONE);
                } else {
                    prevQuesBtn.setVisibility(View.VISIBLE);
                }
                // With a single question, position 0 is both first and last, so both buttons are
                // hidden.
                if (position == questionList.size() - 1) {
                    skipQuesBtn.setVisibility(View.GONE);
                } else {
                    skipQuesBtn.setVisibility(View.VISIBLE);
                }
                currentPage = position;
            }
        });
        // Sets the label before any scroll callback has fired.
        tv_qus_no.setText("Question 1/" + questionList.size());

        Runnable update = new Runnable() {
            public void run() {
                // If currentPage is 3, it becomes 4 before the smooth scroll. A value equal to the
                // size is first reset to 0, so the pager then goes to page 1.
                if (currentPage == questionList.size()) {
                    currentPage = 0;
                }
                viewPager.setCurrentItem(++currentPage, true);

            }
        };
        Runnable prevUpdate = new Runnable() {
            public void run() {
                // On the first page there is nowhere to go back to.
                if (currentPage == 0) {
                    return;
                }
                viewPager.setCurrentItem(--currentPage, true);

            }
        };

        // Page changes are delayed by one second after a button tap
        skipQuesBtn.setOnClickListener(view -> {
            // Each tap queues its own runnable, and taps are not merged.
            handler.postDelayed(update, 1000);
        });

        prevQuesBtn.setOnClickListener(view -> {
            handler.postDelayed(prevUpdate, 1000);
        });

        setupQuizUi(questionList);
    }


    /**
     * Shuffles the list in place and then builds one solution-mode fragment per question, in the
     * shuffled order.
     */
    private void setupQuizUi(ArrayList<QuizQuestion> questionList) {

        for (int i = 0; i < questionList.size(); i++) {
            // Runs once per element, each time with a new Random. The list keeps the same size, so
            // the callback's counts stay valid.
            Collections.shuffle(questionList, new Random());
        }

        List<Pair<String, Fragment>> list = new ArrayList<>();
        for (int i = 0; i < questionList.size(); i++) {
            // The pair's label is left empty.
            list.add(new Pair<>("", QuestionWebViewFragment.newInstance(questionList.get(i), QuestionWebViewFragment.TYPE_SOLUTION)));
        }

        ViewPager2Adapter adapter = new ViewPager2Adapter(getSupportFragmentManager(), list, getLifecycle());
        viewPager.setAdapter(adapter);
    }


}
