/*
 * Loads the review of a quiz by test id and reshapes the JSON reply for the result screen.
 * reviewQuiz signals progress through progressLive as a (showing, message) pair and runs the
 * repository request on the io scheduler. On the ui scheduler it parses the question list and the
 * score summary into quizData as a (QuizReviewModel, questions) pair. A failed request hides
 * progress and carries a connection message instead.
 */
package in.cyvino.app.ui.mcq_review;

import android.util.Pair;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import in.cyvino.app.R;
import in.cyvino.app.data.DataRepository;
import in.cyvino.app.model.QuizQuestion;
import in.cyvino.app.model.QuizReviewModel;
import in.cyvino.app.ui.base.BaseViewModel;
import in.cyvino.app.utils.Event;
import in.cyvino.app.utils.JsonParser;
import in.cyvino.app.utils.rx.SchedulerProvider;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class MCQResultViewModel extends BaseViewModel {
    public MutableLiveData<Event<Pair<Boolean, String>>> progressLive = new MutableLiveData<>();
    public MutableLiveData<Pair<QuizReviewModel, List<QuizQuestion>>> quizData = new MutableLiveData<>();


    public MCQResultViewModel(DataRepository dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }


    public void reviewQuiz(long testLyTestId) {
        // A null message means the screen only toggles the dialog and shows no text.
        progressLive.setValue(Event.data(new Pair<>(true, null)));

        getCompositeDisposable().add(getDataManager().reviewQuiz(testLyTestId)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // This step only logs. The error consumer at the end of the chain still
                        // receives the failure and updates progressLive.
                        throwable.printStackTrace();
                    }
                })
                .subscribe(jsonObjectApiResponse -> {
                    progressLive.setValue(Event.data(new Pair<>(false, null)));

                    // With no data, the dialog is hidden but quizData keeps its previous value, so
                    // the screen shows nothing new.
                    if (jsonObjectApiResponse.getData() != null) {
                        JsonObject data = jsonObjectApiResponse.getData();
                        // Parsing expects "questions" to be a JSON array and "quizReview" an
                        // object that holds each key read below as an integer.
                        JsonElement questions = data.get("questions");
                        JsonObject analytics = data.get("quizReview").getAsJsonObject();

                        JsonArray questionArray = questions.getAsJsonArray();
                        // Each element is parsed and appended in turn, so the server's question
                        // order is kept.
                        ArrayList<QuizQuestion> list = new ArrayList<>();
                        for (JsonElement el : questionArray) {
                            QuizQuestion quizQuestion = JsonParser.parseQuizQuestion(el.getAsJsonObject());
                            list.add(quizQuestion);
                        }

                        QuizReviewModel quizReviewModel = new QuizReviewModel();
                        quizReviewModel.setTotal(analytics.get("total").getAsInt());
                        quizReviewModel.setCorrectQuestion(analytics.get("correct_question").getAsInt());
                        quizReviewModel.setIncorrectQuestion(analytics.get("incorrect_question").getAsInt());
                        quizReviewModel.setAttempted(analytics.get("attempted").getAsInt());
                        quizReviewModel.setUnattempted(analytics.get("unattempted").getAsInt());
                        quizReviewModel.setMyScore(analytics.get("my_score").getAsInt());
                        quizReviewModel.setTotalScore(analytics.get("total_score").getAsInt());
                        quizData.setValue(new Pair<>(quizReviewModel, list));

                    }

                }, throwable -> {
                    // Every failure maps to the same check_internet text, whatever the cause.
                    progressLive.setValue(Event.data(new Pair(false, getString(R.string.check_internet))));

                }));
    }
}
