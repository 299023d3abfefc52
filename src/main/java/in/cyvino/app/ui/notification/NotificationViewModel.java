/*
 * Loads the notification list once, when the view model is constructed, and publishes it along
 * with a status stream for the screen's data layout. The repository's notification stream may emit
 * a local-database result before a network one. isReqProcessing stays true until a non-local
 * result arrives, so an empty cached result does not show "no results" while the request is still
 * out. Stream failures map to SOME_WRONG with the check_internet text.
 */
package in.cyvino.app.ui.notification;

import android.util.Pair;

import androidx.lifecycle.MutableLiveData;

import in.cyvino.app.R;
import in.cyvino.app.data.DataRepository;
import in.cyvino.app.model.Notification;
import in.cyvino.app.ui.base.BaseViewModel;
import in.cyvino.app.utils.Event;
import in.cyvino.app.utils.rx.SchedulerProvider;
import in.cyvino.app.utils.ui.CustomDataLayout;

import io.reactivex.functions.Consumer;

import java.util.List;

public class NotificationViewModel extends BaseViewModel {
    public MutableLiveData<Event<Boolean>> progressDialog = new MutableLiveData<>();
    public MutableLiveData<Event<String>> snackbarMsg = new MutableLiveData<>();
    public MutableLiveData<List<Notification>> notificationLiveData = new MutableLiveData<>();
    public MutableLiveData<Event<Pair<CustomDataLayout.Status, String>>> progressLive = new MutableLiveData<>();
    /**
     * This is true from the start of a fetch until a result that did not come from the local
     * database arrives.
     */
    boolean isReqProcessing;

    public NotificationViewModel(DataRepository dataRepository, SchedulerProvider schedulerProvider) {
        super(dataRepository, schedulerProvider);
        // Fetching in the constructor runs it once per view-model instance, not once per view
        // recreation.
        fetchNotification();
    }

    public void fetchNotification() {
        isReqProcessing = true;
        progressLive.setValue(Event.data(new Pair<>(CustomDataLayout.Status.SHOW_PROGRESS, "")));
        getCompositeDisposable().add(getDataManager()
                .notification()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable err) throws Exception {
                        err.printStackTrace();
                    }
                })
                .subscribe(result -> {
                    // Only a result that is not from the local database ends the request state.
                    if (!result.isFromLocalDb()) {
                        isReqProcessing = false;
                    }
                    // Non-empty data shows the list. An empty internal-error result shows
                    // NO_NETWORK only if no list was ever set. An empty cached result while the
                    // request is pending changes nothing. An empty network result with no earlier
                    // list shows NO_RESULT.
                    if (result.getData() != null && !result.getData().isEmpty()) {
                        notificationLiveData.setValue(result.getData());
                        progressLive.setValue(Event.data(new Pair<>(CustomDataLayout.Status.HIDE_PROGRESS, "")));
                    } else if (result.isInternalError() && notificationLiveData.getValue() == null) {
                        progressLive.setValue(Event.data(new Pair<>(CustomDataLayout.Status.NO_NETWORK, result.getMessage())));
                    } else if (!isReqProcessing && notificationLiveData.getValue() == null) {
                        progressLive.setValue(Event.data(new Pair<>(CustomDataLayout.Status.NO_RESULT, result.getMessage())));
                    }
                }, err -> {
                    err.printStackTrace();
                    // A stream failure shows SOME_WRONG even if a list is already on screen; the
                    // list LiveData keeps its previous value.
                    progressLive.setValue(Event.data(new Pair<>(CustomDataLayout.Status.SOME_WRONG, getString(R.string.check_internet))));
                }));
    }
}
