/*
 * Holds the OTP screen's state as three LiveData event streams and runs the two server calls
 * behind it. verifyOtpToken sends the Firebase ID token through the data repository on the io
 * scheduler and handles the reply on the ui scheduler. The reply becomes a navigation event:
 * LAUNCH_HOME or LAUNCH_REG from the stored "reg" preference, LIMIT_REACHED when the reply data
 * flags isLimitReached, and ERROR otherwise. resend asks for a new OTP and then tells the fragment
 * to restart its countdown. Both subscriptions join the base composite disposable.
 */
package in.cyvino.app.ui.otp;

import android.util.Log;
import android.util.Pair;

import androidx.lifecycle.MutableLiveData;


import in.cyvino.app.data.DataRepository;
import in.cyvino.app.ui.base.BaseViewModel;
import in.cyvino.app.utils.Event;
import in.cyvino.app.utils.rx.SchedulerProvider;

import timber.log.Timber;

public class OtpViewModel extends BaseViewModel {
    /**
     * These codes travel as Pair.first in _navigateToHome. The fragment branches on LAUNCH_HOME,
     * LAUNCH_REG and LIMIT_REACHED, and any other code only shows its message.
     */
    public static final int LAUNCH_HOME = 1;
    public static final int LAUNCH_REG = 2;
    public static final int ERROR = 3;
    public static final int LIMIT_REACHED = 4;
    public MutableLiveData<Event<Pair<Integer, String>>> _navigateToHome = new MutableLiveData<>();
    public MutableLiveData<Event<Boolean>> progressDialog = new MutableLiveData<>();
    public MutableLiveData<Event<Boolean>> resendOtp = new MutableLiveData<>();
    public OtpViewModel(DataRepository dataRepository,
                        SchedulerProvider schedulerProvider) {
        super(dataRepository, schedulerProvider);
    }
    public void verifyOtpToken(String idToken) {
        getCompositeDisposable().add(getDataManager()
                .verifyOtpToken(idToken)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe((response, throwable) -> {
                    // A null response means the call failed. The throwable is logged, progress is
                    // hidden, and no navigation event is sent.
                    if (response == null) {
                        // The request failed without a response
                        progressDialog.setValue(Event.data(false));
                        Timber.e(throwable);
                        return;
                    }
                    if (response.isStatus()) {
                        // A stored "reg" value of 1 goes to the home flow. Any other value,
                        // including a missing one, goes to registration.
                        boolean isReg = getDataManager().getAppPreferencesHelper().getInt("reg") == 1;
                        completeLogin(isReg);
                    } else {
                        // The limit dialog needs non-null data containing an isLimitReached flag
                        // set to true. A missing or false flag falls through to ERROR with the
                        // server message.
                        if(response.getData()!=null&&response.getData().getAsJsonObject().get("isLimitReached")!=null &&response.getData().getAsJsonObject().get("isLimitReached").getAsBoolean()){
                            _navigateToHome.setValue(new Event<>(new Pair<>(LIMIT_REACHED,response.getMessage())));
                        }else{
                            _navigateToHome.setValue(new Event<>(new Pair<>(ERROR, response.getMessage())));

                        }
                    }
                    progressDialog.setValue(Event.data(false));
                }));
    }
    public void resend() {
        progressDialog.setValue(Event.data(true));

        getCompositeDisposable().add(getDataManager()
                .resendOtp()
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe((response, throwable) -> {
                    // Signals the countdown restart whenever the request ends, even when it failed
                    // or returned a false status.
                    resendOtp.setValue(Event.data(true));
                    if (response != null && !response.isStatus()) {
                        _navigateToHome.setValue(new Event<>(new Pair<>(ERROR, response.getMessage())));
                    }
                    progressDialog.setValue(Event.data(false));
                    if (throwable != null) {
                        throwable.printStackTrace();
                        Timber.e(throwable);
                    }
                }));
    }
    /**
     * Both branches mark the user as logged in. Only the navigation code differs, with an empty
     * message so the fragment shows no toast.
     */
    public void completeLogin(boolean isReg) {
        Log.i("isRegisRegisReg", "download: " + isReg);
        if (isReg) {
            getDataManager().setLogin(true);
            _navigateToHome.setValue(new Event<>(new Pair<>(LAUNCH_HOME, "")));

        } else {
            getDataManager().setLogin(true);
            _navigateToHome.setValue(new Event<>(new Pair<>(LAUNCH_REG, "")));
        }
    }
}
