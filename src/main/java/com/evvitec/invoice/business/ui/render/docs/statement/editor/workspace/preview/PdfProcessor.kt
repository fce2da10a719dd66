/*
 * Prints a WebView's content into a temporary A4, margin-free PDF through PdfPrint, then shows
 * that file in a PDFView. createWebPrintJob starts the print job. On success the listener marks
 * the fragment's preview as refreshed and calls displayPDF. On error it counts the failure, calls
 * populateViews again for the first two failures, and clears the refreshed flag. Exceptions thrown
 * while setting up the job are logged, reported and shown as a toast instead of propagating.
 */
package com.evvitec.invoice.business.ui.render.docs.statement.editor.workspace.preview

import android.print.PdfPrint
import android.print.PdfPrintingListener
import android.print.PrintAttributes
import android.webkit.WebView

import com.github.barteksc.pdfviewer.PDFView
import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.helper.toast.ToastMaker
import com.evvitec.invoice.business.utilities.CrashReportUtils
import com.evvitec.invoice.business.utilities.FileUtil
import com.evvitec.invoice.business.utilities.lib.DateUtil
import com.evvitec.invoice.business.utilities.lib.LogUtils

import java.io.File

class PdfProcessor( parent: PreviewSupportActions ) : HelperChild( parent ) {

  /**
   * Counts print errors over this object's whole lifetime, because nothing resets it.
   */
  var retryLoading = 0

  fun createWebPrintJob( webView: WebView, pdfView: PDFView ) {
    try {

      val dirFile = File( FileUtil.getTempDirectory() )
      val fileName = parent.statementFileManager.getTempPdfName()

      // The timestamp suffix gives each print job its own name.
      val jobName = "${getActivity().getString( R.string.app_name )}_create_invoice_${DateUtil.getCurrentTimestamp()}"

      val attributes =
        PrintAttributes.Builder().setMediaSize( PrintAttributes.MediaSize.ISO_A4 )
          .setResolution( PrintAttributes.Resolution( "pdf", "pdf", 600, 600 ) )
          .setResolution( PrintAttributes.Resolution( "pdf", "print", 600, 600 ) )
          .setMinMargins( PrintAttributes.Margins.NO_MARGINS ).build()

      val pdfPrint = PdfPrint( attributes )
      pdfPrint.setPdfPrintingListener(
        object : PdfPrintingListener {

          override fun onFinished() {
            // Set before displayPDF so the fragment treats the preview as current once the file is
            // written.
            parent.fragment.isPDFRefreshed = true
            displayPDF( pdfView )
          }

          override fun onError( errorMessage: String ) {
            LogUtils.debug( "Pdf print error. 5455" )
            ToastMaker.showToastShort( getActivity(), "Error loading. $errorMessage" )
            // The first error makes this 1 and the second makes it 2, and both retry. The third
            // makes it 3, so no further retry is started.
            retryLoading++
            if ( retryLoading <= 2 ) {
              p.views.populateViews()
            }
            p.fr.isPDFRefreshed = false
          }

        })

      pdfPrint.print( webView.createPrintDocumentAdapter( jobName ), dirFile, fileName )
    } catch ( e: Exception ) {
      // Only failures while building and starting the job land here; errors during printing arrive
      // through onError instead.
      LogUtils.debug( "Pdf print job error. 23223" )
      e.printStackTrace()
      CrashReportUtils.reportCrashLogs( e )
      ToastMaker.showToastLong( activity, "Error: " + e.message )
    }

  }

  private fun displayPDF( pdfView: PDFView ) {
    // The print callback can arrive after the screen is gone, so loading into a missing or
    // destroyed activity is skipped.
    if ( activity == null || activity.isDestroyed ) return

    // Loads whatever file getTempPDF returns, which must be the directory and name the print job
    // wrote to for the fresh output to appear.
    val file = parent.statementFileManager.getTempPDF()

    pdfView
      .fromFile( file )
      .spacing( 10 )
      .onLoad { }
      .onError { t ->
        LogUtils.debug( "Pdf preview error. 74447" )
        t.printStackTrace()
        CrashReportUtils.reportCrashLogs( t )
        ToastMaker.showToastLong( activity, "Error: " + t.message )
      }
      .load()
  }
}
