/*
 * Loads the tests for the list screen and reports load state alongside them. fetchTest posts a
 * progress status, picks one of three repository calls by type, and runs it on the io scheduler,
 * handling the result on the ui scheduler. On success it posts the list to chapterLiveData, and it
 * always ends with a status/message pair on progressLive. Each subscription is added to the base
 * class's composite disposable.
 */
package in.cyvino.app.ui.test_list;

import android.util.Pair;

import androidx.lifecycle.MutableLiveData;

import in.cyvino.app.R;
import in.cyvino.app.data.DataRepository;
import in.cyvino.app.data.local.db.entity.ChapterTestEntity;
import in.cyvino.app.model.ApiResponse;
import in.cyvino.app.ui.base.BaseViewModel;
import in.cyvino.app.utils.Event;
import in.cyvino.app.utils.rx.SchedulerProvider;
import in.cyvino.app.utils.ui.CustomDataLayout;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Objects;

public class TestListViewModel extends BaseViewModel {

    public MutableLiveData<List<ChapterTestEntity>> chapterLiveData = new MutableLiveData<>();

    public MutableLiveData<Event<Pair<CustomDataLayout.Status, String>>> progressLive = new MutableLiveData<>();

    public TestListViewModel(DataRepository dataRepository, SchedulerProvider schedulerProvider) {
        super(dataRepository, schedulerProvider);
    }

    public void fetchTest(long id, String type) {

        // Set synchronously before the request, so progress shows even if the call fails at once.
        // setValue must run on the main thread, so fetchTest has to be called from it.
        progressLive.setValue(Event.data(new Pair<>(CustomDataLayout.Status.SHOW_PROGRESS, null)));

        Single<ApiResponse<List<ChapterTestEntity>>> apiCall;

        // Any type other than "chapter" or "subject", including "global" and null, falls through
        // to the global call, where id is not used.
        if (Objects.equals(type, "chapter")){
            apiCall =  getDataManager().chapterQuiz(id);
        }else if (Objects.equals(type, "subject")){
            apiCall =  getDataManager().subjectQuiz(id);
        }else {
            apiCall =  getDataManager().globalTest();
        }

        getCompositeDisposable().add(apiCall
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                })
                .subscribe(response -> {
                    // A null or empty list leaves chapterLiveData as it was, so an earlier list
                    // stays in the adapter while the status view shows the outcome.
                    if (response.getData() != null && !response.getData().isEmpty()) {
                        chapterLiveData.setValue(response.getData());
                        progressLive.setValue(Event.data(new Pair<>(CustomDataLayout.Status.HIDE_PROGRESS, "")));
                    } else {
                        // For example, an empty list with the internal-error flag set shows
                        // NO_NETWORK with the response's message, and without the flag it shows
                        // NO_RESULT.
                        if (response.isInternalError())
                            progressLive.setValue(Event.data(new Pair<>(CustomDataLayout.Status.NO_NETWORK, response.getMessage())));
                        else
                            progressLive.setValue(Event.data(new Pair<>(CustomDataLayout.Status.NO_RESULT, "")));
                    }
                }, throwable -> {
                    // Any thrown error maps to NO_NETWORK with the check-internet string, unlike a
                    // flagged response, which carries its own message.
                    progressLive.setValue(Event.data(new Pair<>(CustomDataLayout.Status.NO_NETWORK, getString(R.string.check_internet))));
                }));
    }

}
