/*
 * Prints the WebView holding the month or year sales report into a temp PDF and displays it in a
 * PDFView. The flow runs from createWebPrintJob, which builds A4 print attributes and starts
 * PdfPrint, through the listener's onFinished into displayPDF. displayPDF loads
 * p.fileManager.tempPDF and then calls parent.webViewAct.onFinishedPDFCreation. The file written
 * under p.fileManager.tempPdfName must be the one tempPDF points to, otherwise the viewer shows
 * some other file.
 */
package com.evvitec.invoice.business.ui.render.reports.sales.month_year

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

internal class PdfProcessor
//=============================================== CONSTRUCTOR ===============================================

constructor(parent: SalesReportSupportActions) : HelperChild(parent) {

    /** Create a PDF print job from the webView and display the PDF in pdfView.  */
    fun createWebPrintJob(webView: WebView, pdfView: PDFView) {
        try {
            val tempDirectoryFile = File(FileUtil.getTempDirectory())
            val tempPdfName = p.fileManager.tempPdfName
            // The document name combines the app name string with a timestamp, so each print job
            // gets a distinct name. The on-disk file name comes from tempPdfName instead.
            val tempDocumentName = "${activity.getString(R.string.app_name)}_create_sales_report_${DateUtil.getCurrentTimestamp()}"
            // The output is A4 at 600 by 600 dpi with no minimum margins.
            val printAttributes = PrintAttributes.Builder()
                    .setMediaSize(PrintAttributes.MediaSize.ISO_A4)
                    .setResolution(PrintAttributes.Resolution("pdf", "pdf", 600, 600))
                    .setResolution(PrintAttributes.Resolution("pdf", "print", 600, 600))
                    .setMinMargins(PrintAttributes.Margins.NO_MARGINS)
                    .build()

            val pdfPrint = PdfPrint(printAttributes)
            pdfPrint.setPdfPrintingListener(
                    object : PdfPrintingListener{
                        override fun onFinished() {
                            displayPDF(pdfView)
                        }

                        // Only a short toast is shown here. Because onFinishedPDFCreation is
                        // skipped, the progress bar stays up and the toolbar stays hidden.
                        override fun onError(errorMessage: String) {
                            ToastMaker.showToastShort(activity, "Error loading. $errorMessage")
                        }
                    }
            )
            pdfPrint.print(webView.createPrintDocumentAdapter(tempDocumentName), tempDirectoryFile, tempPdfName)
        } catch (e: Exception) {
            e.printStackTrace()
            CrashReportUtils.reportCrashLogs(e)
            ToastMaker.showToastLong(activity, "Error: ${e.message}")
        }
    }

    /** Display the PDF in a pdfView.  */
    private fun displayPDF(pdfView: PDFView) {
        // An early return also means that onFinishedPDFCreation never runs for this job.
        if (activity == null || activity.isDestroyed) {
            return
        }
        pdfView.fromFile(p.fileManager.tempPDF)
                .spacing(10)
                .onLoad { parent.webViewAct.onFinishedPDFCreation() }
                .onError { t ->
                    run{
                        t.printStackTrace()
                        CrashReportUtils.reportCrashLogs(t)
                        ToastMaker.showToastLong(activity, "Error: ${t.message}")
                    }
                }
                .load()
    }
}
