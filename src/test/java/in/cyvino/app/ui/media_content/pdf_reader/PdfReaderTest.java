/*
 * Robolectric tests open PDFReaderActivity two ways and then check what lands in the app cache
 * directory, which toast appears and which analytics rows are written. One way taps a notes row
 * and builds the activity from the intent the home activity recorded. The other calls open, which
 * wraps a URL in a MediaContentEntity with id 7. Expected bytes come from NOTES, read once when
 * the class loads. Analytics rows are read from the activity's own database and filtered by
 * resource id, so every asserted list checks both the count and the order of the rows.
 */
package in.cyvino.app.ui.media_content.pdf_reader;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import in.cyvino.app.R;
import in.cyvino.app.data.local.db.entity.AnalyticsEntity;
import in.cyvino.app.data.local.db.entity.MediaContentEntity;
import in.cyvino.app.ui.media_content.MediaTestBase;

public class PdfReaderTest extends MediaTestBase {

    /**
     * The path is relative to the working directory. A missing file turns into an
     * IllegalStateException through read, so the class fails to load instead of a test failing
     * later.
     */
    private static final byte[] NOTES = read("stubs/backend/files/notes.pdf");

    /** A notes row opens the reader, which downloads the PDF into the cache; the row then shows it as downloaded. */
    @Test
    public void aNotesRowDownloadsThePdfIntoTheCacheAndTheRowShowsItDownloaded() throws Exception {
        signIn();
        openTopic(111);
        RecyclerView notes = page(1).requireView().findViewById(R.id.list);
        // Icons are compared by the resource id their drawable was created from. Before any
        // download, the first row shows ic_download.
        assertEquals(R.drawable.ic_download, icon(notes));

        notes.getChildAt(0).performClick();
        // performClick only records the start request. The test builds the reader itself from that
        // recorded intent, so the reader gets exactly the extras the row put in.
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(PDFReaderActivity.class.getName(), intent.getComponent().getClassName());
        PDFReaderActivity reader = Robolectric.buildActivity(PDFReaderActivity.class, intent).setup().get();
        // The cache is read only after settle(1500), which gives the reader's download time to
        // finish.
        settle(1500);

        // The expected cache name is the file name at the end of the download URL.
        File cached = new File(home.getCacheDir(), "notes.pdf");
        assertArrayEquals(NOTES, Files.readAllBytes(cached.toPath()));
        // The PDF view got the file: its three pages are counted.
        assertEquals(3, (int) ReflectionHelpers.getField(reader.findViewById(R.id.pdfView), "pageCount"));
        assertEquals("3.Speed notes", ((Toolbar) reader.findViewById(R.id.toolbar)).getTitle().toString());
        // Only rows whose res id is 1003 are kept. A single "content" entry means opening the
        // reader logged once and the download logged nothing.
        assertEquals(List.of("content"), kinds(reader, 1003));
        // The list is shown again so its rows are rebuilt; the first row now picks
        // ic_download_done because the file is in the cache.
        showTopic(111);
        assertEquals(R.drawable.ic_download_done, icon(page(1).requireView().findViewById(R.id.list)));
    }

    /** A file already in the cache is shown without a new download. */
    @Test
    public void aCachedFileIsReused() throws Exception {
        signIn();
        File cached = new File(org.robolectric.RuntimeEnvironment.getApplication().getCacheDir(), "notes.pdf");
        // ISO-8859-1 maps every byte to one char and back unchanged, so kept is the exact PDF
        // bytes plus a trailing marker line. A fresh download would write NOTES over it, so
        // finding kept afterwards proves the cached copy was reused.
        byte[] kept = (new String(NOTES, "ISO-8859-1") + "%kept\n").getBytes("ISO-8859-1");
        Files.write(cached.toPath(), kept);

        PDFReaderActivity reader = open(server.baseUrl() + "files/notes.pdf");

        assertArrayEquals(kept, Files.readAllBytes(cached.toPath()));
        // 7 is the id open puts into the entity.
        assertEquals(List.of("content"), kinds(reader, 7));
    }

    /** A file the server lacks is not saved and the download fails; a file that is no PDF shows the error and writes "pdf_error". */
    @Test
    public void aMissingFileIsNotSavedAndABadFileShowsTheErrorAndWritesPdfError() throws Exception {
        signIn();
        PDFReaderActivity reader = open(server.baseUrl() + "files/missing.pdf");

        // The missing file shows the connection toast and leaves no partial file behind. Still
        // only one "content" row is logged, written on open and none for the failure.
        assertEquals("Please check your internet connection", ShadowToast.getTextOfLatestToast());
        assertFalse(new File(reader.getCacheDir(), "missing.pdf").exists());
        assertEquals(List.of("content"), kinds(reader, 7));

        // The same id 7 is opened again, and its analytics rows accumulate across both opens. The
        // list is the first open's "content", then the second open's "content", then "pdf_error"
        // for the PNG that is not a PDF.
        reader = open(server.baseUrl() + "files/image.png");
        assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("content", "content", "pdf_error"), kinds(reader, 7));
    }

    /**
     * Builds an entity with id 7 and type "pdf" around the given URL. It launches the reader
     * through getPdfReaderIntent, as the app does, and runs settle(1500) before returning.
     */
    private PDFReaderActivity open(String url) throws Exception {
        MediaContentEntity entity = new MediaContentEntity(7, 1, "Notes", null, url, null, null, "pdf", "pdf", 1L);
        PDFReaderActivity reader = Robolectric.buildActivity(PDFReaderActivity.class,
                PDFReaderActivity.getPdfReaderIntent(org.robolectric.RuntimeEnvironment.getApplication(), entity)).setup().get();
        settle(1500);
        return reader;
    }

    /**
     * blockingGet waits for the database query. The res types are returned in the order the query
     * gives them.
     */
    private static List<String> kinds(PDFReaderActivity reader, int id) {
        List<String> kinds = new ArrayList<>();
        for (AnalyticsEntity row : reader.dataRepository.getAppDbHelper().getAllAnalytics().blockingGet()) {
            if (row.getResId() == id) {
                kinds.add(row.getResType());
            }
        }
        return kinds;
    }

    /**
     * Reads the download icon of the first visible row only, so the list must already have laid
     * out at least one child.
     */
    private static int icon(RecyclerView list) {
        return shadowOf(((ImageView) list.getChildAt(0).findViewById(R.id.download_iv)).getDrawable()).getCreatedFromResId();
    }

    /**
     * Wraps the checked IOException so read can be used in a static field initializer.
     */
    private static byte[] read(String path) {
        try {
            return Files.readAllBytes(Paths.get(path));
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
