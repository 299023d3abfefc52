/*
 * View model for the media player screen. It exposes three LiveData holders for a progress dialog
 * flag, snackbar text and a nearby list. Nothing in this class writes to any of them.
 */
package in.cyvino.app.ui.media_content.video_player;

import androidx.lifecycle.MutableLiveData;

import in.cyvino.app.data.DataRepository;
import in.cyvino.app.model.NearbyAwc;
import in.cyvino.app.ui.base.BaseViewModel;
import in.cyvino.app.utils.Event;
import in.cyvino.app.utils.rx.SchedulerProvider;

import java.util.List;

public class MediaPlayerViewModel extends BaseViewModel {
    public MutableLiveData<Event<Boolean>> progressDialog = new MutableLiveData<>();
    public MutableLiveData<Event<String>> snackbarMsg = new MutableLiveData<>();


    public MutableLiveData<List<NearbyAwc>> nearbyawcList = new MutableLiveData<>();

    /**
     * Passes the repository and scheduler provider to BaseViewModel, then runs init, which has an
     * empty body.
     */
    public MediaPlayerViewModel(DataRepository dataRepository, SchedulerProvider schedulerProvider) {
        super(dataRepository, schedulerProvider);
        init();
    }

    private void init() {

    }

}
