package in.cyvino.app.ui.home;

import android.util.Pair;

import androidx.lifecycle.MutableLiveData;

import in.cyvino.app.data.DataRepository;
import in.cyvino.app.ui.base.BaseViewModel;
import in.cyvino.app.utils.Event;
import in.cyvino.app.utils.rx.SchedulerProvider;

/**
 * Shared by the home, quiz and question screens. progressLive asks the host to show (first =
 * true) or hide the progress dialog, with an optional message in second.
 */
public class HomeViewModel extends BaseViewModel {

    public MutableLiveData<Event<Pair<Boolean, String>>> progressLive = new MutableLiveData<>();

    public HomeViewModel(DataRepository dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }
}
