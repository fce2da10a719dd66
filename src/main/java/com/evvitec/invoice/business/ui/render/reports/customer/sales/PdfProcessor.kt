/*
 * Turns a web view's rendered customer sales report into a PDF in the temp directory and then
 * shows it in a PDFView. createWebPrintJob prints through PdfPrint, whose finish callback calls
 * displayPDF, and the PDFView's load callback hands control back to
 * parent.webViewAct.onFinishedPDFCreation, so that call happens only after the file is both
 * written and loaded.
 */
package com.evvitec.invoice.business.ui.render.reports.customer.sales

import android.print.PdfPrint
import android.print.PdfPrintingListener
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.webkit.WebView

import com.github.barteksc.pdfviewer.PDFView
import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.helper.toast.ToastMaker
import com.evvitec.invoice.business.utilities.CrashReportUtils
import com.evvitec.invoice.business.utilities.DateUtil
import com.evvitec.invoice.business.utilities.FileUtil

import java.io.File

class PdfProcessor(parent: CustSalesSupportActions) : HelperChild(parent) {

    /**
     * Exceptions thrown while setting up or starting the job are logged, reported and shown as a
     * long toast; errors PdfPrint passes to onError get only a short toast. In both cases
     * onFinishedPDFCreation is not reached.
     */
    fun createWebPrintJob(webView: WebView, pdfView: PDFView) {
        try {
            val path = File(FileUtil.getTempDirectory())
            val fileName: String = parent.fileManager.tempPdfName
            val jobName = activity.getString(R.string.app_name) + "_create_cust_sales_report_" + DateUtil.getCurrentTimestamp()

            // The page is A4 at 600 dpi with no minimum margins, so no printer margin is added
            // around the report HTML.
            val printAttributes = PrintAttributes.Builder()
                .setMediaSize(PrintAttributes.MediaSize.ISO_A4)
                .setResolution(PrintAttributes.Resolution("pdf", "pdf", 600, 600))
                .setResolution(PrintAttributes.Resolution("pdf", "print", 600, 600))
                .setMinMargins(PrintAttributes.Margins.NO_MARGINS)
                .build()

            val pdfPrint = PdfPrint(printAttributes)
            pdfPrint.setPdfPrintingListener(object : PdfPrintingListener {
                override fun onFinished() {
                    displayPDF(pdfView)
                }

                override fun onError(errorMessage: String) {
                    ToastMaker.showToastShort(activity, "Error loading. $errorMessage")
                }
            })

            val jobAdapter: PrintDocumentAdapter = webView.createPrintDocumentAdapter(jobName)
            pdfPrint.print(jobAdapter, path, fileName)

        } catch (e: Exception) {
            e.printStackTrace()
            CrashReportUtils.reportCrashLogs(e)
            ToastMaker.showToastLong(activity, "Error: " + e.message)
        }
    }

    private fun displayPDF(pdfView: PDFView) {
        // A finished print can arrive after the screen has closed. Loading into a destroyed
        // activity's view is skipped, and then onFinishedPDFCreation is never called.
        if ((activity == null) || activity.isDestroyed) {
            return
        }

        // This loads whatever file getTempPDF() returns, which must be the one just written under
        // tempPdfName in the temp directory for the preview to show this report.
        pdfView.fromFile(parent.fileManager.getTempPDF())
            .spacing(10)
            .onLoad { parent.webViewAct.onFinishedPDFCreation() }
            .onError { t: Throwable ->
                t.printStackTrace()
                CrashReportUtils.reportCrashLogs(t)
                ToastMaker.showToastLong(activity, "Error: " + t.message)
            }
            .load()
    }
}
