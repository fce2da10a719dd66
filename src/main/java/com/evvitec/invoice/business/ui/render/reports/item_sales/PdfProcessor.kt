/*
 * Turns a WebView that has finished rendering the item sales report into an A4 PDF file in the
 * temp directory, then shows that file in a PDFView. createWebPrintJob starts the print and
 * registers a listener, and only the listener's onFinished path calls displayPDF. displayPDF reads
 * the file back through parent.fileManager and, once it has loaded, hands control to
 * parent.webViewAct.onFinishedPDFCreation. For the new report to appear, the name passed to print
 * and the file returned by getTempPDF must refer to the same file.
 */
package com.evvitec.invoice.business.ui.render.reports.item_sales

import android.print.PdfPrint
import android.print.PdfPrintingListener
import android.print.PrintAttributes
import android.webkit.WebView

import com.github.barteksc.pdfviewer.PDFView
import com.evvitec.invoice.business.helper.toast.ToastMaker
import com.evvitec.invoice.business.utilities.CrashReportUtils
import com.evvitec.invoice.business.utilities.DateUtil
import com.evvitec.invoice.business.utilities.FileUtil

import java.io.File

internal class PdfProcessor
constructor(parent: ItemSalesReportSupportActions) : HelperChild(parent) {

    /** Create a PDF print job from the webView and display the PDF in pdfView.  */
    fun createWebPrintJob(webView: WebView, pdfView: PDFView) {
        try {
            val tempDirectoryFile = File(FileUtil.getTempDirectory())
            val tempPdfName = parent.fileManager.tempPdfName
            // The timestamp gives each print job a distinct document name. This name goes to the
            // print adapter, while the file on disk is named by tempPdfName.
            val tempDocumentName = "InvoiceTemple_item_sales_report_${DateUtil.getCurrentTimestamp()}"
            // The page is A4 at 600 by 600 dpi with no minimum margins.
            val printAttributes = PrintAttributes.Builder()
                    .setMediaSize(PrintAttributes.MediaSize.ISO_A4)
                    .setResolution(PrintAttributes.Resolution("pdf", "pdf", 600, 600))
                    .setResolution(PrintAttributes.Resolution("pdf", "print", 600, 600))
                    .setMinMargins(PrintAttributes.Margins.NO_MARGINS)
                    .build()

            val pdfPrint = PdfPrint(printAttributes)
            pdfPrint.setPdfPrintingListener(
                    object : PdfPrintingListener {
                        override fun onFinished() {
                            displayPDF(pdfView)
                        }
                        // This path only shows a toast. onFinishedPDFCreation is not reached, so
                        // the progress bar stays visible and the toolbar stays hidden.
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
        // Returning here also skips onFinishedPDFCreation, so the WebView is neither destroyed nor
        // replaced.
        if (activity == null || activity.isDestroyed) {
            return
        }
        pdfView.fromFile(parent.fileManager.getTempPDF())
                .spacing(10)
                .onLoad { parent.webViewAct.onFinishedPDFCreation() }
                .onError { t ->
                    run {
                        t.printStackTrace()
                        CrashReportUtils.reportCrashLogs(t)
                        ToastMaker.showToastLong(activity, "Error: ${t.message}")
                    }
                }
                .load()
    }

}
