/*
 * Drives a web view through two page loads to produce the customer sales report PDF.
 * populateWebViews shows the progress bar, hides the toolbar and loads about:blank. Each
 * onPageFinished then reads the view's tag to choose the next step. A null tag means the blank
 * page finished, so loadHtml renders the report and sets the tag. A set tag means the report
 * finished, so the PDF job starts. onFinishedPDFCreation restores the UI and builds a fresh web
 * view for the next run.
 */
package com.evvitec.invoice.business.ui.render.reports.customer.sales

import android.os.Handler
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar

import com.github.barteksc.pdfviewer.PDFView
import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.helper.views.CustomWebView

class WebViewAct(parent: CustSalesSupportActions) : HelperChild(parent) {
    private lateinit var progressBar: ProgressBar
    private lateinit var pdfView: PDFView
    private var webView: WebView? = null

    /**
     * Must run before populateWebViews, because triggerAboutBlank uses the lateinit progressBar.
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
     * The null check makes repeated calls keep the current view, so settings and client are
     * applied once per view.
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

        // Clearing the tag before the blank load makes the next onPageFinished take the loadHtml
        // branch rather than start printing.
        Handler().postDelayed({
            setupWebViewLazy()

            webView!!.tag = null
            webView!!.loadUrl("about:blank")
        }, 300)
    }

    private fun loadHtml() {
        val custSalesData = parent.reportDataAction.build.getCustSalesReportData(submitParam)
        val html = parent.reportHtmlActions.getReportHtml(custSalesData)

        parent.printData = custSalesData
        // Any non-null tag works here; it only marks that the next page finish is the report, not
        // the blank page.
        webView!!.tag = "dummy_tag"
        webView!!.loadDataWithBaseURL("file:///android_asset/", html, "text/html; charset=utf-8", "UTF-8", null)
    }

    private fun onFinishHtmlLoading() {
        val pdfProcessor = parent.pdfProcessor
        pdfProcessor.createWebPrintJob(webView!!, pdfView)
    }

    fun onFinishedPDFCreation() {
        progressBar.visibility = View.GONE
        parent.toolViews.showToolbar(true)

        // Dropping the reference lets setupWebViewLazy build a new view with a null tag, so the
        // next populateWebViews starts from a fresh page.
        webView = null
        setupWebViewLazy()
    }
}
