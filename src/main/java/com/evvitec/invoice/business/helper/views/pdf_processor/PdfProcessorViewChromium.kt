/*
 * Turns an HTML string into a PDF file by rendering it in an offscreen WebView, printing that page
 * with PdfPrint, and then showing the file in the given PDFView. runPdfViewProcessor must be
 * called first, because it fills the lateinit destination and listener that every later step
 * reads. The WebView first loads about:blank and then the HTML, and its tag tells onPageFinished
 * which of the two loads has just ended. After the HTML finishes and a 500 ms pause, the print job
 * writes the PDF, which is then displayed and reported through the listener; any failure along the
 * way goes to setError.
 */
package com.evvitec.invoice.business.helper.views.pdf_processor

import android.app.Activity
import android.print.PdfPrint
import android.print.PdfPrintingListener
import android.print.PrintAttributes
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import com.github.barteksc.pdfviewer.PDFView
import com.evvitec.invoice.business.helper.toast.ToastMaker
import com.evvitec.invoice.business.helper.views.CustomWebView
import com.evvitec.invoice.business.lib.utils.DelayUtils
import com.evvitec.invoice.business.utilities.CrashReportUtils
import com.evvitec.invoice.business.utilities.lib.DateUtil
import java.io.File

class PdfProcessorViewChromium(
    activity: Activity,
    pdfView: PDFView, progressBar: ProgressBar,
    pageDescription: String,
) :
    PdfGenHelper(activity, pdfView, progressBar, pageDescription) {

    private lateinit var destFile: File
    private lateinit var listener: PdfGenListener

    private var htmlContent = ""

    var retryLoading = 0

    override fun runPdfViewProcessor(
        htmlContent: String,
        destFile: File,
        listener: PdfGenListener
    ) {

        this.htmlContent = htmlContent
        this.listener = listener
        this.destFile = destFile
        triggerAboutBlank()
    }

    private fun triggerAboutBlank() {
        progressBar.visibility = View.VISIBLE
        DelayUtils.delayWith(100) {
            setupWebViewLazy()
            // A null tag makes the next onPageFinished treat this load as the blank step, so it
            // calls loadHtml rather than printing.
            webView!!.tag = null
            webView!!.loadUrl("about:blank")

        }
    }

    override fun initializeView() {
        // Not needed.
    }

    private var webView: WebView? = null

    private fun setupWebViewLazy() {

        // Reuses the existing WebView; setFinishedPDFDisplay clears it so the next run builds a
        // fresh one.
        if (webView != null) return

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

                // About blank load
                if (view.tag == null) {
                    // The blank page has finished, so the real HTML is loaded next; the else
                    // branch runs once that HTML has finished.
                    loadHtml()
                } else {

                    DelayUtils.delay500 {

                        createWebPrintJob()
                    }
                }
            }

            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                return false
            }
        }
    }

    private fun loadHtml() {
        // The non-null tag marks the coming onPageFinished as the HTML load, which leads to
        // createWebPrintJob.
        webView!!.tag = "dummy_tag"
        // The asset base URL lets relative links in the HTML resolve against the app's asset
        // folder.
        webView!!.loadDataWithBaseURL(
            "file:///android_asset/",
            htmlContent,
            "text/html; charset=utf-8",
            "UTF-8",
            null
        )
    }

    /**
     * Create a PrintDocumentAdapter from ourWebView
     * Create new print job to print the created printAdapter
     */

    @Suppress("DEPRECATION")
    internal fun createWebPrintJob() {
        try {

            // If destFile has no parent, the File constructor below throws, and the catch reports
            // it through setError.
            val path = destFile.parent

            val dirFile = File(path)

            println(dirFile.toString())

            val name = destFile.name

            val jobName = "create-statement-" + DateUtil.getCurrentTimestamp()
            // Create print attributes
            val attributes = PrintAttributes.Builder()
                .setMediaSize(PrintAttributes.MediaSize.ISO_A4)
                .setResolution(PrintAttributes.Resolution("pdf", "pdf", 600, 600))
                .setResolution(PrintAttributes.Resolution("pdf", "print", 600, 600))
                .setMinMargins(PrintAttributes.Margins.NO_MARGINS).build()

            val pdfPrint = PdfPrint(attributes)

            pdfPrint.setPdfPrintingListener(object : PdfPrintingListener {
                override fun onFinished() {
                    displayPDF(pdfView)
                }

                override fun onError(errorMessage: String?) {
                    setError(null, "Print error2 => $errorMessage")
                }
            })

            // The PDF is written as name inside dirFile, and the listener above then displays it
            // or reports the error.
            pdfPrint.print(webView!!.createPrintDocumentAdapter(jobName), dirFile, name)

        } catch (e: Exception) {
            setError(e, "Print error1 => " + e.message)
        }
    }

    private fun displayPDF(pdfView: PDFView) {

        if (activity == null) {
            return
        }

        // Skips loading into the view once the activity is gone, so neither success nor error
        // reaches the listener.
        if (activity.isDestroyed) {
            return
        }

        pdfView.fromFile(destFile)
            .spacing(10)
            .onLoad {

                setFinishedPDFDisplay()
            }.onError { t: Throwable? ->
                setError(t, "Display error => ${t?.message}")
            }
            .load()
    }

    private fun setFinishedPDFDisplay() {
        progressBar.visibility = View.GONE

        // Drops the used WebView and builds a new one, so the next run starts from a clean
        // instance.
        webView = null

        setupWebViewLazy()

        listener.success()
    }

    /**
     * Sends each failure to the listener and the crash report, then shows two long toasts.
     */
    private fun setError(t:Throwable?, message:String) {
        t?.printStackTrace()
        listener.error(t)
        CrashReportUtils.reportCrashLogs(t)
        ToastMaker.showToastLong(activity, "Error: $message")
        ToastMaker.showToastLong(activity, "Please contact support@helpdesk.example")
    }
}
