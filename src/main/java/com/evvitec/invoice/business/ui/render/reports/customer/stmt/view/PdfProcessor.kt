/*
 * Prints the web view holding a customer statement report into a temp PDF and shows that file in a
 * PDFView. Control passes from createWebPrintJob to PdfPrint, then on success to displayPDF, and
 * finally, once the viewer has loaded the file, back to parent.webViewAct.onFinishedPDFCreation,
 * which ends the statement render cycle.
 */
package com.evvitec.invoice.business.ui.render.reports.customer.stmt.view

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

class PdfProcessor(parent: CustStmtReportSupportActions) : HelperChild(parent) {

    /**
     * A thrown exception during setup or printing is logged, reported and shown as a long toast,
     * while a PdfPrint onError only shows a short toast. Neither path calls onFinishedPDFCreation.
     */
    fun createWebPrintJob(webView: WebView, pdfView: PDFView) {
        try {
            val path = File(FileUtil.getTempDirectory())
            val fileName: String = parent.fileManager.tempPdfName
            val jobName = activity.getString(R.string.app_name) + "_create_cust_stmt_report_" + DateUtil.getCurrentTimestamp()

            // The page is ISO A4 at 600 by 600 dpi with no minimum margins, so the printed layout
            // comes from the statement HTML with no printer margin added.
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
        // The print callback may fire after the activity is gone. In that case nothing is loaded
        // and onFinishedPDFCreation is not called.
        if ((activity == null) || activity.isDestroyed) {
            return
        }

        // tempPDF has to name the file just written as tempPdfName in the temp directory, or the
        // viewer shows some other or missing file.
        pdfView.fromFile(parent.fileManager.tempPDF)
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
