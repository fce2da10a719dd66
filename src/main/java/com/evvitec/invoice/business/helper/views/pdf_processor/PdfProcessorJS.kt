/*
 * Shows HTML as a PDF by loading it into an off-screen WebView and receiving the PDF back as
 * base64 text through a JavaScript interface. The text is decoded into destFile and then loaded
 * into the PDFView. runPdfViewProcessor stores the listener and the destination file, which the
 * later callbacks read, so it has to run before any callback arrives. The WebView is created once
 * and reused. Every failure goes through setError, which hides the progress bar, notifies the
 * listener on the UI thread, files a crash report and shows toasts.
 */
package com.evvitec.invoice.business.helper.views.pdf_processor

import android.app.Activity
import android.util.Base64
import android.view.View
import android.webkit.WebView
import android.widget.ProgressBar
import com.github.barteksc.pdfviewer.PDFView
import com.evvitec.invoice.business.exception.BusinessException
import com.evvitec.invoice.business.helper.toast.ToastMaker
import com.evvitec.invoice.business.helper.views.CustomWebView
import com.evvitec.invoice.business.lib.utils.DelayUtils
import com.evvitec.invoice.business.utilities.CrashReportUtils
import com.evvitec.invoice.business.utilities.lib.LogUtils
import com.evvitec.invoice.business.utilities.lib.StringUtil
import java.io.File
import java.io.FileOutputStream

class PdfProcessorJS(
    activity: Activity,
    pdfView: PDFView,
    progressBar: ProgressBar,
    pageDescription: String,
) : PdfGenHelper(
    activity = activity,
    pdfView = pdfView,
    progressBar = progressBar,
    pageDescription = pageDescription,
) {

    companion object {
        private const val JS_INTERFACE_SLUG = "JsInterface"
    }

    /**
     * These are lateinit and set at the start of each run, so any callback that fires before the
     * first runPdfViewProcessor would throw an UninitializedPropertyAccessException.
     */
    private lateinit var listener: PdfGenListener
    private lateinit var destFile: File

    /**
     * Stays null until the first setUpWebView call and is reused after that.
     */
    private var webView: WebView? = null

    override fun initializeView() {
    }

    override fun runPdfViewProcessor(
        htmlContent: String,
        destFile: File,
        listener: PdfGenListener,
    ) {
        // These are assigned before the delayed block, so the callbacks use the values from the
        // latest call.
        this.listener = listener
        this.destFile = destFile

        DelayUtils.delay300 {
            setUpWebView()
            progressBar.visibility = View.VISIBLE
            webView!!.loadDataWithBaseURL(
                "file:///android_asset/",
                htmlContent,
                "text/html; charset=utf-8",
                "UTF-8",
                null,
            )
        }
    }

    private fun setUpWebView() {
        // This guard stops repeated runs from creating a second view or registering the interface
        // again.
        if (webView != null) {
            return
        }

        webView = CustomWebView(activity)
        webView?.settings?.defaultTextEncodingName = "utf-8"
        webView?.settings?.javaScriptEnabled = true
        webView?.settings?.allowFileAccess = true
        webView?.settings?.allowFileAccessFromFileURLs = true
        webView?.settings?.allowUniversalAccessFromFileURLs = true
        webView?.settings?.domStorageEnabled = true

        // receivedBase64 carries on to decoding and display, while error sends the script's
        // message into setError.
        val myWebInterface = JsInterface(activity, object : JsInterface.CustomListener {
            override fun receivedBase64(text: String) {
                LogUtils.debug("--received base64--")
                processBase64ToPdf(base64String = text)
            }

            override fun error(msg: String?) {
                // A null message is replaced by a fixed text so that the listener still receives a
                // non-null exception.
                setError(
                    throwable = BusinessException(msg ?: "js error 98"),
                    errorMessage = msg,
                )
            }
        })

        // Registered before loadDataWithBaseURL, because Android injects interface objects only on
        // the next page load, and the page script must use the name JS_INTERFACE_SLUG.
        webView?.addJavascriptInterface(myWebInterface, JS_INTERFACE_SLUG)
    }

    private fun processBase64ToPdf(base64String: String) {
        try {
            // Blank input is rejected before decoding and goes through the same catch and setError
            // path.
            if (StringUtil.isEmptyStrict(base64String)) {
                throw BusinessException("Invalid pdf input 5256")
            }
            // Flag 0 is Base64.DEFAULT. The decoded bytes replace whatever destFile held before.
            val decoded = Base64.decode(base64String, 0)
            val outputStream = FileOutputStream(destFile)
            outputStream.write(decoded)
            outputStream.flush()
            outputStream.close()

            displayPDF(pdfView)
        } catch (e: Exception) {
            setError(
                throwable = e,
                errorMessage = e.message
            )
        }
    }

    private fun displayPDF(pdfView: PDFView) {
        // For a destroyed activity it returns without calling the listener.
        if (activity.isDestroyed) {
            return
        }

        pdfView
            .fromFile(destFile)
            .spacing(10) /** 10dp */
            .onLoad { setFinishedPDFDisplay() }
            .onError { error -> setError(error, "Display error => " + error?.message) }
            .load()
    }

    private fun setFinishedPDFDisplay() {
        progressBar.visibility = View.GONE
        listener.success()
    }

    /**
     * The progress bar and the listener are updated on the UI thread, because this can be reached
     * from the JavaScript interface callback as well as from the viewer.
     */
    private fun setError(throwable: Throwable?, errorMessage: String?) {
        throwable?.printStackTrace()
        activity.runOnUiThread {
            progressBar.visibility = View.GONE
            listener.error(throwable)
        }
        CrashReportUtils.reportCrashLogs(throwable)
        ToastMaker.showToastLong(activity, "Error: $errorMessage")
        ToastMaker.showToastLong(activity, "Please contact support@app.example")

    }
}
