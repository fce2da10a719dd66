/*
 * Renders the report in an off-screen web view in two page loads and hands the result to
 * PdfProcessor. populateWebViews shows the progress bar and hides the toolbar, then after 300 ms
 * loads about:blank with the view's tag cleared. The first onPageFinished sees the null tag,
 * builds the report data and HTML, sets a tag and loads the HTML; the second sees the tag and
 * starts the print job. initWebViews must run first, because the progress bar and PDF view are
 * lateinit.
 */
package com.evvitec.invoice.business.ui.render.reports.transaction

import android.os.Handler
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar

import com.github.barteksc.pdfviewer.PDFView
import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.helper.views.CustomWebView

class WebViewAct(parent: TransReportSupportActions) : HelperChild(parent) {
    private var webView: WebView? = null

    private lateinit var pdfView: PDFView
    private lateinit var progressBar: ProgressBar

    fun initWebViews() {
        progressBar = activity.findViewById(R.id.progressBar)
        pdfView = activity.findViewById(R.id.pdfView)

        setupWebViewLazy()
    }

    fun populateWebViews() {
        triggerAboutBlank()
    }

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
            override fun onPageFinished(view: WebView, url: String) {
                if (activity == null) {
                    return
                }

                // The tag tells which page finished: null means the blank page, so the report HTML
                // is loaded next, while any tag means the report itself has rendered and can be
                // printed.
                if (view.tag == null) {
                    loadHtml()
                    return
                }
                onFinishHtmlLoading()
            }

            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                return false
            }
        }
    }

    private fun triggerAboutBlank() {
        progressBar.visibility = View.VISIBLE
        parent.toolViews.showToolbar(false)

        Handler().postDelayed({
            setupWebViewLazy()
            webView!!.tag = null
            webView!!.loadUrl("about:blank")
        }, 300)
    }

    private fun loadHtml() {
        val reportData = parent.reportDataAction.build.getCustSalesReportData(submitParam)
        val modifiedHTML = parent.reportHtmlActions.getReportHtml(reportData)
        parent.printData = reportData

        // The tag is set before loading so that the next onPageFinished takes the print branch
        // instead of loading the HTML again.
        webView!!.tag = "dummy_tag"
        webView!!.loadDataWithBaseURL(
            "file:///android_asset/",
            modifiedHTML,
            "text/html; charset=utf-8",
            "UTF-8",
            null
        )
    }

    private fun onFinishHtmlLoading() {
        val pdfProcessor = parent.pdfProcessor
        pdfProcessor.createWebPrintJob(webView!!, pdfView)
    }

    fun onFinishedPDFCreation() {
        progressBar.visibility = View.GONE
        parent.toolViews.showToolbar(true)
        // Clearing the field makes the following setupWebViewLazy call build a new CustomWebView
        // instead of returning early.
        webView = null

        // Start over with a fresh web view for the next render
        setupWebViewLazy()
    }
}
