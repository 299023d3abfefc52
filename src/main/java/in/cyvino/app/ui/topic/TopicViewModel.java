/*
 * Loads a chapter's topics from the repository and publishes them for the fragment, together with
 * loading-state events. fetchTopic runs the repository stream on the io scheduler and handles each
 * response on the ui scheduler, where the setValue calls are allowed. A response flagged as coming
 * from the local db leaves isReqProcessing set, so the handler treats the request as still
 * pending. The subscription goes into BaseViewModel's composite disposable.
 */
package in.cyvino.app.ui.topic;

import android.util.Pair;

import androidx.lifecycle.MutableLiveData;

import in.cyvino.app.R;
import in.cyvino.app.data.DataRepository;
import in.cyvino.app.data.local.db.entity.TopicEntity;
import in.cyvino.app.ui.base.BaseViewModel;
import in.cyvino.app.utils.Event;
import in.cyvino.app.utils.rx.SchedulerProvider;
import in.cyvino.app.utils.ui.CustomDataLayout;

import io.reactivex.functions.Consumer;

import java.util.List;

public class TopicViewModel extends BaseViewModel {

    /**
     * Stays null until the first non-empty list arrives; the null checks below depend on this.
     */
    public MutableLiveData<List<TopicEntity>> topicLiveData = new MutableLiveData<>();
    public MutableLiveData<Event<Pair<CustomDataLayout.Status, String>>> progressLive = new MutableLiveData<>();
    boolean isReqProcessing;


    public TopicViewModel(DataRepository dataRepository, SchedulerProvider schedulerProvider) {
        super(dataRepository, schedulerProvider);
    }

    public void fetchTopic(int chapterId) {

        isReqProcessing = true;
        // The empty message means the fragment only switches to the progress state and shows no
        // text.
        progressLive.setValue(Event.data(new Pair<>(CustomDataLayout.Status.SHOW_PROGRESS, "")));

        getCompositeDisposable().add(getDataManager().topic(chapterId)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                })
                .subscribe(topicResponse -> {

                    // Only a response that is not from the local db ends the request.
                    if (!topicResponse.isFromLocalDb()) {
                        isReqProcessing = false;
                    }

                    // Trace: an empty local-db response arrives first, isReqProcessing is still
                    // true, so no branch matches and progress keeps showing. An empty network
                    // response then sets isReqProcessing to false and, with no list yet, gives
                    // NO_RESULT. If the local db had already supplied a list, the later empty
                    // response changes nothing.
                    if (topicResponse.getData() != null && !topicResponse.getData().isEmpty()) {
                        topicLiveData.setValue(topicResponse.getData());
                        progressLive.setValue(Event.data(new Pair<>(CustomDataLayout.Status.HIDE_PROGRESS, "")));

                    } else if (topicResponse.isInternalError() && topicLiveData.getValue() == null) {
                        // A network problem is shown only when no list is on screen yet.
                        progressLive.setValue(Event.data(new Pair<>(CustomDataLayout.Status.NO_NETWORK, topicResponse.getMessage())));

                    } else if (!isReqProcessing && topicLiveData.getValue() == null) {
                        progressLive.setValue(Event.data(new Pair<>(CustomDataLayout.Status.NO_RESULT, topicResponse.getMessage())));
                    }

                }, throwable -> {
                    // A stream error always replaces the state with SOME_WRONG and the
                    // check-internet text.
                    progressLive.setValue(Event.data(new Pair<>(CustomDataLayout.Status.SOME_WRONG, getString(R.string.check_internet))));
                }));
    }


}
