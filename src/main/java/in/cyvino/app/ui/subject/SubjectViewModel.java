/*
 * Loads the subject list and the banner list for the subject screen and exposes each through its
 * own LiveData. The constructor starts both requests, banners first, so an observer that attaches
 * later still receives the latest value each LiveData holds. Each request subscribes on the io
 * scheduler, delivers on the ui scheduler and is added to the base class's composite disposable.
 * Errors are only printed, so a failed request leaves the LiveData unchanged.
 */
package in.cyvino.app.ui.subject;

import androidx.lifecycle.MutableLiveData;

import in.cyvino.app.data.DataRepository;
import in.cyvino.app.data.local.db.entity.SubjectEntity;
import in.cyvino.app.model.Banner;
import in.cyvino.app.ui.base.BaseViewModel;
import in.cyvino.app.utils.Event;
import in.cyvino.app.utils.rx.SchedulerProvider;

import io.reactivex.functions.Consumer;

import java.util.List;

public class SubjectViewModel extends BaseViewModel {

    public MutableLiveData<Event<String>> snackbarMsg = new MutableLiveData<>();

    public MutableLiveData<List<SubjectEntity>> subjectLiveData = new MutableLiveData<>();
    public MutableLiveData<List<Banner>> bannerLiveData = new MutableLiveData<>();

    public SubjectViewModel(DataRepository dataRepository, SchedulerProvider schedulerProvider) {
        super(dataRepository, schedulerProvider);
        fetchBannerAndDonData();
        fetchSubject();
    }

    public void fetchSubject() {
        getCompositeDisposable().add(getDataManager().subject()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                })
                .subscribe(response -> {
                    // A response with null data is dropped, so observers keep any earlier list
                    // instead of receiving null.
                    if (response.getData() != null) {
                        subjectLiveData.setValue(response.getData());
                    }
                }, Throwable::printStackTrace));
    }

    public void fetchBannerAndDonData() {
        getCompositeDisposable().add(getDataManager().bannerAndDonData()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                })
                .subscribe(response -> {
                    // An empty banner list is ignored, as is null data, so banners already posted
                    // stay on screen.
                    if (response.getData() != null && !response.getData().getBanner().isEmpty()) {
                        bannerLiveData.setValue(response.getData().getBanner());
                    }
                }, Throwable::printStackTrace));
    }

}
