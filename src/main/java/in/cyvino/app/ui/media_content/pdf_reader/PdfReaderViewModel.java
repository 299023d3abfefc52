/*
 * Downloads a file for the reader screen and reports the outcome through LiveData. downloadFile
 * shows progress, runs the repository download on the io scheduler and delivers the result on the
 * ui scheduler. On success it hides progress and publishes the File; on failure it hides progress
 * and posts the check_internet string. The subscription is held in the base class's composite
 * disposable.
 */
package in.cyvino.app.ui.media_content.pdf_reader;

import androidx.lifecycle.MutableLiveData;

import in.cyvino.app.R;
import in.cyvino.app.data.DataRepository;
import in.cyvino.app.ui.base.BaseViewModel;
import in.cyvino.app.utils.Event;
import in.cyvino.app.utils.rx.SchedulerProvider;

import java.io.File;

public class PdfReaderViewModel extends BaseViewModel {

    public MutableLiveData<Event<Boolean>> progressDialog =new MutableLiveData<>();
    public MutableLiveData<Event<String>> snackbarMsg = new MutableLiveData<>();
    public MutableLiveData<File> downloadedFile =new MutableLiveData<>();

    public PdfReaderViewModel(DataRepository dataRepository, SchedulerProvider schedulerProvider) {
        super(dataRepository, schedulerProvider);
    }

    void downloadFile(String url){
        // setValue must be called on the main thread, so downloadFile has to be called from it;
        // both callbacks below meet this by observing on the ui scheduler.
        progressDialog.setValue(Event.data(true));
        getCompositeDisposable().add(
                getDataManager().downloadFile(url)
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(file -> {
                            progressDialog.setValue(Event.data(false));
                            // Set after progress is hidden, so the activity's dialog is already
                            // dismissed when loading starts.
                            downloadedFile.setValue(file);
                        }, throwable -> {
                            throwable.printStackTrace();
                            progressDialog.setValue(Event.data(false));
                            // Every failure, whether network-related or not, shows this same
                            // check_internet message.
                            snackbarMsg.setValue(Event.data(getDataManager().getString(R.string.check_internet)));
                        })
        );
    }

}
