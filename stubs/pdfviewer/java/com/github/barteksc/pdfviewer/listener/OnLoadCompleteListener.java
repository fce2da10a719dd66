/*
 * Part of the small PDFView replacement in stubs/pdfviewer (the android-pdf-viewer library is not
 * served): called once the document is open, with its page count.
 */
package com.github.barteksc.pdfviewer.listener;

public interface OnLoadCompleteListener {
    void loadComplete(int nbPages);
}
