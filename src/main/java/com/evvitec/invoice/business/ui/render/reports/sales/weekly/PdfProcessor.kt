/*
 * Turns the report page rendered in a WebView into a PDF file in the temp directory and shows that
 * PDF in a PDFView. createWebPrintJob builds A4, no-margin print attributes and passes the
 * WebView's print adapter to PdfPrint. The finished callback calls displayPDF, which opens the
 * file manager's temp PDF. When that load completes, control goes back to the parent's WebViewAct
 * to reset the screen. Failures in either stage show a toast, and thrown exceptions are also sent
 * to crash reporting.
 */
package com.evvitec.invoice.business.ui.render.reports.sales.weekly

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

@Suppress("PropertyName")
class PdfProcessor(parent: SalesWeeklySupportActions) : HelperChild(parent) {

    fun createWebPrintJob(webView: WebView, pdfView: PDFView) {
        try {
            // The print output goes to the temp directory under the file manager's temp name,
            // while displayPDF later opens fileManager.tempPDF.
            val printer = File(FileUtil.getTempDirectory())
            val fileName = parent.fileManager.tempPdfName
            // The timestamp suffix gives each print job its own name.
            val jobName = activity.getString(R.string.app_name) + "_create_cust_sales_report_" + DateUtil.getCurrentTimestamp()
            val attributes = PrintAttributes.Builder()
                    .setMediaSize(PrintAttributes.MediaSize.ISO_A4)
                    .setResolution(PrintAttributes.Resolution("pdf", "pdf", 600, 600))
                    .setResolution(PrintAttributes.Resolution("pdf", "print", 600, 600))
                    .setMinMargins(PrintAttributes.Margins.NO_MARGINS).build()
            val pdfPrint = PdfPrint(attributes)
            // On success the PDF is opened; a print error only shows a short toast and is not sent
            // to crash reporting.
            pdfPrint.setPdfPrintingListener(object : PdfPrintingListener {
                override fun onFinished() {
                    displayPDF(pdfView)
                }

                override fun onError(errorMessage: String) {
                    ToastMaker.showToastShort(activity, "Error loading. $errorMessage")
                }
            })
            // The WebView must already hold the loaded report HTML; WebViewAct calls this from its
            // onPageFinished handler.
            pdfPrint.print(webView.createPrintDocumentAdapter(jobName), printer, fileName)
        } catch (ex: Exception) {
            ex.printStackTrace()
            CrashReportUtils.reportCrashLogs(ex)
            ToastMaker.showToastLong(activity, "Error: ${ex.message}")
        }
    }

    private fun displayPDF(pdfView: PDFView) {
        // The print listener may fire after the user has left, so nothing is shown once the
        // activity is gone or destroyed.
        if (activity == null || activity.isDestroyed) {
            return
        }
        // Once loaded, onLoad hands control to WebViewAct, which hides the progress bar, shows the
        // toolbar and rebuilds the WebView.
        pdfView.fromFile(parent.fileManager.tempPDF)
                .spacing(10)
                .onLoad { parent.webViewAct.onFinishedPDFCreation() }
                .onError { ex ->
                    ex.printStackTrace()
                    CrashReportUtils.reportCrashLogs(ex)
                    ToastMaker.showToastLong(activity, "Error: ${ex.message}")
                }
                .load()
    }

}
