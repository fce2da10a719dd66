/*
 * Renders the sales report as a PDF. populateViews stores the report data on the parent, turns it
 * into HTML and passes it to PdfGenHelper together with the temp PDF file. The toolbar is hidden
 * while generation runs and is shown again only in the success callback. On error the stack trace
 * is printed and the toolbar stays hidden.
 */
package com.evvitec.invoice.business.ui.render.reports.sales.month_year

import android.widget.LinearLayout
import android.widget.ProgressBar

import com.github.barteksc.pdfviewer.PDFView
import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.helper.views.pdf_processor.PdfGenHelper
import com.evvitec.invoice.business.helper.views.pdf_processor.PdfGenListener

class PdfProcessor2(parent: SalesReportSupportActions) : HelperChild(parent) {

    private val pdfView: PDFView = activity.findViewById(R.id.pdfView)
    private val progressBar: ProgressBar = activity.findViewById(R.id.progressBar)
    private val layoutToolbar : LinearLayout = activity.findViewById(R.id.layoutToolbar)

    /**
     * Created at construction with the views found above, so the activity layout must exist before
     * this object is built.
     */
    private val pdfProcessorView : PdfGenHelper =
        PdfGenHelper.initProcessorView(activity, pdfView, progressBar, "SalesReport 5545")

    // Builds the report data and renders it as a PDF
    fun populateViews ()
    {
        // Kept on the parent so that later sharing and printing steps use the same data.
        p.printData =
            p.salesReportDataAction.getSalesReportData(p.param)

        val html = p.salesReportHtmlActions.getReportHtml(p.printData)
        val file = parent.fileManager.tempPDF

        layoutToolbar.visibility = LinearLayout.INVISIBLE

        pdfProcessorView.runPdfViewProcessor(html, file, object : PdfGenListener{
            override fun success() {
                onFinishedPDFCreation()
            }

            override fun error(t: Throwable?) {
                t?.printStackTrace()
            }
        })
    }

    fun onFinishedPDFCreation()
    {
       layoutToolbar.visibility = LinearLayout.VISIBLE
    }

    fun initViews() {
       // nothing to do now
    }


}
