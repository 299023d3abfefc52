// Stand-in for AndroidPdfViewer's PDFView, used because that library is not served here.
// It is not a renderer and draws nothing. load() opens the file, reports a missing or non-PDF file
// (or one whose page objects it cannot find, e.g. inside compressed object streams) through onError,
// otherwise counts the "/Type /Page" objects and reports the default page through onPageChanged.
// Password, spacing, swipe and double-tap settings are accepted and have no effect.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Keeps the page count, current page and page listener as state shared by load() and jumpTo();
 * load() first calls recycle() to clear them, so after a failed load pageCount stays zero and
 * jumpTo() returns without calling any listener.
 */
public class PDFView extends View {

    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![A-Za-z])");

    private int pageCount;
    private int currentPage;
    private OnPageChangeListener pageChangeListener;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void recycle() {
        pageCount = 0;
        currentPage = 0;
        pageChangeListener = null;
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    public void jumpTo(int page) {
        if (pageCount == 0) {
            return;
        }
        page = Math.max(0, Math.min(page, pageCount - 1));
        if (page != currentPage) {
            currentPage = page;
            if (pageChangeListener != null) {
                pageChangeListener.onPageChanged(currentPage, pageCount);
            }
        }
    }

    private static int countPages(File file) throws IOException {
        if (file == null || !file.isFile()) {
            throw new IOException("File not found: " + file);
        }
        byte[] bytes = new byte[(int) file.length()];
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            in.readFully(bytes);
        }
        String content = new String(bytes, StandardCharsets.ISO_8859_1);
        if (!content.startsWith("%PDF-")) {
            throw new IOException("Not a PDF file: " + file);
        }
        int count = 0;
        Matcher matcher = PAGE.matcher(content);
        while (matcher.find()) {
            count++;
        }
        if (count == 0) {
            throw new IOException("No page objects found in " + file);
        }
        return count;
    }

    public class Configurator {
        private final File file;
        private int defaultPage;
        private OnPageChangeListener onPageChange;
        private OnErrorListener onError;

        private Configurator(File file) {
            this.file = file;
        }

        public Configurator password(String password) {
            return this;
        }

        public Configurator defaultPage(int defaultPage) {
            this.defaultPage = defaultPage;
            return this;
        }

        public Configurator spacing(int spacing) {
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener listener) {
            onPageChange = listener;
            return this;
        }

        public Configurator enableSwipe(boolean enable) {
            return this;
        }

        public Configurator swipeHorizontal(boolean horizontal) {
            return this;
        }

        public Configurator enableDoubletap(boolean enable) {
            return this;
        }

        public Configurator onError(OnErrorListener listener) {
            onError = listener;
            return this;
        }

        // Pages are never rendered, so no page error can arise.
        public Configurator onPageError(OnPageErrorListener listener) {
            return this;
        }

        public void load() {
            recycle();
            try {
                pageCount = countPages(file);
            } catch (IOException e) {
                if (onError != null) {
                    onError.onError(e);
                }
                return;
            }
            pageChangeListener = onPageChange;
            currentPage = Math.max(0, Math.min(defaultPage, pageCount - 1));
            if (pageChangeListener != null) {
                pageChangeListener.onPageChanged(currentPage, pageCount);
            }
        }
    }
}
