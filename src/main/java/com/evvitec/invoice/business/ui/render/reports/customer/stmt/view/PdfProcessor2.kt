/*
 * Renders the customer statement as a PDF in the activity's viewer. Construction finds the viewer,
 * progress bar and toolbar and sets up a PdfGenHelper for them, so the activity's layout must
 * already contain those views. populateViews builds report data from submitParam, turns it into
 * HTML and keeps the data on the parent as printData. It then has the helper write the PDF to the
 * parent's temp file while the toolbar is hidden.
 */
package com.evvitec.invoice.business.ui.render.reports.customer.stmt.view

import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar

import com.github.barteksc.pdfviewer.PDFView
import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.helper.views.pdf_processor.PdfGenHelper
import com.evvitec.invoice.business.helper.views.pdf_processor.PdfGenListener

import java.io.File

class PdfProcessor2(parent: CustStmtReportSupportActions): HelperChild(parent) {
    
    private val progressBar: ProgressBar
    private var layoutToolbar: LinearLayout
    private var pdfView: PDFView
    
    /**
     * Created once per instance and reused by every populateViews call.
     */
    private val pdfProcessorView: PdfGenHelper
    
    init {
        pdfView = activity.findViewById(R.id.pdfView)
        progressBar = activity.findViewById(R.id.progressBar)
        layoutToolbar = activity.findViewById(R.id.layoutToolbar)
        
        pdfProcessorView = PdfGenHelper.initProcessorView(
            activity = activity,
            pdfView = pdfView,
            progressBar = progressBar,
            pageDescription = "SalesReport 2312"
        )
    }
    
    fun initViews() {}
    fun populateViews() {
        // The report reads submitParam rather than param, so unsubmitted edits in an open form do
        // not reach the report.
        val reportData = parent.reportDataAction.build.getCustStmtReportData(submitParam)
        val htmlReport = parent.reportHtmlActions.getReportHtml(reportData)
        parent.printData = reportData
        
        val file2: File = parent.fileManager.tempPDF
        
        // The toolbar is hidden during generation and shown again when it ends, after success or
        // an error. An error also prints the stack trace.
        onBeforePdfCreation()
        pdfProcessorView.runPdfViewProcessor(
            htmlContent = htmlReport,
            destFile = file2,
            listener = object: PdfGenListener {
                override fun success() {
                    onFinishedPDFCreation()
                }
                
                override fun error(t: Throwable?) {
                    t?.printStackTrace()
                    onFinishedPDFCreation()
                }
            }
        )
    }
    
    private fun onBeforePdfCreation() {
        layoutToolbar.visibility = View.INVISIBLE
    }
    
    private fun onFinishedPDFCreation() {
        layoutToolbar.visibility = View.VISIBLE
    }
}
