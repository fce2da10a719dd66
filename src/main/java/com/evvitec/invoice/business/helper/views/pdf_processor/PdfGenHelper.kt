/*
 * Abstract base for rendering HTML into a PDF file shown in a PDFView next to a progress bar.
 * initProcessorView always returns the PdfProcessorJS implementation, typed as this base class.
 */
package com.evvitec.invoice.business.helper.views.pdf_processor

import android.app.Activity
import android.widget.ProgressBar
import com.github.barteksc.pdfviewer.PDFView
import java.io.File

abstract class PdfGenHelper(
    val activity: Activity,
    val pdfView: PDFView,
    val progressBar: ProgressBar,
    val pageDescription: String
) {
    companion object {
        fun initProcessorView(
            activity: Activity,
            pdfView: PDFView,
            progressBar: ProgressBar,
            pageDescription: String
        ): PdfGenHelper {
            return PdfProcessorJS(activity, pdfView, progressBar, pageDescription)
        }
    }

    abstract fun initializeView()

    /**
     * The outcome is delivered to the listener, not through a return value.
     */
    abstract fun runPdfViewProcessor(
        htmlContent: String,
        destFile: File,
        listener: PdfGenListener
    )
}
