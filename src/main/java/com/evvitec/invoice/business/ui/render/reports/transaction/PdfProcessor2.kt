/*
 * Builds the customer sales report, turns it into HTML and renders it as a PDF into a temporary
 * file shown in the on-screen PDF view. populateViews fetches the report data with submitParam,
 * has the parent's HTML action render it, and stores the data on parent.printData. It then hides
 * the toolbar and starts PDF generation with a listener whose success and error callbacks both
 * show the toolbar again. All views are looked up from the activity when the object is built, so
 * the layout must already be inflated.
 */
package com.evvitec.invoice.business.ui.render.reports.transaction

import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import com.github.barteksc.pdfviewer.PDFView
import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.helper.views.pdf_processor.PdfGenHelper
import com.evvitec.invoice.business.helper.views.pdf_processor.PdfGenListener
import com.evvitec.invoice.business.models.reports.transactions.TransReportResult
import java.io.File

class PdfProcessor2(parent: TransReportSupportActions): HelperChild(parent) {
    private val pdfView: PDFView = activity.findViewById(R.id.pdfView)
    private val progressBar: ProgressBar = activity.findViewById(R.id.progressBar)
    private val layoutToolbar: LinearLayout = activity.findViewById(R.id.layoutToolbar)
    /**
     * Created once at construction and bound to pdfView and progressBar, so every populateViews
     * call reuses the same processor.
     */
    private val pdfProcessorView = run { PdfGenHelper.initProcessorView(activity, pdfView, progressBar, "SalesReport 2312") }

    fun initViews() {

    }

    fun populateViews() {
        val printData: TransReportResult = parent.reportDataAction.build.getCustSalesReportData(submitParam)
        val htmlData = parent.reportHtmlActions.getReportHtml(printData)
        // Saved before generation starts, so the CSV actions in the toolbar can read it even if
        // the PDF step fails.
        parent.printData = printData

        val pdfLocation: File = parent.fileManager.tempPDF
        // The toolbar stays hidden until PDF generation finishes and is shown again from
        // success() or error().
        onBeforePdfCreation()
        pdfProcessorView.runPdfViewProcessor(htmlData, pdfLocation, object: PdfGenListener {
            override fun success() {
                onFinishedPDFCreation()
            }

            // The error path only logs the stack trace, then restores the toolbar just as success
            // does.
            override fun error(t: Throwable?) {
                t?.printStackTrace()
                onFinishedPDFCreation()
            }
        })
    }

    private fun onBeforePdfCreation() {
        layoutToolbar.visibility = View.INVISIBLE
    }

    private fun onFinishedPDFCreation() {
        layoutToolbar.visibility = View.VISIBLE
    }
}
