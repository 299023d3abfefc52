/*
 * Holds the donation detail for the donation screen and loads it from the repository's
 * banner-and-donation request as soon as the view model is built. The request runs on the io
 * scheduler and its result is delivered on the ui scheduler. The subscription sits in the base
 * class's composite disposable.
 */
package in.cyvino.app.ui.donation;

import androidx.lifecycle.MutableLiveData;

import in.cyvino.app.data.DataRepository;
import in.cyvino.app.model.DonationDetail;
import in.cyvino.app.ui.base.BaseViewModel;
import in.cyvino.app.utils.Event;
import in.cyvino.app.utils.rx.SchedulerProvider;

public class DonationViewModel extends BaseViewModel {

    public MutableLiveData<Event<Boolean>> progressDialog = new MutableLiveData<>();
    public MutableLiveData<Event<String>> snackbarMsg = new MutableLiveData<>();
    public MutableLiveData<DonationDetail> donationDetailLiveData = new MutableLiveData<>();

    public DonationViewModel(DataRepository dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
        // Called from the constructor, so each view model instance starts one fetch. A re-created
        // view that gets the same instance back from ViewModelProvider does not fetch again.
        fetchBannerAndDonData();
    }

    public void fetchBannerAndDonData() {
        getCompositeDisposable().add(getDataManager().bannerAndDonData()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    // Missing data or a missing detail leaves `donationDetailLiveData` untouched. Errors
                    // are only printed and the request is not retried.
                    if (response.getData() != null && response.getData().getDonationDetail() != null) {
                        donationDetailLiveData.setValue(response.getData().getDonationDetail());
                    }
                }, Throwable::printStackTrace));
    }


}
