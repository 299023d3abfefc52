/*
 * Displays one PDF media item. It reads the item from the launching intent, records a "content"
 * analytics event, downloads the file through PdfReaderViewModel, and renders it with the barteksc
 * PDFView once the file arrives. Three LiveData streams in the view model drive the screen:
 * progressDialog toggles the progress dialog, snackbarMsg shows a message, and downloadedFile
 * triggers loading into the viewer. Load failures, page failures and exceptions thrown while
 * configuring each record a distinct analytics tag and show a generic error.
 */
package in.cyvino.app.ui.media_content.pdf_reader;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;

import in.cyvino.app.R;
import in.cyvino.app.ViewModelProviderFactory;
import in.cyvino.app.data.DataRepository;
import in.cyvino.app.data.local.db.entity.AnalyticsEntity;
import in.cyvino.app.data.local.db.entity.MediaContentEntity;
import in.cyvino.app.databinding.ActivityPdfReaderBinding;
import in.cyvino.app.ui.base.BaseActivity;

import javax.inject.Inject;

import timber.log.Timber;

public class PDFReaderActivity extends BaseActivity<ActivityPdfReaderBinding, PdfReaderViewModel> {

    @Inject
    ViewModelProviderFactory factory;

    @Inject
    DataRepository dataRepository;

    /**
     * The entity travels as a Serializable extra under "media_data", and onCreate reads it back
     * with that key. Callers should build the intent here so that the key matches.
     */
    public static Intent getPdfReaderIntent(Context context, MediaContentEntity topicContentEntity) {
        Intent intent = new Intent(context, PDFReaderActivity.class);
        intent.putExtra("media_data",topicContentEntity);
        return intent;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pdf_reader;
    }

    @Override
    public int getBindingVariable() {
        return 2;
    }

    @Override
    public PdfReaderViewModel getViewModel() {
        // ViewModelProvider returns the existing instance for this activity and class. The
        // repeated getViewModel calls in onCreate therefore share one view model and its LiveData.
        return new ViewModelProvider(this, factory).get(PdfReaderViewModel.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final MediaContentEntity mediaContentEntity= (MediaContentEntity) getIntent().getSerializableExtra("media_data");
        // savedInstanceState is null only on first creation, so recreation, such as after a
        // rotation, does not log a second "content" event.
        if (savedInstanceState==null) {
            dataRepository.insertAnalytics(new AnalyticsEntity(mediaContentEntity.getId(),"content"));
        }
        PDFView pdfView=findViewById(R.id.pdfView);

        getViewDataBinding().toolbarLy.toolbar.setTitle(mediaContentEntity.getSno()+"."
                +mediaContentEntity.getTitle());

        getViewDataBinding().toolbarLy.toolbar.setNavigationOnClickListener(view -> onBackPressed());

        // A null content, meaning the event was already handled, takes the dismiss branch just as
        // false does.
        getViewModel().progressDialog.observe(this,event -> {
            Boolean show = event.getContentIfNotHandled();
            if (show!=null&&show) {
                showProgressDialog();
            }else {
                dismissProgressDialog();
            }
        });
        getViewModel().snackbarMsg.observe(this,event -> {
            String msg=event.getContentIfNotHandled();
            if (msg!=null) {
                showMessage(msg);
            }
        });

        // This runs on every onCreate, including recreation. Because LiveData hands its latest
        // value to an observer added later, the file still reaches the observer below even though
        // it is registered after this call.
        getViewModel().downloadFile(mediaContentEntity.getDownloadPath());
        getViewModel().downloadedFile.observe(this,file -> {
            try {
                Timber.i("pdf id:"+ mediaContentEntity.getId());
                // The observer can fire more than once, for example on redelivery after
                // recreation, so the previous document is cleared before loading again.
                pdfView.recycle();
                // A null password opens an unencrypted file, and page 0 shows first. Pages scroll
                // vertically because swipeHorizontal is false.
                pdfView.fromFile(file)
                        .password(null)
                        .defaultPage(0)
                        .spacing(0)
                        .onPageChange(new OnPageChangeListener() {
                            @Override
                            public void onPageChanged(int page, int pageCount) {
                            }
                        })
                        .enableSwipe(true) // allows to block changing pages using swipe
                        .swipeHorizontal(false)
                        .enableDoubletap(true)
                        .onError(new OnErrorListener() {
                            @Override
                            public void onError(Throwable t) {
                                // Fires when the whole document fails to load; it is tagged
                                // "pdf_error".
                                dataRepository.insertAnalytics(new AnalyticsEntity(mediaContentEntity.getId(),"pdf_error"));
                                t.printStackTrace();
                                Toast.makeText(PDFReaderActivity.this,
                                        getString(R.string.some_wrong),Toast.LENGTH_SHORT).show();
                            }
                        })
                        .onPageError(new OnPageErrorListener() {
                            @Override
                            public void onPageError(int page, Throwable t) {
                                // Fires for a single page that fails; the page index is not
                                // recorded, only the "pdf_page_error" tag.
                                dataRepository.insertAnalytics(new AnalyticsEntity(mediaContentEntity.getId(),"pdf_page_error"));
                                Toast.makeText(PDFReaderActivity.this,
                                        getString(R.string.some_wrong),Toast.LENGTH_SHORT).show();
                                t.printStackTrace();
                            }
                        })
                        .load();
            }catch (Exception e){
                // Catches exceptions thrown synchronously while configuring the viewer, as opposed
                // to the asynchronous listener errors above.
                dataRepository.insertAnalytics(new AnalyticsEntity(mediaContentEntity.getId(),"pdf_page_exp_error"));
                showMessage("Something went wrong");
                Timber.e(e);
                e.printStackTrace();
            }
        });
    }
}
