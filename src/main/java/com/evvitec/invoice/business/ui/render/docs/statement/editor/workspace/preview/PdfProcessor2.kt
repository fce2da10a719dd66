/*
 * Generates the statement's PDF preview through PdfGenHelper, which is handed the activity's
 * pdfView and progressBar at construction. populateViews loads the statement, renders it to
 * invoice HTML with PdfAction, and passes the HTML and the temp PDF file to the helper. The
 * listener then sets the fragment's isPDFRefreshed to true on success and to false on error.
 */
package com.evvitec.invoice.business.ui.render.docs.statement.editor.workspace.preview

import android.widget.ProgressBar

import com.github.barteksc.pdfviewer.PDFView
import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.helper.views.pdf_processor.PdfGenHelper
import com.evvitec.invoice.business.helper.views.pdf_processor.PdfGenListener

class PdfProcessor2( parent: PreviewSupportActions ) : HelperChild( parent ) {

  /**
   * Looked up on the activity during construction, so the activity's layout must already hold both
   * views; otherwise the null result fails the non-null declarations.
   */
  private var pdfView: PDFView = getActivity().findViewById( R.id.pdfView )
  private val progressBar: ProgressBar = getActivity().findViewById( R.id.progressBar )

  private val pdfProcessorView: PdfGenHelper =
    PdfGenHelper.initProcessorView( getActivity(), pdfView, progressBar, "Workspace 2998" )

  fun initViews() {
    pdfProcessorView.initializeView()
  }

  fun populateViews() {
    // The statement is fetched again on each call instead of reusing props.statement.
    val statement = parent.statementActions.initialize.getInvoiceSafe(
      props.stmtId,
      props.stmtType
    )
    val html = parent.pdfAction.generateInvoiceHtml( statement )
    val file = parent.statementFileManager.getTempPDF()

    pdfProcessorView.runPdfViewProcessor( html, file, object : PdfGenListener {
      override fun success() {
        onFinishedPDFCreation()
      }

      // Failures clear isPDFRefreshed, so the preview is not taken as current.
      override fun error( t: Throwable? ) {
        t?.printStackTrace()
        parent.fragment.isPDFRefreshed = false
      }

    } )
  }

  fun onFinishedPDFCreation() {
    parent.fragment.isPDFRefreshed = true
  }

}
