/*
 * Prints a loaded WebView to an A4 PDF in the temp directory, then shows that file in a PDFView.
 * createWebPrintJob passes the WebView's print adapter to PdfPrint. The listener's onFinished
 * calls displayPDF, which loads the parent's tempPDF and, once loaded, calls back into webViewAct
 * so it can restore the toolbar and replace its WebView. Print errors become short toasts; thrown
 * or load exceptions are also sent to crash reporting and shown as long toasts.
 */
package com.evvitec.invoice.business.ui.render.docs.payment.receipt.share

import android.print.PdfPrint
import android.print.PdfPrintingListener
import android.print.PrintAttributes
import android.webkit.WebView

import com.github.barteksc.pdfviewer.PDFView
import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.helper.toast.ToastMaker
import com.evvitec.invoice.business.utilities.CrashReportUtils
import com.evvitec.invoice.business.utilities.DateUtil
import com.evvitec.invoice.business.utilities.FileUtil

import java.io.File

class PdfProcessor(parent: ReceiptShareSupportActions) : HelperChild(parent) {

    fun createWebPrintJob(webView: WebView, pdfView: PDFView) {
        try {

            val pdfTempDir = File(FileUtil.getTempDirectory())
            val pdfTempName = parent.receiptFileManager.tempPdfName

            // The job name joins the app name and the current timestamp.
            val jobName = "${activity.getString(R.string.app_name)}_create_receipt_${DateUtil.getCurrentTimestamp()}"
            // Builds the print attributes: A4 media, 600x600 resolution and no margins.
            val attr = PrintAttributes.Builder()
                .setMediaSize(PrintAttributes.MediaSize.ISO_A4)
                .setResolution(PrintAttributes.Resolution("pdf", "pdf", 600, 600))
                .setResolution(PrintAttributes.Resolution("pdf", "print", 600, 600))
                .setMinMargins(PrintAttributes.Margins.NO_MARGINS).build()
            val printPdfAdapter = PdfPrint(attr)
            printPdfAdapter.setPdfPrintingListener(object : PdfPrintingListener {
                override fun onFinished() {
                    displayPDF(pdfView)
                }

                override fun onError(error: String?) {
                    ToastMaker.showToastShort(activity, "Error loading. $error")
                }
            })

            printPdfAdapter.print(webView.createPrintDocumentAdapter(jobName), pdfTempDir, pdfTempName)

        } catch (ex: Exception) {
            ex.printStackTrace()
            CrashReportUtils.reportCrashLogs(ex)
            ToastMaker.showToastLong(activity, "Error: ${ex.message}")
        }
    }

    private fun displayPDF(pdfView: PDFView) {
        // The print callback can come after the screen is gone, so loading is skipped for a null
        // or destroyed activity.
        if (activity == null || activity.isDestroyed) return
        // spacing(10) sets the gap between pages; onLoad returns control to webViewAct so it can
        // finish the cycle.
        pdfView.fromFile(parent.receiptFileManager.tempPDF)
            .spacing(10)
            .onLoad { parent.webViewAct.onFinishedPDFCreation() }
            .onError { ex ->
                ex.printStackTrace()
                CrashReportUtils.reportCrashLogs(ex)
                ToastMaker.showToastLong(activity, "Error: ${ex.message}")
            }.load()
    }
}
