/*
 * Runs the registration request off the main thread and reports back through three LiveData Event
 * streams that the fragment observes: progress, message and success status.
 */
package in.cyvino.app.ui.registration;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonObject;

import in.cyvino.app.data.DataRepository;
import in.cyvino.app.model.ApiResponse;
import in.cyvino.app.ui.base.BaseViewModel;
import in.cyvino.app.utils.Event;
import in.cyvino.app.utils.rx.SchedulerProvider;

import io.reactivex.functions.BiConsumer;

public class RegistrationViewModel extends BaseViewModel {
    public MutableLiveData<Event<Boolean>> progressDialog = new MutableLiveData<>();
    public MutableLiveData<Event<String>> snackBarMsg = new MutableLiveData<>();
    public MutableLiveData<Event<Integer>> registerStatus = new MutableLiveData<>();

    public RegistrationViewModel(DataRepository dataRepository, SchedulerProvider schedulerProvider) {
        super(dataRepository, schedulerProvider);
    }

    /**
     * The dialog is shown before subscribing, and each path through the callback hides it again.
     */
    public void registerStudent(JsonObject params) {
        progressDialog.setValue(Event.data(true));

        getCompositeDisposable().add(getDataManager().registerStudent(params)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new BiConsumer<ApiResponse<JsonObject>, Throwable>() {
                    @Override
                    public void accept(ApiResponse<JsonObject> apiResponse, Throwable throwable) throws Exception {
                        if (apiResponse != null && apiResponse.isStatus()) {
                            // Remember that this device has completed registration
                            getDataManager().getAppPreferencesHelper().putInt("reg", 1);

                            // setValue is allowed here because observeOn moved this callback to
                            // the UI scheduler.
                            registerStatus.setValue(Event.data(1));
                        }

                        progressDialog.setValue(Event.data(false));
                        if (apiResponse != null) {
                            snackBarMsg.setValue(Event.data(apiResponse.getMessage()));
                        }
                    }
                }));


    }
}
