/*
 * Subclasses add their Rx subscriptions to getCompositeDisposable and reach data through
 * getDataManager. getString forwards to the repository, so string lookups need no Context in the
 * view model.
 */
package in.cyvino.app.ui.base;

import androidx.lifecycle.ViewModel;

import in.cyvino.app.data.DataRepository;
import in.cyvino.app.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import java.lang.ref.WeakReference;

/**
 * Holds the repository, the schedulers and the subscriptions of a screen. The subscriptions are
 * disposed when the view model is cleared. N is the screen's navigator, held weakly.
 */
public abstract class BaseViewModel<N> extends ViewModel {

    private final DataRepository dataManager;
    private final SchedulerProvider schedulerProvider;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Null until setNavigator runs, so calling getNavigator first throws NullPointerException.
     * Once the navigator has been garbage-collected, getNavigator returns null.
     */
    private WeakReference<N> navigator;

    public BaseViewModel(DataRepository dataManager, SchedulerProvider schedulerProvider) {
        this.dataManager = dataManager;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    protected void onCleared() {
        // A disposed CompositeDisposable disposes anything added to it later as soon as it is
        // added, so subscriptions made after clearing do not stay live.
        compositeDisposable.dispose();
        super.onCleared();
    }

    public DataRepository getDataManager() {
        return dataManager;
    }

    public SchedulerProvider getSchedulerProvider() {
        return schedulerProvider;
    }

    public CompositeDisposable getCompositeDisposable() {
        return compositeDisposable;
    }

    public String getString(int res) {
        return dataManager.getString(res);
    }

    public N getNavigator() {
        return navigator.get();
    }

    public void setNavigator(N navigator) {
        this.navigator = new WeakReference<>(navigator);
    }
}
