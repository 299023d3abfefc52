/*
 * Runs the two sign-in requests behind the login screen, phone-number login and device-based skip,
 * and turns each outcome into UI events. Both methods follow the same steps: raise progressDialog,
 * run the repository call on the io scheduler, then on the ui scheduler lower progress and post a
 * (success, message) pair to _navigateToHome. Each subscription is added to the base class's
 * composite disposable.
 */
package in.cyvino.app.ui.login;

import android.util.Pair;

import androidx.lifecycle.MutableLiveData;

import in.cyvino.app.R;
import in.cyvino.app.data.DataRepository;
import in.cyvino.app.ui.base.BaseViewModel;
import in.cyvino.app.utils.Event;
import in.cyvino.app.utils.rx.SchedulerProvider;

public class LoginViewModel extends BaseViewModel {

    public MutableLiveData<Event<Pair<Boolean,String>>> _navigateToHome=new MutableLiveData<>();
    public MutableLiveData<Event<Boolean>> progressDialog=new MutableLiveData<>();
    public MutableLiveData<String> errorEmail=new MutableLiveData<>();

    public LoginViewModel(DataRepository dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    public void login(String number){

        progressDialog.setValue(Event.data(true));
        getCompositeDisposable().add(getDataManager().login(number)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe((response, throwable) -> {

                    // The single callback receives either a response or a throwable, so progress
                    // is lowered first, before either branch returns.
                    progressDialog.setValue(Event.data(false));
                    if (throwable != null) {
                        throwable.printStackTrace();
                        // no response on failure: the screen shows a general error
                        _navigateToHome.setValue(new Event<>(new Pair<>(false, getString(R.string.some_wrong))));
                        return;
                    }
                    // The server's status flag picks the branch. Its message passes through
                    // unchanged in both cases, and the screen shows it when the flag is false.
                    if (response.isStatus()) {

                        _navigateToHome.setValue(new Event<>(new Pair<>(true,response.getMessage())));
                    }else{
                        _navigateToHome.setValue(new Event<>(new Pair<>(false,response.getMessage())));
                    }
                }));

    }

    /**
     * deviceId is the device ANDROID_ID, sent in place of a phone number.
     */
    public void loginSkip(String deviceId){

        // Same flow as login, differing only in the repository call, so one observer on the screen
        // handles both results.
        progressDialog.setValue(Event.data(true));
        getCompositeDisposable().add(getDataManager().registerWithoutMobile(deviceId)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe((response, throwable) -> {

                    progressDialog.setValue(Event.data(false));
                    if (throwable != null) {
                        throwable.printStackTrace();
                        // no response on failure: the screen shows a general error
                        _navigateToHome.setValue(new Event<>(new Pair<>(false, getString(R.string.some_wrong))));
                        return;
                    }
                    if (response.isStatus()) {

                        _navigateToHome.setValue(new Event<>(new Pair<>(true,response.getMessage())));
                    }else{
                        _navigateToHome.setValue(new Event<>(new Pair<>(false,response.getMessage())));
                    }
                }));

    }
}
