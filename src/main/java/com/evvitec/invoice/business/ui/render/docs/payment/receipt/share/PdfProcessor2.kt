/*
 * Renders the current payment's receipt as a PDF preview. populateViews builds receipt data from
 * the data holder, the statement and the payment, turns that data into HTML, and passes it with
 * receiptFileManager.tempPDF to a PdfGenHelper bound to pdfView and progressBar. All three views
 * are looked up when the object is constructed, so the activity layout must already be set by
 * then.
 */
package com.evvitec.invoice.business.ui.render.docs.payment.receipt.share

import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar

import com.github.barteksc.pdfviewer.PDFView
import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.actions.docs.payment.receipt.print_data.ReceiptPrintDataActions
import com.evvitec.invoice.business.actions.docs.payment.receipt.print_html.ReceiptHtmlActions
import com.evvitec.invoice.business.helper.views.pdf_processor.PdfGenHelper
import com.evvitec.invoice.business.helper.views.pdf_processor.PdfGenListener

class PdfProcessor2(parent: ReceiptShareSupportActions) : HelperChild(parent) {
    private val receiptPrintDataActions =
            ReceiptPrintDataActions(activity, p.user)
    private val receiptHtmlActions = ReceiptHtmlActions(activity)
    private var pdfView: PDFView = activity.findViewById(R.id.pdfView)
    private val progressBar: ProgressBar = activity.findViewById(R.id.progressBar)
    private var layoutToolbar: LinearLayout = activity.findViewById(R.id.layoutToolbar)
    private val pdfProcessorView: PdfGenHelper = PdfGenHelper.initProcessorView(
            activity,
            pdfView,
            progressBar,
            "Receipt 6775"
    )

    /**
     * This is deliberately empty; all of the work happens in populateViews.
     */
    fun initViews() {}

    fun populateViews() {
        // Every call rebuilds the data and HTML from the current state and runs the generator
        // again.
        val receiptData = receiptPrintDataActions.buildReceiptData(
                p.dataHolderActions.dataHolderSafe,
                invoice, partialPayment
        )
        val html = receiptHtmlActions.getHtml(receiptData)
        val tempPDF = parent.receiptFileManager.tempPDF
        // The toolbar stays hidden while the PDF is generated and reappears when it finishes. On
        // error the stack trace is printed; the processor reports the error to the user.
        onBeforePdfCreation()
        pdfProcessorView.runPdfViewProcessor(html, tempPDF, object : PdfGenListener {
            override fun success() {
                onFinishedPDFCreation()
            }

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
