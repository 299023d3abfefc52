/*
 * View model for the solution screen. It exposes progress LiveData carrying one-shot events of a
 * boolean and a string, and passes its repository and scheduler provider to the base class.
 */
package in.cyvino.app.ui.mcq_review.review;

import android.util.Pair;

import androidx.lifecycle.MutableLiveData;

import in.cyvino.app.data.DataRepository;
import in.cyvino.app.ui.base.BaseViewModel;
import in.cyvino.app.utils.Event;
import in.cyvino.app.utils.rx.SchedulerProvider;

public class McqSolutionViewModel extends BaseViewModel {

    public MutableLiveData<Event<Pair<Boolean, String>>> progressLive = new MutableLiveData<>();

    public McqSolutionViewModel(DataRepository dataRepository, SchedulerProvider schedulerProvider) {
        super(dataRepository, schedulerProvider);
    }
}
