/*
 * Drives a two-stage WebView load that ends in a PDF. populateWebViews shows the progress bar,
 * hides the toolbar and, after 300 ms, loads about:blank. The first onPageFinished then builds the
 * report HTML and loads it, and the second hands the WebView to parent.pdfProcessor. Once the PDF
 * is shown, onFinishedPDFCreation restores the UI and replaces the WebView with a fresh one, and
 * the view tag is the shared state that tells the two page loads apart.
 */
package com.evvitec.invoice.business.ui.render.reports.item_sales

import android.annotation.SuppressLint
import android.os.Handler
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar

import com.github.barteksc.pdfviewer.PDFView
import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.helper.views.CustomWebView

class WebViewAct
constructor(parent: ItemSalesReportSupportActions) : HelperChild(parent) {

    // This is nullable so that a finished WebView can be destroyed and dropped; setupWebViewLazy
    // then creates the next one.
    private var webView: WebView? = null
    private lateinit var pdfView: PDFView
    private lateinit var progressBar: ProgressBar

    // This must run before populateWebViews, because triggerAboutBlank and onFinishedPDFCreation
    // read the lateinit views set here.
    fun initWebViews() = with(activity) {
        progressBar = findViewById(R.id.progressBar)
        pdfView = findViewById(R.id.pdfView)
        setupWebViewLazy()
    }

    fun populateWebViews() {
        triggerAboutBlank()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebViewLazy() {
        // Settings and the client are applied only when a new WebView is created, so an existing
        // one keeps what it already has.
        if (webView != null) return
        webView = CustomWebView(activity)
        webView!!.settings.defaultTextEncodingName = "utf-8"
        webView!!.settings.javaScriptEnabled = false
        webView!!.settings.allowFileAccess = true
        webView!!.settings.allowFileAccessFromFileURLs = true
        webView!!.settings.allowUniversalAccessFromFileURLs = true
        webView!!.settings.domStorageEnabled = true
        webView!!.webViewClient = object : WebViewClient(){
            override fun onPageFinished(view: WebView, url: String) {
                if (activity == null) return
                if (view.tag == null) {
                    loadHtml()
                } else {
                    onFinishHtmlLoading()
                }
            }

            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                return false
            }
        }
    }

    private fun triggerAboutBlank() {
        progressBar.visibility = View.VISIBLE
        parent.toolViews.showToolbar(false)
        // The no-argument Handler posts to the looper of the calling thread. The runnable rebuilds
        // the WebView first in case one has been dropped.
        Handler().postDelayed({
            setupWebViewLazy()
            // Clearing the tag makes the about:blank load count as the first stage, even if an
            // earlier cycle that never finished left the report tag on this WebView.
            webView!!.tag = null
            webView!!.loadUrl("about:blank")
        }, 300)
    }

    private fun loadHtml() {
        val salesReportData = parent.reportDataAction.build.getCustSalesReportData(submitParam)
        val htmlSalesReport = parent.reportHtmlActions.getReportHtml(salesReportData)
        // printData is stored before the page loads, so it is already set when printing starts.
        parent.printData = salesReportData
        // the tag tells onPageFinished that the report page, not about:blank, has loaded
        webView!!.tag = "dummy_tag"
        webView!!.loadDataWithBaseURL("file:///android_asset/", htmlSalesReport, "text/html; charset=utf-8", "UTF-8", null)
    }

    private fun onFinishHtmlLoading() {
        parent.pdfProcessor.createWebPrintJob(webView!!, pdfView)
    }

    fun onFinishedPDFCreation() {
        progressBar.visibility = View.GONE
        parent.toolViews.showToolbar(true)
        // after complete, we finally release the resources
        webView?.destroy()
        // Nulling the field first is what makes setupWebViewLazy build a new WebView instead of
        // returning early. The new WebView starts with no tag.
        webView = null
        setupWebViewLazy()
    }

}
