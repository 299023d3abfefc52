// Stand-in for AndroidPdfViewer's OnPageChangeListener, used because that library is not served here.
package com.github.barteksc.pdfviewer.listener;

public interface OnPageChangeListener {
    void onPageChanged(int page, int pageCount);
}
