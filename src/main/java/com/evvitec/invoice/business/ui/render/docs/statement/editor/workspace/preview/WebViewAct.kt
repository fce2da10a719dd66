/*
 * Renders the statement's invoice HTML in an offscreen CustomWebView over two page loads, with the
 * view's tag marking the phase. populateWebViews shows the progress bar and, after a delay, clears
 * the tag and loads about:blank. When that page finishes with no tag, loadHtml tags the view and
 * loads the HTML, and the next finish reaches onFinishHtmlLoading. onFinishedPDFCreation hides the
 * progress bar and replaces the web view with a newly configured one.
 */
package com.evvitec.invoice.business.ui.render.docs.statement.editor.workspace.preview

import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar

import com.github.barteksc.pdfviewer.PDFView
import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.db.entity.Invoice
import com.evvitec.invoice.business.helper.views.CustomWebView
import com.evvitec.invoice.business.lib.utils.DelayUtils

@Suppress( "unused" )
class WebViewAct( parent: PreviewSupportActions ) : HelperChild( parent ) {

  private var webView: WebView? = null

  /**
   * Both views are found in the fragment's parent view at construction, so its layout must contain
   * them.
   */
  var progressBar: ProgressBar = parentView.findViewById( R.id.progressBar )

  private val pdfView: PDFView = parentView.findViewById( R.id.pdfView )

  fun initWebViews() {
    setupWebViewLazy()
  }

  fun populateWebViews() {
    triggerAboutBlank()
  }

  private fun setupWebViewLazy() {
    // An existing view is reused; only a fresh build applies the settings and the client below.
    if ( webView != null ) return

    webView = CustomWebView( activity )

    webView!!.settings.defaultTextEncodingName = "utf-8"
    webView!!.settings.javaScriptEnabled = false
    webView!!.settings.allowFileAccess = true
    webView!!.settings.allowFileAccessFromFileURLs = true
    webView!!.settings.allowUniversalAccessFromFileURLs = true
    webView!!.settings.domStorageEnabled = true
    webView!!.webViewClient = object : WebViewClient() {
      // Returning false lets the WebView load each navigated URL itself.
      override fun shouldOverrideUrlLoading( view: WebView, url: String ): Boolean {
        return false
      }

      override fun onPageFinished( view: WebView, url: String ) {
        // A page can finish loading after the activity is gone, and then nothing more is loaded.
        if ( activity == null ) return

        // An untagged view has just loaded about:blank, so the invoice HTML goes in next
        if ( view.tag == null ) {
          loadHtml()
        } else {
          onFinishHtmlLoading()
        }
      }
    }
  }

  private fun triggerAboutBlank() {
    progressBar.visibility = View.VISIBLE
    DelayUtils.delayWith( 100L ) {
      setupWebViewLazy()
      // Clearing the tag marks the coming blank-page finish as phase one. A reused view would
      // otherwise still carry the tag from its last HTML load and skip loadHtml.
      webView!!.tag = null
      webView!!.loadUrl( "about:blank" )
    }
  }

  private fun loadHtml() {
    val stmt = parent.statementActions.initialize.getInvoiceSafe(
      props.stmtId,
      props.stmtType
    ) as Invoice
    val html = parent.pdfAction.generateInvoiceHtml( stmt )
    // Tagged before loading, so this load's onPageFinished takes the else branch instead of
    // loading the HTML again.
    webView!!.tag = "dummy_tag"
    // The asset base URL lets relative references in the HTML resolve to files under the app's
    // assets.
    webView!!.loadDataWithBaseURL( "file:///android_asset/", html,
      "text/html; charset=utf-8", "UTF-8", null )

  }

  private fun onFinishHtmlLoading() {
  }

  fun onFinishedPDFCreation() {
    progressBar.visibility = View.GONE
    // Dropping the reference makes setupWebViewLazy build and configure a new view.
    webView = null
    setupWebViewLazy()
  }

}
