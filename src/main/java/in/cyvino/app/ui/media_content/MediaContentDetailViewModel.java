/*
 * Loads the media items of one topic from the repository's mediaContent stream and publishes them
 * in mediaLiveData. Loading state is reported through progressLive as Event-wrapped pairs of a
 * status and an optional message. The stream can emit several responses, some marked as coming
 * from the local database. isReqProcessing stays true until a response not from the local database
 * arrives, so an empty local result does not show "no result" while the request is still open.
 * Work subscribes on the io scheduler and results are observed on the ui scheduler, where setValue
 * is used.
 */
package in.cyvino.app.ui.media_content;

import android.util.Pair;

import androidx.lifecycle.MutableLiveData;

import in.cyvino.app.R;
import in.cyvino.app.data.DataRepository;
import in.cyvino.app.data.local.db.entity.MediaContentEntity;
import in.cyvino.app.ui.base.BaseViewModel;
import in.cyvino.app.utils.Event;
import in.cyvino.app.utils.rx.SchedulerProvider;
import in.cyvino.app.utils.ui.CustomDataLayout;

import io.reactivex.functions.Consumer;

import java.util.List;

public class MediaContentDetailViewModel extends BaseViewModel {

    public MutableLiveData<Event<Pair<CustomDataLayout.Status,String>>> progressLive = new MutableLiveData<>();
    public MutableLiveData<Event<String>> snackbarMsg = new MutableLiveData<>();
    public MutableLiveData<List<MediaContentEntity>> mediaLiveData = new MutableLiveData<>();
    /**
     * True from fetchMedia until the first response not marked as from the local database; it
     * holds back NO_RESULT.
     */
    private boolean isReqProcessing;

    public MediaContentDetailViewModel(DataRepository dataRepository, SchedulerProvider schedulerProvider) {
        super(dataRepository, schedulerProvider);
    }

    public void fetchMedia(int topicId) {
        isReqProcessing = true;
        // A progress indicator is shown before subscribing; only a later status event replaces it.
        progressLive.setValue(Event.data(new Pair<>(CustomDataLayout.Status.SHOW_PROGRESS,"")));
        getCompositeDisposable().add(getDataManager()
                .mediaContent(topicId)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                })
                .subscribe(apiResponse -> {
                    if(!apiResponse.isFromLocalDb()){
                        isReqProcessing = false;
                    }
                    // Any non-empty list is published and hides the progress, whatever its source.
                    // For example, an empty local response followed by a non-empty remote one
                    // shows the progress and then the data.
                    if ( apiResponse.getData() != null && !apiResponse.getData().isEmpty()) {
                        mediaLiveData.setValue(apiResponse.getData());
                        progressLive.setValue(Event.data(new Pair<>(CustomDataLayout.Status.HIDE_PROGRESS,"")));
                    } else if(apiResponse.isInternalError() && mediaLiveData.getValue() == null){
                        progressLive.setValue(Event.data(new Pair<>(CustomDataLayout.Status.NO_NETWORK,apiResponse.getMessage())));
                    } else if(!isReqProcessing && mediaLiveData.getValue() == null){
                        progressLive.setValue(Event.data(new Pair<>(CustomDataLayout.Status.NO_RESULT,apiResponse.getMessage())));
                    }
                }, throwable -> {
                    // A stream error always reports SOME_WRONG with the check_internet string,
                    // even if data is already showing.
                    progressLive.setValue(Event.data(new Pair<>(CustomDataLayout.Status.SOME_WRONG,getString(R.string.check_internet))));
                }));
    }
}
