/*
 * Loads the chapters of a subject from the repository and publishes them through chapterLiveData.
 * fetchChapter subscribes on the io scheduler and delivers results on the ui scheduler. The
 * subscription is added to the composite disposable inherited from BaseViewModel.
 */
package in.cyvino.app.ui.chapter;

import androidx.lifecycle.MutableLiveData;

import in.cyvino.app.data.DataRepository;
import in.cyvino.app.data.local.db.entity.ChapterEntity;
import in.cyvino.app.ui.base.BaseViewModel;
import in.cyvino.app.utils.Event;
import in.cyvino.app.utils.rx.SchedulerProvider;

import io.reactivex.functions.Consumer;

import java.util.List;

public class ChapterViewModel extends BaseViewModel {

    public MutableLiveData<Event<String>> snackbarMsg = new MutableLiveData<>();
    public MutableLiveData<List<ChapterEntity>> chapterLiveData = new MutableLiveData<>();

    public ChapterViewModel(DataRepository dataRepository, SchedulerProvider schedulerProvider) {
        super(dataRepository, schedulerProvider);

    }

    public void fetchChapter(int subjectId) {
        getCompositeDisposable().add(getDataManager()
                .chapter(subjectId)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                }).subscribe(response -> {
                    // A response with null data keeps the previous list, so observers get no
                    // update rather than a null.
                    if (response.getData() != null) {
                        // setValue must run on the main thread, and this relies on observeOn
                        // delivering on the ui scheduler.
                        chapterLiveData.setValue(response.getData());
                    }
                }, Throwable::printStackTrace)
        );
    }
}
