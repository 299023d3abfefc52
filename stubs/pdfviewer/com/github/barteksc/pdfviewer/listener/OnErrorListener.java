// Stand-in for AndroidPdfViewer's OnErrorListener, used because that library is not served here.
package com.github.barteksc.pdfviewer.listener;

public interface OnErrorListener {
    void onError(Throwable t);
}
