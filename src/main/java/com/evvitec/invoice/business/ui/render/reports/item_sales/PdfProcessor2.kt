/*
 * Renders the report as a PDF. It builds report data from the submitted parameters, turns that
 * data into HTML, and hands the HTML with a temporary file to PdfGenHelper, which draws into the
 * PDF view and the progress bar. The toolbar stays hidden while generation runs.
 */
package com.evvitec.invoice.business.ui.render.reports.item_sales

import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar

import com.github.barteksc.pdfviewer.PDFView
import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.helper.views.pdf_processor.PdfGenHelper
import com.evvitec.invoice.business.helper.views.pdf_processor.PdfGenListener

import java.io.File

class PdfProcessor2(parent: ItemSalesReportSupportActions) :
    HelperChild(parent) {

    private var pdfView: PDFView  = activity.findViewById(R.id.pdfView)
    private var layoutToolbar: LinearLayout  = activity.findViewById(R.id.layoutToolbar)
    private val progressBar: ProgressBar = activity.findViewById(R.id.progressBar)
    private val pdfProcessorView: PdfGenHelper = PdfGenHelper.initProcessorView(activity, pdfView, progressBar, "SalesReport 2312")

    fun initViews() {
    }

    fun populateViews() {
        val reportData = p.reportDataAction.build.getCustSalesReportData(p.submitParam)
        val html = p.reportHtmlActions.getReportHtml(reportData)

        // printData is set before generation starts, so it holds this result even when PDF
        // creation fails.
        p.printData = reportData

        val tempPDF: File = p.fileManager.getTempPDF()

        // The toolbar is hidden until success() or error() makes it visible again.
        onBeforePdfCreation()

        pdfProcessorView.runPdfViewProcessor(html, tempPDF,object : PdfGenListener{
            override fun success() {
                onFinishedPDFCreation()
            }
            // A failure is only logged, and the toolbar comes back the same way as on success.
            override fun error(t: Throwable?) {
                t?.printStackTrace()
                onFinishedPDFCreation()
            }
        })
    }

    private fun onBeforePdfCreation(){
        layoutToolbar.visibility = View.INVISIBLE
    }

    private fun onFinishedPDFCreation(){
        layoutToolbar.visibility = View.VISIBLE
    }

}
