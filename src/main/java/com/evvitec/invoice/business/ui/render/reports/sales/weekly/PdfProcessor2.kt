/*
 * Renders the sales report into the activity's PDFView. populateViews loads report data for the
 * parent's submitted parameters, turns it into HTML, and hands it to PdfGenHelper to write a temp
 * PDF and display it. The loaded data is also stored on the parent as printData, which ToolViews
 * later uses for CSV sharing and download. While generation runs, the toolbar is hidden, and both
 * listener outcomes show it again.
 */
package com.evvitec.invoice.business.ui.render.reports.sales.weekly

import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import com.github.barteksc.pdfviewer.PDFView
import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.helper.views.pdf_processor.PdfGenHelper
import com.evvitec.invoice.business.helper.views.pdf_processor.PdfGenListener

class PdfProcessor2(parent: SalesDailyWeeklySupportActions): HelperChild(parent) {

    //                                     -- PDF Generator (Processor2) ----
    private var pdfView: PDFView
    private val progressBar: ProgressBar
    private var layoutToolbar: LinearLayout
    private val pdfProcessorView: PdfGenHelper

    /**
     * The views are looked up by id when the object is constructed, so the activity's layout must
     * already be set when the parent builds this helper.
     */
    init {
        pdfView = activity.findViewById(R.id.pdfView)
        progressBar = activity.findViewById(R.id.progressBar)
        layoutToolbar = activity.findViewById(R.id.layoutToolbar)
        pdfProcessorView = PdfGenHelper.initProcessorView(activity, pdfView, progressBar, "SalesReport 2312")

    }

    fun populateViews() {
        // Uses submitParam rather than the editable param, so edits in the form have no effect
        // until they are submitted.
        val salesReportData = parent.dataAction.getSalesReportData(submitParam)
        parent.printData = salesReportData
        val html = parent.htmlActions.getReportHtml(salesReportData)
        val tempFile = parent.fileManager.tempPDF
        // The toolbar stays invisible until success() or error() ends the generation, so its
        // buttons cannot act on a file still being generated.
        onBeforePdfCreation()
        pdfProcessorView.runPdfViewProcessor(html, tempFile, object : PdfGenListener {
            override fun success() {
                onFinishedPDFCreation()
            }

            // A failure only prints the stack trace and shows the toolbar again; the user gets no
            // message here.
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

    fun initViews() {

    }
}
