/*
 * Runs a timed multiple-choice test and submits its answers. On creation it reads the test entity
 * from the intent, loads or creates a locally stored map of question id to answer, starts a
 * countdown of the test's duration in minutes, and requests the questions. The questions fill a
 * pager with one page each plus a final review page. On a resumed attempt they return to their
 * saved order and answers, and the timer restarts from the original start time; otherwise they are
 * shuffled and stored with empty answers. Each option pick updates both the shared question list
 * and the stored map, and a successful submit clears the map and opens the result screen.
 */
package in.cyvino.app.ui.mcq_test;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import in.cyvino.app.R;
import in.cyvino.app.ViewModelProviderFactory;
import in.cyvino.app.data.DataRepository;
import in.cyvino.app.data.local.db.entity.AnalyticsEntity;
import in.cyvino.app.data.local.db.entity.AssessmentQuizEntity;
import in.cyvino.app.data.local.db.entity.ChapterTestEntity;
import in.cyvino.app.databinding.ActivityTeacherQusBinding;
import in.cyvino.app.model.ApiResponse;
import in.cyvino.app.model.QuizQuestion;
import in.cyvino.app.ui.base.BaseActivity;
import in.cyvino.app.ui.home.HomeViewModel;
import in.cyvino.app.ui.mcq_review.McqResultActivity;
import in.cyvino.app.ui.media_content.ViewPager2Adapter;
import in.cyvino.app.ui.test_list.TestListFragment;
import in.cyvino.app.ui.webview.QuestionWebViewFragment;
import in.cyvino.app.utils.Analytics;
import in.cyvino.app.utils.AppDateTimeUtils;
import in.cyvino.app.utils.JsonParser;
import in.cyvino.app.utils.event_bus.EventBusLiveData;
import in.cyvino.app.utils.event_bus.MessageEvent;
import in.cyvino.app.utils.rx.SchedulerProvider;

import io.reactivex.functions.BiConsumer;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * Acts as listener for both the question pages and the review page, so both read and change the
 * same quslist through this activity.
 */
public class TeacherQuestionActivity extends BaseActivity<ActivityTeacherQusBinding, HomeViewModel> implements QuestionWebViewFragment.QuizQueOptionSelectListener, TeacherQuizReviewFragment.ClickEventListener,
        View.OnClickListener {
    /**
     * Tracks the pager position: onPageScrolled and onOptionClicked keep it in step, and the skip
     * and previous runnables step from it.
     */
    private int currentPage = 0;
    /**
     * Holds the number of question pages, without the review page, and stays zero until the
     * questions arrive.
     */
    private int numPages = 0;
    private Handler handler = new Handler();
    private Runnable update;
    private ViewPager2Adapter adapter;
    /**
     * Holds the test id taken from the intent entity, used for the start request and for analytics
     * events.
     */
    private long quizId;
    /**
     * Lists the questions in display order and is replaced whole in setupQuizUi; the review page
     * receives the same list.
     */
    private ArrayList<QuizQuestion> quslist = new ArrayList<>();
    ChapterTestEntity teacherQuizEntity;
    /**
     * Holds the local record for this test, whose map of question id to selected option survives
     * between launches and supplies answers and order on resume.
     */
    AssessmentQuizEntity assessmentQuizEntity;

    @Inject
    ViewModelProviderFactory factory;
    @Inject
    DataRepository dataRepository;
    private TextView tvTime, tv_qus_no;
    private CountDownTimer countDownTimer;
    /**
     * Holds the last remaining milliseconds seen by onTick; the pause dialog restarts the timer
     * from it.
     */
    private long countTimer;
    private ProgressBar pogress_bar;
    /**
     * Set when a forced submit fails, so every later submit is also sent as forced.
     */
    private boolean autoSubmitFailed;
    private ViewPager2 viewPager_teacher_qus;
    @Inject
    SchedulerProvider schedulerProvider;
    /**
     * Holds the last shown "mm:ss" text, which the pause dialog shows; it stays null until the
     * first tick.
     */
    private String hms;
    /**
     * Holds the attempt id returned by the start request; it is sent with the submit and passed on
     * to the result screen.
     */
    private long test_mcq_id;


    @Override
    public int getBindingVariable() {
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_teacher_qus;
    }

    @Override
    public HomeViewModel getViewModel() {
        // ViewModelProvider hands back the same HomeViewModel instance for this activity on every
        // call, even though a new provider is built each time.
        return new ViewModelProvider(this, factory).get(HomeViewModel.class);
    }



    // Doubles the pager's touch slop through reflection so that swipes are less sensitive.
    private void reduceDragSensitivity(ViewPager2 viewPager2) {
        // Uses reflection on private fields, so any failure is caught and printed and the pager
        // keeps its default sensitivity; for example, a slop of 8 px becomes 16 px.
        try {
            Field recyclerViewField = ViewPager2.class.getDeclaredField("mRecyclerView");
            recyclerViewField.setAccessible(true);
            RecyclerView recyclerView = (RecyclerView) recyclerViewField.get(viewPager2);

            int touchSlop;
            Field touchSlopField = RecyclerView.class.getDeclaredField("mTouchSlop");
            touchSlopField.setAccessible(true);
            touchSlop = (int) touchSlopField.get(recyclerView);
            touchSlopField.set(recyclerView, touchSlop * 2);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initialize must come first, because init reads the views and the test entity that it
        // sets.
        initialize();
        init(savedInstanceState);
    }

    public void initialize() {
        viewPager_teacher_qus = findViewById(R.id.viewPager_teacher_qus);
        pogress_bar = findViewById(R.id.pogress_bar);
        tvTime = findViewById(R.id.tv_time);
        tv_qus_no = findViewById(R.id.tv_qus_no);
        View iv_close = findViewById(R.id.iv_close);
        iv_close.setOnClickListener(this);
        // Requires a ChapterTestEntity under "data"; without it, the next line throws.
        teacherQuizEntity = getIntent().getParcelableExtra("data");
        quizId = teacherQuizEntity.getTestId();
        reduceDragSensitivity(viewPager_teacher_qus);
        // Keeps four pages on each side alive; onOptionClicked relies on this window when deciding
        // whether the review page needs refreshing.
        viewPager_teacher_qus.setOffscreenPageLimit(4);

        // Reuses the saved record for this test id or starts an empty one, so later code never
        // sees a null record.
        assessmentQuizEntity = dataRepository.assessmentQuizEntity(teacherQuizEntity.getTestId());
        if (assessmentQuizEntity == null) {
            assessmentQuizEntity = new AssessmentQuizEntity();
            assessmentQuizEntity.setQuizId((long) teacherQuizEntity.getTestId());
        }
        // Raises the static refreshData flag of TestListFragment each time the test opens.
        TestListFragment.refreshData = true;
    }

    public void init(Bundle savedInstanceState) {

        // Logs the analytics entry only on first creation, not when the activity is recreated.
        if (savedInstanceState == null) {
            dataRepository.insertAnalytics(new AnalyticsEntity(teacherQuizEntity.getTestId(), "mcq_question"));
        }

        // Moves one page forward; from currentPage equal to numPages it wraps, so with 5 questions
        // and the review page at index 5 it goes to index 1.
        update = new Runnable() {
            @Override
            public void run() {
                if (currentPage == numPages) currentPage = 0;
                viewPager_teacher_qus.setCurrentItem(++currentPage, true);
            }
        };

        // Moves one page back and does nothing on the first page.
        final Runnable prev = new Runnable() {
            @Override
            public void run() {
                if (currentPage == 0)
                    return;
                viewPager_teacher_qus.setCurrentItem(--currentPage, true);
            }
        };


        // Each tap posts its own delayed runnable, so two quick taps move the pager two pages
        // after one second.
        getViewDataBinding().skipQuesBtn.setOnClickListener(view -> handler.postDelayed(update, 1000L));

        getViewDataBinding().prevQuesBtn.setOnClickListener(view -> handler.postDelayed(prev, 1000L));

        viewPager_teacher_qus.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {


            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // With 5 questions, positions 0 to 4 show "Question n/5" and position 5 shows
                // "Review".
                if (position < quslist.size())
                    tv_qus_no.setText("Question " + (position + 1) + "/" + quslist.size());
                else
                    tv_qus_no.setText("Review ");

                if (position == 0)
                    getViewDataBinding().prevQuesBtn.setVisibility(View.GONE);
                else
                    getViewDataBinding().prevQuesBtn.setVisibility(View.VISIBLE);


                if (position < quslist.size() + 1)
                    getViewDataBinding().skipQuesBtn.setVisibility(View.VISIBLE);
                else
                    getViewDataBinding().skipQuesBtn.setVisibility(View.GONE);


                // The last question labels the button "Review"; the position == size test comes
                // before quslist.get, so the review index never reads past the list.
                if (position == quslist.size() - 1)
                    getViewDataBinding().skipQuesBtn.setText("Review");
                else if (position == quslist.size() || TextUtils.isEmpty(quslist.get(position).getSelectedOption()))
                    getViewDataBinding().skipQuesBtn.setText("Skip");
                else
                    getViewDataBinding().skipQuesBtn.setText("Next");


                // This last visibility check decides the result: the skip button is hidden only on
                // the review page.
                if (position == quslist.size()) getViewDataBinding().skipQuesBtn.setVisibility(View.GONE);
                else getViewDataBinding().skipQuesBtn.setVisibility(View.VISIBLE);

                currentPage = position;
            }

        });

        try {
            // Converts minutes to milliseconds: 30 minutes becomes 1,800,000. The bar's max equals
            // that value, so it starts full and drains with each tick.
            long durationInMilli = (teacherQuizEntity.getDuration() * 60) * 1000;
            startTimer(durationInMilli);
            pogress_bar.setMax((int) durationInMilli);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The timer is already running before the questions are requested.
        startTeacherQuiz();
    }

    /**
     * The callback runs on the UI thread. A failed request, or data without "questions", stops the
     * timer and shows the message, and closing that finishes the activity.
     */
    private void startTeacherQuiz() {
        showProgressDialog();
        dataRepository.startTestMCQQuiz(quizId)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new BiConsumer<ApiResponse<JsonObject>, Throwable>() {
                    @Override
                    public void accept(ApiResponse<JsonObject> response, Throwable throwable) throws Exception {
                        dismissProgressDialog();
                        JsonObject jsonObject = response != null ? response.getData() : null;
                        if (jsonObject != null) {
                            // Stores the attempt id before checking for questions, so any later
                            // submit carries it.
                            test_mcq_id = jsonObject.get("test_mcq_id").getAsLong();
                            JsonElement questionArray = jsonObject.get("questions");
                            Analytics.track(Analytics.AnalyticsEvents.START_QUIZ, quizId);
                            if (questionArray != null) {
                                ArrayList<QuizQuestion> quizQuestions = new ArrayList<>();
                                JsonArray jsonArray = questionArray.getAsJsonArray();
                                for (JsonElement element : jsonArray) {
                                    QuizQuestion quizQuestion = JsonParser.parseQuizQuestion(element.getAsJsonObject());
                                    quizQuestions.add(quizQuestion);
                                }
                                setupQuizUi(quizQuestions);
                            } else {
                                // With no questions, the timer stops; a dialog appears only when
                                // the response has a "message", and closing it finishes the
                                // activity.
                                cancelTimer();
                                JsonElement messageElement = jsonObject.get("message");
                                if (messageElement != null) {
                                    String message = messageElement.getAsString();
                                    showAlertDialog(message, () -> finish());
                                }
                            }
                        } else {
                            cancelTimer();
                            // Uses the response's own message when a response exists, and the
                            // generic error string when the call produced none.
                            showAlertDialog(response != null ? response.getMessage() : getString(R.string.some_wrong), () -> finish());
                        }
                    }
                });
    }


    private void startTimer(long duration) {
        // Ticks every 1000 ms. isTimeOutDialog belongs to each timer instance, so a timer
        // restarted after a pause can warn again.
        countDownTimer = new CountDownTimer(duration, 1000) {
            boolean isTimeOutDialog = false;

            public void onTick(long millisUntilFinished) {
                if (isFinishing()) return;
                countTimer = millisUntilFinished;
                pogress_bar.setProgress((int) countTimer);
                // For example, 125,000 ms gives 2 minutes and 125 − 120 = 5 seconds, shown as
                // "02:05".
                long min = TimeUnit.MILLISECONDS.toMinutes(countTimer);
                hms = String.format("%02d:%02d", min,
                        TimeUnit.MILLISECONDS.toSeconds(countTimer) -
                                TimeUnit.MINUTES.toSeconds(min));
                tvTime.setText(hms);
                // Warns once the remaining time drops below 60,000 ms, when whole minutes reach 0.
                if (!isTimeOutDialog && min < 1) {
                    isTimeOutDialog = true;
                    showAlertDialog("Quiz Running  Out Time", "Last one minute remaining.\nQuiz will auto submit at end of time.", null);
                }
            }

            public void onFinish() {
                // Time-up submits as forced, then shows the review page, which is the adapter's
                // last item, with the clock at zero.
                submitTeacherQuiz(true);
                if (isFinishing()) return;
                viewPager_teacher_qus.setCurrentItem(viewPager_teacher_qus.getAdapter().getItemCount() - 1);
                tvTime.setText("00:00");
                countTimer = 0;
                pogress_bar.setProgress((int) countTimer);
            }
        }.start();
    }

    private void cancelTimer() {
        if (countDownTimer != null)
            countDownTimer.cancel();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the timer so its ticks no longer update the views of a destroyed activity.
        cancelTimer();
    }

    @Override
    public void onOptionClicked(QuizQuestion quizQuestion) {
        // Ignores picks that arrive before the questions load.
        if (quslist.size() == 0) return;
        // The map is keyed by question id, so a new pick replaces the old one; saving at once
        // keeps the answer for a later resume.
        assessmentQuizEntity.getQuizQuestionOption().put(quizQuestion.getId(), quizQuestion.getSelectedOption());
        dataRepository.insertOrUpdate(assessmentQuizEntity);
        int position = viewPager_teacher_qus.getCurrentItem();
        if (position < quslist.size()) {
            currentPage = position;
            tv_qus_no.setText("Question " + (position + 1) + "/" + quslist.size());
            quslist.get(position).setSelectedOption(quizQuestion.getSelectedOption());
            getViewDataBinding().skipQuesBtn.setText("Next");

            // Within four pages of the end, the review page is in the live offscreen window, so it
            // is refreshed; for example, 10 questions on page 6 gives 6 + 4 ≥ 10.
            if (currentPage + 4 >= numPages) {
                int lastItemChange = viewPager_teacher_qus.getAdapter().getItemCount() - 1;
                viewPager_teacher_qus.getAdapter().notifyItemChanged(lastItemChange);
            }
            // quslist.size() is the review page's index, so the review page is redrawn with the
            // new answer.
            viewPager_teacher_qus.getAdapter().notifyItemChanged(quslist.size());
            EventBusLiveData.postMessage(MessageEvent.getMessageEvent(2));
        }

    }

    @Override
    public void onClick(View view) {
        // The close icon opens the same pause dialog as the back button.
        if (view.getId() == R.id.iv_close)
            onBackPressed();
    }

    @Override
    public void scrollQuestionPage(int position) {
        // Called by the review page to jump straight to a chosen question.
        viewPager_teacher_qus.setCurrentItem(position, true);
    }

    @Override
    public void submitTeacherQuiz(boolean isAutomatically) {
        // The submit is forced when the timer calls it or when an earlier forced submit failed.
        submitTeacherQuizRequest(autoSubmitFailed || isAutomatically);
    }

    @Override
    public ArrayList<QuizQuestion> getQuizQuestion() {
        return quslist;
    }

    public void submitTeacherQuizRequest(final boolean isForce) {
        Analytics.track(Analytics.AnalyticsEvents.COMPLETE_QUIZ, quizId);
        // Builds one entry per question in display order, holding question_id and selected_answer.
        JsonArray optionArray = new JsonArray();
        for (int i = 0; i < quslist.size(); i++) {
            QuizQuestion quizQuestion = quslist.get(i);
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("question_id", quizQuestion.getId());
            jsonObject.addProperty("selected_answer", quizQuestion.getSelectedOption());
            optionArray.add(jsonObject);

        }
        showProgressDialog();
        JsonObject requestParam = new JsonObject();
        // The request body has the shape {"test_mcq_id": id, "selected_option": [...]}.
        requestParam.addProperty("test_mcq_id", test_mcq_id);
        requestParam.add("selected_option", optionArray);
        dataRepository.submitQuiz(requestParam)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new BiConsumer<ApiResponse<JsonObject>, Throwable>() {
                    @Override
                    public void accept(ApiResponse<JsonObject> response, Throwable throwable) throws Exception {
                        dismissProgressDialog();
                        // A request error gives a null response, so it falls into the failure
                        // branch like a false status.
                        if (response != null && response.isStatus()) {
                            // The attempt is over: its saved answers go, so a retake starts fresh.
                            assessmentQuizEntity.getQuizQuestionOption().clear();
                            dataRepository.insertOrUpdate(assessmentQuizEntity);
                            teacherQuizEntity.setTestMCQId(test_mcq_id);
                            startActivity(new Intent(TeacherQuestionActivity.this, McqResultActivity.class).putExtra("data", teacherQuizEntity));
                            finish();
                        } else {
                            // Any failure shows the connection message, and the user stays on the
                            // test.
                            showMessage(getString(R.string.check_internet));
                            if (isForce) autoSubmitFailed = true;
                        }
                    }
                });
    }


    private SchedulerProvider getSchedulerProvider() {
        return schedulerProvider;
    }

    private void setupQuizUi(ArrayList<QuizQuestion> quizQuestions) {
        // An attempt counts as resumed only when the entity has a start time and saved answers
        // exist.
        boolean isResume = !TextUtils.isEmpty(teacherQuizEntity.getQuizAttendTime());

        quslist = quizQuestions;
        if (isResume && !assessmentQuizEntity.getQuizQuestionOption().isEmpty()) {
            // Restore saved answers and the saved question order
            int order = 0;
            // Orders start at 1 and follow the map's iteration order. Questions missing from the
            // map keep their current order value, and ids with no match are skipped.
            for (Map.Entry<Integer, String> entry : assessmentQuizEntity.getQuizQuestionOption().entrySet()) {
                order++;
                for (QuizQuestion quizQuestion : quslist) {
                    if (quizQuestion.getId() == entry.getKey()) {
                        if (!TextUtils.isEmpty(entry.getValue()))
                            quizQuestion.setSelectedOption(entry.getValue());
                        quizQuestion.setOrder(order);
                        break;
                    }

                }
            }

            // Sorts by ascending order, so the question with saved order 1 comes first.
            Collections.sort(quslist, (q1, q2) -> Integer.compare(q1.getOrder(), q2.getOrder()));
            try {
                // Remaining time = start + duration − now: started at 10:00 with 30 minutes and
                // resumed at 10:12 gives 1,080,000 ms. If parsing fails, the full-length timer
                // from init keeps running.
                Date quizAttendTime = AppDateTimeUtils.convertServerTimeStampDate(teacherQuizEntity.getQuizAttendTime());
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(quizAttendTime);
                calendar.add(Calendar.MINUTE, teacherQuizEntity.getDuration());
                Date toDate = calendar.getTime();
                long remainingDuration = toDate.getTime() - new Date().getTime();
                // Cancels the full-length timer started in init, so only one timer runs.
                cancelTimer();
                startTimer((int) remainingDuration);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            for (int i = 0; i < quslist.size(); i++)
                Collections.shuffle(quslist, new Random());
            for (QuizQuestion quizQuestion : quslist) {
                // Records every question id with an empty answer; resume later walks this set to
                // restore answers and order.
                assessmentQuizEntity.getQuizQuestionOption().put(quizQuestion.getId(), "");
            }
            dataRepository.insertOrUpdate(assessmentQuizEntity);
        }

        // One page per question plus a final review page
        String[] pages = new String[quslist.size() + 1];
        tv_qus_no.setText("Question " + 1 + "/" + quslist.size());
        List<Pair<String, Fragment>> pairs = new ArrayList<>();
        // Only the last index gets the review fragment with the whole list; every other index gets
        // the question at that index.
        for (int i = 0; i < pages.length; i++) if (i == pages.length - 1)
            pairs.add(new Pair<>("", TeacherQuizReviewFragment.newInstance(quslist)));
        else
            pairs.add(new Pair<>("", QuestionWebViewFragment.newInstance(quslist.get(i), QuestionWebViewFragment.TYPE_ANSWER)));
        adapter = new ViewPager2Adapter(getSupportFragmentManager(), pairs, getLifecycle());
        viewPager_teacher_qus.setAdapter(adapter);
        // Excludes the review page, which is why the skip runnable wraps at this count.
        numPages = quslist.size();
    }

    public ArrayList<QuizQuestion> quizQuestions() {
        return quslist;
    }

    @Override
    public void onBackPressed() {
        // Stops the clock while paused and nulls the timer; resuming builds a new timer from
        // countTimer.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        alertDialogShow(getResources().getString(R.string.quiz_paused), hms, getResources().getString(R.string.do_you_want_to_teacher_quit), getResources().getString(R.string.yes_quit), getResources().getString(R.string.no_resume_quiz));
    }

    private void alertDialogShow(String heading, String timer, String message, String positive, String negative) {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_skip_login);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();

        // copy the dialog window's attributes before resizing it
        Window window = dialog.getWindow();
        layoutParams.copyFrom(window.getAttributes());
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
        // The dialog cannot be dismissed by tapping outside it, so the user must pick one of the
        // two options.
        dialog.setCancelable(false);
        TextView headingTv = dialog.findViewById(R.id.text1);
        TextView timerTv = dialog.findViewById(R.id.text2);
        TextView messageTv = dialog.findViewById(R.id.text3);
        TextView positiveTv = dialog.findViewById(R.id.text4);
        TextView negativeTv = dialog.findViewById(R.id.text5);
        headingTv.setText(heading);
        timerTv.setText(timer);
        messageTv.setText(message);
        positiveTv.setText(positive);
        negativeTv.setText(negative);

        positiveTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Quitting finishes without submitting; answers saved on each pick stay in the
                // local record.
                TeacherQuestionActivity.this.finish();

            }
        });

        negativeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restarts from the last tick, so pausing at 95,000 ms resumes with 95,000 ms
                // left.
                startTimer((int) countTimer);
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
