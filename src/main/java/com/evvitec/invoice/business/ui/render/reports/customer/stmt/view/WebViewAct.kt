/*
 * Produces the customer statement PDF by running a web view through two page loads.
 * populateWebViews shows the progress bar, hides the toolbar and, after a short delay, loads
 * about:blank with a null tag. When that page finishes, loadHtml builds the statement data and
 * HTML and marks the tag. When the HTML finishes, createPDF hands the view to parent.pdfProcessor.
 * onFinishedPDFCreation then restores the UI and replaces the web view with a new one.
 */
package com.evvitec.invoice.business.ui.render.reports.customer.stmt.view

import android.os.Handler
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar

import com.github.barteksc.pdfviewer.PDFView
import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.helper.views.CustomWebView

class WebViewAct(parent: CustStmtReportSupportActions) : HelperChild(parent) {
    private lateinit var progressBar: ProgressBar
    private lateinit var pdfView: PDFView
    private var webView: WebView? = null

    /**
     * Must be called before populateWebViews, since triggerAboutBlank writes to the lateinit
     * progressBar.
     */
    fun initWebViews() {
        progressBar = activity.findViewById(R.id.progressBar)
        pdfView = activity.findViewById(R.id.pdfView)
        setupWebViewLazy()
    }

    fun populateWebViews() {
        triggerAboutBlank()
    }

    /**
     * Returns early while a view exists, so a view is configured only once.
     */
    private fun setupWebViewLazy() {
        if (webView != null)
            return

        webView = CustomWebView(activity)
                .apply {
                    webView = this
                    settings.defaultTextEncodingName = "utf-8"
                    settings.javaScriptEnabled = false
                    settings.allowFileAccess = true
                    settings.allowFileAccessFromFileURLs = true
                    settings.allowUniversalAccessFromFileURLs = true
                    settings.domStorageEnabled = true
                    webViewClient = object : WebViewClient() {
                        override fun onPageFinished(view: WebView, url: String) {
                            activity ?: return

                            // The tag tells the two finishes apart: null is the blank page, so
                            // load the HTML, and non-null is the report, so print it.
                            if (view.tag == null)
                                loadHtml()
                            else
                                onFinishHtmlLoading()
                        }

                        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                            return false
                        }
                    }
                }
    }

    private fun triggerAboutBlank() {
        progressBar.visibility = View.VISIBLE
        parent.toolViews.showToolbar(false)

        Handler().postDelayed({
            setupWebViewLazy()

            // Resetting the tag makes the blank page's finish route to loadHtml, even when the
            // same view is reused.
            webView!!.tag = null
            webView!!.loadUrl("about:blank")
        }, 300)
    }

    private fun loadHtml() {
        val custStmtReportData = parent.reportDataAction.build.getCustStmtReportData(submitParam)
        val html = parent.reportHtmlActions.getReportHtml(custStmtReportData)

        // printData is set to the same data object that produced the HTML now being loaded.
        parent.printData = custStmtReportData
        webView!!.tag = "dummy_tag"
        webView!!.loadDataWithBaseURL("file:///android_asset/", html, "text/html; charset=utf-8", "UTF-8", null)
    }

    private fun onFinishHtmlLoading() {
        createPDF()
    }

    private fun createPDF() {
        val pdfProcessor = parent.pdfProcessor
        pdfProcessor.createWebPrintJob(webView!!, pdfView)
    }

    fun onFinishedPDFCreation() {
        progressBar.visibility = View.GONE
        parent.toolViews.showToolbar(true)

        // The old view is destroyed before its reference is dropped, and setupWebViewLazy then
        // builds a new one with a null tag for the next run.
        webView?.destroy()
        webView = null
        setupWebViewLazy()
    }
}
