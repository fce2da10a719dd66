/*
 * Turns the report HTML already loaded in a WebView into a PDF file in the temp directory, then
 * shows that file in a PDFView. createWebPrintJob starts the job through PdfPrint with a listener.
 * When printing finishes, displayPDF loads the file named by parent.fileManager. Once the viewer
 * has loaded it, displayPDF calls parent.webViewAct.onFinishedPDFCreation, so the caller's
 * progress state is cleared only after the document is on screen. Failures are shown as toasts,
 * and exceptions are also sent to crash reporting, except a print-listener error, which only gets
 * a toast.
 */
package com.evvitec.invoice.business.ui.render.reports.transaction

import android.print.PdfPrint
import android.print.PdfPrintingListener
import android.print.PrintAttributes
import android.webkit.WebView

import com.github.barteksc.pdfviewer.PDFView
import com.github.barteksc.pdfviewer.listener.OnErrorListener
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener
import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.helper.toast.ToastMaker
import com.evvitec.invoice.business.utilities.CrashReportUtils
import com.evvitec.invoice.business.utilities.DateUtil
import com.evvitec.invoice.business.utilities.FileUtil

import java.io.File

class PdfProcessor(parent: TransReportSupportActions) : HelperChild(parent) {

    fun createWebPrintJob(webView: WebView, pdfView: PDFView) {
        try {
            val file = File(FileUtil.getTempDirectory())
            val pdfName = parent.fileManager.tempPdfName
            // The app name, a fixed suffix and the current timestamp make up the job name, so each
            // print job gets its own name.
            val jobName = (activity.getString(R.string.app_name) + "_create_cust_transaction_report_"
                + DateUtil.getCurrentTimestamp())

            val attributes = PrintAttributes.Builder()
                .setMediaSize(PrintAttributes.MediaSize.ISO_A4)
                .setResolution(PrintAttributes.Resolution("pdf", "pdf", 600, 600))
                .setResolution(PrintAttributes.Resolution("pdf", "print", 600, 600))
                .setMinMargins(PrintAttributes.Margins.NO_MARGINS)
                .build()

            val mPDFPrint = PdfPrint(attributes)
            mPDFPrint.setPdfPrintingListener(object : PdfPrintingListener {
                override fun onFinished() {
                    displayPDF(pdfView)
                }

                override fun onError(errorMessage: String) {
                    ToastMaker.showToastShort(activity, "Error loading. $errorMessage")
                }
            })
            // The PDF is written to the temp directory under tempPdfName, and displayPDF later
            // reads parent.fileManager.tempPDF, which has to name that same file for the viewer to
            // find it.
            mPDFPrint.print(webView.createPrintDocumentAdapter(jobName), file, pdfName)
        } catch (exc: Exception) {
            exc.printStackTrace()
            CrashReportUtils.reportCrashLogs(exc)
            ToastMaker.showToastLong(activity, "Error: " + exc.message)
        }
    }

    private fun displayPDF(pdfView: PDFView) {
        // The print callback can arrive after the screen has gone, so loading into the viewer is
        // skipped once the activity is missing or destroyed.
        if (activity == null || activity.isDestroyed) {
            return
        }

        pdfView.fromFile(parent.fileManager.tempPDF)
            .spacing(10)
            .onLoad(OnLoadCompleteListener { parent.webViewAct.onFinishedPDFCreation() })
            .onError(OnErrorListener { exc ->
                exc.printStackTrace()
                CrashReportUtils.reportCrashLogs(exc)
                ToastMaker.showToastLong(activity, "Error: " + exc.message)
            })
            .load()
    }
}
