/*
 * View model for the splash screen: it requests the app config version from the repository and
 * reports the outcome to its SplashNav navigator. The subscription is kept in the base class's
 * composite disposable.
 */
package in.cyvino.app.ui.splash;

import in.cyvino.app.data.DataRepository;
import in.cyvino.app.model.Tuple;
import in.cyvino.app.ui.base.BaseViewModel;
import in.cyvino.app.utils.rx.SchedulerProvider;

import io.reactivex.functions.BiConsumer;

public class SplashScreenViewModel extends BaseViewModel<SplashNav> {

    public SplashScreenViewModel(DataRepository dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    /**
     * The request runs on the io scheduler, and its result is delivered on the ui scheduler unless
     * the view model has been cleared.
     */
    public void appConfigVersion(){
        getCompositeDisposable().add(getDataManager().appConfigVersion().subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new BiConsumer<Tuple<Integer, Integer, String>, Throwable>() {

                    @Override
                    public void accept(Tuple<Integer, Integer, String> config, Throwable throwable) throws Exception {
                        if(throwable!=null)
                            throwable.printStackTrace();
                        // The navigator gets true only when a config arrived with no error;
                        // otherwise the error's stack trace is printed and false is sent.
                        if (config != null && throwable == null) {
                            getNavigator().appConfigFetch(true);
                        } else {
                            getNavigator().appConfigFetch(false);
                        }
                    }
                }));
    }
}
