/*
 * Turns a payment receipt into a PDF with a WebView built in code, using two page loads.
 * populateWebViews shows the progress bar and, after 300 ms, loads about:blank with a null tag.
 * When that page finishes, loadHtml tags the view and loads the receipt HTML, and the next
 * onPageFinished starts the print job through pdfProcessor. When the PDF is displayed,
 * onFinishedPDFCreation restores the toolbar and swaps in a fresh WebView. The view's tag is the
 * only state that tells the two loads apart.
 */
package com.evvitec.invoice.business.ui.render.docs.payment.receipt.share

import android.os.Handler
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.ProgressBar

import com.github.barteksc.pdfviewer.PDFView
import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.actions.docs.payment.receipt.print_data.ReceiptPrintDataActions
import com.evvitec.invoice.business.actions.docs.payment.receipt.print_html.ReceiptHtmlActions
import com.evvitec.invoice.business.helper.views.CustomWebView

class WebViewAct(parent: ReceiptShareSupportActions) : HelperChild(parent) {

    private var webView: WebView? = null
    private val receiptPrintDataActions = ReceiptPrintDataActions(activity, p.user)
    private val receiptHtmlActions = ReceiptHtmlActions(activity)
    var progressBar: ProgressBar = activity.findViewById(R.id.progressBar)
    private var layoutToolbar: LinearLayout = activity.findViewById(R.id.layoutToolbar)
    private var pdfView: PDFView = activity.findViewById(R.id.pdfView)

    fun initWebViews() {
        setupWebViewLazy()
    }

    fun populateWebViews() {
        triggerAboutBlank()
    }

    private fun setupWebViewLazy() {
        // Reuses an existing WebView, so both initWebViews and the delayed load in
        // triggerAboutBlank can call this.
        if (webView != null) return

        webView = CustomWebView(activity)
        webView!!.apply {
            settings.defaultTextEncodingName = "utf-8"
            settings.javaScriptEnabled = false
            settings.allowFileAccess = true
            settings.allowFileAccessFromFileURLs = true
            settings.allowUniversalAccessFromFileURLs = true
            settings.domStorageEnabled = true

            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView, url: String) {
                    if (activity == null) return
                    // no tag: the blank page has loaded, so load the receipt html next
                    if (view.tag == null) loadHtml() else onFinishHtmlLoading()
                }

                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    // Returning false lets the WebView load navigated URLs itself.
                    return false
                }
            }
        }
    }

    private fun triggerAboutBlank() {
        progressBar.visibility = View.VISIBLE
        layoutToolbar.visibility = View.INVISIBLE

        // The load runs 300 ms later on this thread's looper. setupWebViewLazy is called again so
        // a WebView exists even if the earlier one was cleared.
        Handler().postDelayed({
            setupWebViewLazy()
            webView!!.apply {
                tag = null
                loadUrl("about:blank")
            }
        }, 300)
    }

    private fun loadHtml() {
        val receiptPrintData = receiptPrintDataActions.buildReceiptData(
            p.dataHolderActions.dataHolderSafe,
            invoice,
            partialPayment
        )
        val html = receiptHtmlActions.getHtml(receiptPrintData)

        webView!!.apply {
            // Any non-null value works; it marks this load as the receipt, so the next
            // onPageFinished goes to PDF creation.
            this.tag = "dummy_tag"
            loadDataWithBaseURL("file:///android_asset/", html, "text/html; charset=utf-8", "UTF-8", null)
        }
    }

    private fun onFinishHtmlLoading() {
        createPDF()
    }

    private fun createPDF() {
        // The WebView is still present here, because it is cleared only in onFinishedPDFCreation,
        // after this job's PDF loads.
        parent.pdfProcessor.createWebPrintJob(webView!!, pdfView)
    }

    fun onFinishedPDFCreation() {
        // Called from PdfProcessor once the PDFView has loaded the file; this undoes the
        // visibility changes made in triggerAboutBlank.
        progressBar.visibility = View.GONE
        layoutToolbar.visibility = View.VISIBLE

        // The used WebView is destroyed and a fresh untagged one is built for the next populate.
        webView?.destroy()
        webView = null
        setupWebViewLazy()
    }
}
