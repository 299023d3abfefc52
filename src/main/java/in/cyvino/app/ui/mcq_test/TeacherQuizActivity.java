/*
 * Shows a summary of one quiz and launches it. The quiz entity arrives as the "data" parcelable
 * extra, and its duration, question count, maximum score and title are written into the views.
 * Tapping the start button hands the same entity to TeacherQuestionActivity and closes this
 * screen. onCreate runs the base setup, then initialize() to find the views and attach the click
 * listener, then init() to fill them. That order matters because init writes into views that
 * initialize looks up.
 */
package in.cyvino.app.ui.mcq_test;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import in.cyvino.app.R;
import in.cyvino.app.ViewModelProviderFactory;
import in.cyvino.app.data.DataRepository;
import in.cyvino.app.data.local.db.entity.AnalyticsEntity;
import in.cyvino.app.data.local.db.entity.ChapterTestEntity;
import in.cyvino.app.databinding.ActivityTeacherQuizBinding;
import in.cyvino.app.ui.base.BaseActivity;
import in.cyvino.app.ui.home.HomeViewModel;

import javax.inject.Inject;

public class TeacherQuizActivity extends BaseActivity<ActivityTeacherQuizBinding, HomeViewModel> implements View.OnClickListener {

    /**
     * Quiz read from the launching intent in init and forwarded unchanged to the question screen
     * when the start button is tapped.
     */
    ChapterTestEntity teacherQuizEntity;

    @Inject
    ViewModelProviderFactory factory;
    @Inject
    DataRepository dataRepository;

    private View startQuizBtn;

    private TextView tv_qus_no, tv_mint, tv_points;



    @Override
    public HomeViewModel getViewModel() {
        // ViewModelProvider keeps the ViewModel in this activity's store, so repeated calls return
        // the same HomeViewModel instance.
        return new ViewModelProvider(this, factory).get(HomeViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_teacher_quiz;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initialize must run first: init calls setText on the views it assigns, and those fields
        // are null until then.
        initialize();
        init(savedInstanceState);
    }

    public void initialize() {
        tv_qus_no = findViewById(R.id.tv_qus_no);
        tv_mint = findViewById(R.id.tv_mint);
        tv_points = findViewById(R.id.tv_points);
        startQuizBtn = findViewById(R.id.start_quiz_btn);
        startQuizBtn.setOnClickListener(this);


    }

    public void init(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // init requires the "data" extra to be present, because every line below dereferences the
        // entity without a check.
        teacherQuizEntity = intent.getParcelableExtra("data");
        // Plain string concatenation, so a duration of 30 is shown as "30 Minutes"; the count and
        // score below follow the same pattern.
        tv_mint.setText(teacherQuizEntity.getDuration() + " Minutes");
        tv_qus_no.setText(teacherQuizEntity.getNumber_of_questions() + " Question");
        tv_points.setText(teacherQuizEntity.getMax_score() + " Marks");
        getViewDataBinding().titleTv.setText(teacherQuizEntity.getTitle());

        // Log the analytics entry only on first creation, not on recreation
        if (savedInstanceState == null) {
            dataRepository.insertAnalytics(new AnalyticsEntity(teacherQuizEntity.getTestId(), "mcq_quiz"));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.start_quiz_btn:
                try {
                    Intent teacherQuestionIntent = new Intent(this, TeacherQuestionActivity.class);
                    teacherQuestionIntent.putExtra("from", "master");
                    teacherQuestionIntent.putExtra("data",teacherQuizEntity);
                    startActivity(teacherQuestionIntent);
                    // Finishing here removes the summary from the back stack, so pressing back on
                    // the question screen does not return to it.
                    finish();
                } catch (Exception ex) {
                    // Any failure to start the next screen is only printed, and this screen stays
                    // open.
                    ex.printStackTrace();
                }
                break;

        }
    }
}
