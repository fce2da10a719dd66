/*
 * Loads the sales report into an offscreen-created WebView in two steps and then has it printed to
 * PDF. triggerAboutBlank shows the progress bar, makes layoutToolbar invisible and, after 300 ms,
 * loads about:blank. onPageFinished reads the view tag: a null tag means the blank page, so the
 * report HTML is loaded, and a set tag means the report, so p.pdfProcessor prints it.
 * onFinishedPDFCreation undoes the UI changes and swaps in a fresh WebView for the next run.
 */
package com.evvitec.invoice.business.ui.render.reports.sales.month_year

import android.annotation.SuppressLint
import android.os.Handler
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.ProgressBar

import com.github.barteksc.pdfviewer.PDFView
import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.helper.views.CustomWebView

class WebViewAct
constructor(parent: SalesReportSupportActions) : HelperChild(parent) {

    // This is recreated after every completed run, so a caller holding an older reference may have
    // a destroyed WebView.
    var webView: WebView? = null
    lateinit var pdfView: PDFView
    lateinit var progressBar: ProgressBar
    private lateinit var layoutToolbar: LinearLayout

    // This must be called before populateWebViews or onFinishedPDFCreation, because those touch
    // lateinit fields that are set only here.
    fun initWebViews() = with(activity) {
        progressBar = findViewById(R.id.progressBar)
        layoutToolbar = findViewById(R.id.layoutToolbar)
        pdfView = findViewById(R.id.pdfView)
        setupWebViewLazy()
    }

    fun populateWebViews() {
        triggerAboutBlank()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebViewLazy() {
        // Settings and the WebViewClient are applied once per WebView instance.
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
                // Returning false lets the WebView itself load any navigated URL.
                return false
            }
        }
    }

    private fun triggerAboutBlank() {
        progressBar.visibility = View.VISIBLE
        // INVISIBLE hides the toolbar while keeping its space in the layout.
        layoutToolbar.visibility = View.INVISIBLE
        Handler().postDelayed({
            setupWebViewLazy()
            // Resetting the tag ensures that the blank page is treated as the first stage, even on
            // a WebView left tagged by a run that did not complete.
            webView!!.tag = null
            webView!!.loadUrl("about:blank")
        }, 300)
    }

    private fun loadHtml() {
        // printData is assigned first because getReportHtml reads it straight back from
        // p.printData.
        p.printData = p.salesReportDataAction.getSalesReportData(p.param)
        val htmlSalesReport = p.salesReportHtmlActions.getReportHtml(p.printData)
        // the tag tells onPageFinished that the report page, not about:blank, has loaded
        webView!!.tag = "dummy_tag"
        webView!!.loadDataWithBaseURL("file:///android_asset/", htmlSalesReport, "text/html; charset=utf-8", "UTF-8", null)
    }

    private fun onFinishHtmlLoading() {
        p.pdfProcessor.createWebPrintJob(webView!!, pdfView)
    }

    fun onFinishedPDFCreation() {
        progressBar.visibility = View.GONE
        layoutToolbar.visibility = View.VISIBLE
        // after complete, we finally release the resources
        webView?.destroy()
        // Only after the field is nulled does setupWebViewLazy create a replacement, and the
        // replacement starts with no tag.
        webView = null
        setupWebViewLazy()
    }

}
