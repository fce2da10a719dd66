/*
 * Part of the small PDFView replacement in stubs/pdfviewer (the android-pdf-viewer library is not
 * served): called when the document can't be opened.
 */
package com.github.barteksc.pdfviewer.listener;

public interface OnErrorListener {
    void onError(Throwable t);
}
