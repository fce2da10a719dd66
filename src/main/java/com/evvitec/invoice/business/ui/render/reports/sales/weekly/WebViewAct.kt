/*
 * Drives report rendering in stages: an offscreen WebView loads about:blank, then the report HTML,
 * then passes the loaded page to PdfProcessor to make the PDF. initWebViews must run before
 * populateWebViews, because populateWebViews uses progressBar. The WebView's tag tells the two
 * page loads apart: null marks the blank page and a non-null marker marks the report. After the
 * PDF is displayed, onFinishedPDFCreation discards the WebView and builds a fresh one for the next
 * run.
 */
package com.evvitec.invoice.business.ui.render.reports.sales.weekly

import android.os.Handler
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar

import com.github.barteksc.pdfviewer.PDFView
import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.helper.views.CustomWebView

@Suppress("PropertyName")
class WebViewAct(parent: SalesWeeklySupportActions) : HelperChild(parent) {

    private lateinit var progressBar: ProgressBar
    private lateinit var pdfView: PDFView
    private var webView: WebView? = null

    fun initWebViews() {
        progressBar = activity.findViewById(R.id.progressBar)
        pdfView = activity.findViewById(R.id.pdfView)
        setupWebViewLazy()
    }

    fun populateWebViews() {
        triggerAboutBlank()
    }

    /**
     * Creates and configures the WebView only when none exists, so repeated calls reuse the
     * current instance.
     */
    private fun setupWebViewLazy() {
        if (webView != null) {
            return
        }
        webView = CustomWebView(activity)
        webView!!.settings.defaultTextEncodingName = "utf-8"
        webView!!.settings.javaScriptEnabled = false
        webView!!.settings.allowFileAccess = true
        webView!!.settings.allowFileAccessFromFileURLs = true
        webView!!.settings.allowUniversalAccessFromFileURLs = true
        webView!!.settings.domStorageEnabled = true
        webView!!.webViewClient = object : WebViewClient() {

            @Suppress("OverridingDeprecatedMember")
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // Returning false lets the WebView load every URL itself rather than passing it
                // elsewhere.
                return false
            }

            // An untagged page is the blank page, so the report is loaded next; a tagged one is the report itself
            override fun onPageFinished(view: WebView, url: String) {
                // Stops the pipeline when no activity is attached.
                if (activity == null) return
                if (view.tag == null) {
                    loadHtml()
                } else {
                    onFinishHtmlLoading()
                }
            }
        }
    }

    private fun triggerAboutBlank() {
        progressBar.visibility = View.VISIBLE
        parent.toolViews.showToolbar(false)
        // Runs after a 300 ms delay on the current thread's looper, and rebuilds the WebView if an
        // earlier onFinishedPDFCreation set it to null.
        Handler().postDelayed({
            setupWebViewLazy()
            // Clearing the tag makes onPageFinished treat this blank page as the first stage and
            // load the report next.
            webView!!.tag = null
            webView!!.loadUrl("about:blank")
        }, 300)
    }

    private fun loadHtml() {
        // Data is fetched with submitParam and kept in parent.printData, so other helpers can use
        // the same result that was rendered.
        val data = parent.dataAction.getSalesReportData(submitParam)
        val htmlString = parent.htmlActions.getReportHtml(data)
        parent.printData = data
        // A non-null tag marks this load as the report, so onPageFinished starts the PDF job
        // instead of loading the HTML again.
        webView!!.tag = "dummy_tag"
        // The asset base URL lets the report HTML refer to bundled asset files by relative path.
        webView!!.loadDataWithBaseURL("file:///android_asset/", htmlString, "text/html; charset=utf-8", "UTF-8", null)
    }

    private fun onFinishHtmlLoading() {
        parent.pdfProcessor.createWebPrintJob(webView!!, pdfView)
    }

    fun onFinishedPDFCreation() {
        progressBar.visibility = View.GONE
        parent.toolViews.showToolbar(true)
        // Discards the used WebView so that the next run starts with a freshly configured one.
        webView = null
        setupWebViewLazy()
    }

}
