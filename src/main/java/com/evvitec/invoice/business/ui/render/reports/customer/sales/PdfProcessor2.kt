/*
 * Regenerates the report PDF from the submitted parameters: the data is built, turned into HTML,
 * kept as the parent's print data and rendered into a temporary PDF file by PdfGenHelper, which is
 * given the PDFView and the progress bar. The toolbar is hidden while generation runs and shown
 * again on success or on error.
 */
package com.evvitec.invoice.business.ui.render.reports.customer.sales

import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import com.github.barteksc.pdfviewer.PDFView
import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.helper.views.pdf_processor.PdfGenHelper
import com.evvitec.invoice.business.helper.views.pdf_processor.PdfGenListener

class PdfProcessor2(parent: CustSalesSupportActions): HelperChild(parent) {
    // VIEW FROM LAYOUT
    private var pdfView: PDFView = activity.findViewById(R.id.pdfView)
    private val progressBar: ProgressBar = activity.findViewById(R.id.progressBar)
    /**
     * Property initializers run in declaration order, so pdfView and progressBar are already
     * assigned when the helper below is created; these views must exist in the activity layout at
     * construction time.
     */
    private var layoutToolbar: LinearLayout = activity.findViewById(R.id.layoutToolbar)
    // ______________________________________________________________________________
    // INIT VIEW
    private val pdfProcessorView: PdfGenHelper = PdfGenHelper.initProcessorView(
            activity, pdfView, progressBar, "SalesReport 2312"
    )

    fun initViews() {
    }

    // ______________________________________________________________________________
    // POPULATE VIEW
    fun populateViews() {
        // Reads submitParam rather than param, so unsubmitted form edits never reach the report.
        val data = parent.reportDataAction.build.getCustSalesReportData(submitParam)
        val html = parent.reportHtmlActions.getReportHtml(data)
        // set print data
        parent.printData = data
        // run pdf view processor
        val pdfFile = parent.fileManager.getTempPDF()
        onBeforePdfCreation()
        pdfProcessorView.runPdfViewProcessor(html, pdfFile, object: PdfGenListener{
            override fun success() {
                onFinishedPDFCreation()
            }
            override fun error(t: Throwable?) {
                t?.printStackTrace()
                onFinishedPDFCreation()
            }
        })
    }

    // HIDE TOOLBAR WHILE PDF IS BEING CREATED
    private fun onBeforePdfCreation() {
        layoutToolbar.visibility = View.INVISIBLE
    }

    private fun onFinishedPDFCreation() {
        layoutToolbar.visibility = View.VISIBLE
    }
}
