/*
 * Shows the outcome of a finished MCQ test and links to its solutions or to a retake. The test
 * entity arrives as the "data" Parcelable extra and must be present, since its id, title and MCQ
 * id are read right away. onCreate logs an analytics entry and starts
 * MCQResultViewModel.reviewQuiz. It observes quizData to fill the score views, and progressLive to
 * toggle the dialog and show any message.
 */
package in.cyvino.app.ui.mcq_review;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import in.cyvino.app.R;
import in.cyvino.app.ViewModelProviderFactory;
import in.cyvino.app.data.DataRepository;
import in.cyvino.app.data.local.db.entity.AnalyticsEntity;
import in.cyvino.app.data.local.db.entity.ChapterTestEntity;
import in.cyvino.app.databinding.ActivityMcqResultBinding;
import in.cyvino.app.model.QuizQuestion;
import in.cyvino.app.model.QuizReviewModel;
import in.cyvino.app.ui.base.BaseActivity;
import in.cyvino.app.ui.mcq_review.review.McqSolutionActivity;
import in.cyvino.app.ui.mcq_test.TeacherQuizActivity;
import in.cyvino.app.utils.Event;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class McqResultActivity extends BaseActivity<ActivityMcqResultBinding, MCQResultViewModel> {
    @Inject
    ViewModelProviderFactory factory;

    @Inject
    DataRepository dataRepository;
    /**
     * Read from the intent in onCreate and passed unchanged to TeacherQuizActivity on retake.
     */
    ChapterTestEntity teacherQuizEntity;

    @Override
    public int getBindingVariable() {
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mcq_result;
    }

    @Override
    public MCQResultViewModel getViewModel() {
        // A new provider per call still returns the one MCQResultViewModel scoped to this
        // activity, so every getViewModel call below touches the same instance.
        return new ViewModelProvider(this, factory).get(MCQResultViewModel.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        teacherQuizEntity = getIntent().getParcelableExtra("data");
        // Logging only when there is no saved state keeps a rotation from recording the review
        // twice.
        if (savedInstanceState == null) {
            dataRepository.insertAnalytics(new AnalyticsEntity(teacherQuizEntity.getTestId(), "mcq_quiz_review"));
        }
        getViewDataBinding().toolbarLy.toolbar.setTitle(teacherQuizEntity.getTitle());
        getViewDataBinding().toolbarLy.toolbar.setNavigationOnClickListener(view -> onBackPressed());

        // The request is repeated on each onCreate, including after recreation. The observers are
        // attached afterwards, which still works because LiveData delivers its latest value once
        // the activity is started.
        getViewModel().reviewQuiz(teacherQuizEntity.getTestMCQId());
        getViewDataBinding().viewSolBtn.setOnClickListener(view -> {
            // Until the review has loaded, the value is null and the tap does nothing.
            Pair<QuizReviewModel, List<QuizQuestion>> value = getViewModel().quizData.getValue();
            if (value != null) {
                Intent intent = new Intent(McqResultActivity.this, McqSolutionActivity.class);
                // Copied into an ArrayList, the type this Intent extra requires.
                intent.putParcelableArrayListExtra("data", new ArrayList<>(value.second));
                startActivity(intent);
            }
        });
        getViewDataBinding().retakeBtn.setOnClickListener(view -> {
            Intent intent = new Intent(McqResultActivity.this, TeacherQuizActivity.class);
            intent.putExtra("data", teacherQuizEntity);
            startActivity(intent);

        });

        getViewModel().quizData.observe(this, new Observer<Pair<QuizReviewModel, List<QuizQuestion>>>() {
            @Override
            public void onChanged(Pair<QuizReviewModel, List<QuizQuestion>> quizReviewModelListPair) {
                // Only the summary is drawn here; the question list serves the solutions button.
                setUiData(quizReviewModelListPair.first);
            }
        });
        getViewModel().progressLive.observe(this, new Observer<Event<Pair<Boolean, String>>>() {
            @Override
            public void onChanged(Event<Pair<Boolean, String>> booleanEvent) {
                Pair<Boolean, String> value = booleanEvent.getContentIfNotHandled();
                if (value != null) {
                    if (value.first) {
                        showProgressDialog();
                    } else {
                        dismissProgressDialog();
                    }
                    if (!TextUtils.isEmpty(value.second)) {
                        showMessage(getViewDataBinding().completedTv, value.second);
                    }
                }
            }
        });

    }

    private void setUiData(QuizReviewModel quizReviewModel) {

        // The completed share counts every question not left unattempted. Example: a total of 20
        // with 5 unattempted gives (20 - 5) / 20.0 * 100 = 75.0, shown as "75.00%". A total of 0
        // gives 0 / 0.0, which is NaN.
        double completedPercent = ((quizReviewModel.getTotal() - quizReviewModel.getUnattempted()) / (quizReviewModel.getTotal() * 1.0)) * 100;
        getViewDataBinding().completedTv.setText(String.format("%.2f", completedPercent) + "%");
        getViewDataBinding().correctTv.setText(quizReviewModel.getCorrectQuestion() + "");
        getViewDataBinding().wrongTv.setText(quizReviewModel.getIncorrectQuestion() + "");
        getViewDataBinding().skippedTv.setText(quizReviewModel.getUnattempted() + "");
        getViewDataBinding().scoreTv.setText(quizReviewModel.getMyScore() + "/" + quizReviewModel.getTotalScore());

    }

}
