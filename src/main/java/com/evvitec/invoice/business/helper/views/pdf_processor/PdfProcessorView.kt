/*
 * Shows HTML as a PDF by building the file natively with PdfGenerator and then loading it into the
 * PDFView. runPdfViewProcessor shows the progress bar and defers the work with
 * DelayUtils.delayWith(200L). Generation success goes on to displayPDF, and failure goes to the
 * caller's listener along with a crash report and toasts. The listener gets success only once the
 * viewer has loaded the file.
 */
package com.evvitec.invoice.business.helper.views.pdf_processor

import android.app.Activity
import android.view.View
import android.widget.ProgressBar
import com.github.barteksc.pdfviewer.PDFView
import com.evvitec.invoice.business.helper.toast.ToastMaker
import com.evvitec.invoice.business.lib.utils.DelayUtils
import com.evvitec.invoice.business.utilities.CrashReportUtils
import com.evvitec.invoice.business.utilities.lib.LogUtils
import java.io.File

class PdfProcessorView(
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

    /**
     * One generator is kept per processor and uses the activity as its context for the font
     * assets.
     */
    private val pdfGenerator: PdfGenerator = PdfGenerator(activity)

    override fun initializeView() {
    }

    override fun runPdfViewProcessor(
        htmlContent: String,
        destFile: File,
        listener: PdfGenListener,
    ) {
        // The progress bar is shown before the delay so that it is visible while generation waits
        // and runs.
        progressBar.visibility = View.VISIBLE
        DelayUtils.delayWith(200L) {
            generatePDFAndDisplay(htmlContent, destFile, listener)
        }
    }

    private fun generatePDFAndDisplay(
        htmlContent: String,
        destFile: File,
        listener: PdfGenListener,
    ) {
        // generatePDF runs synchronously inside the delayed block, so its callbacks fire before
        // this method returns.
        pdfGenerator.generatePDF(
            htmlContent,
            destFile,
            object : PdfGenerator.CustomListener {
                override fun success(outputFile: File) {
                    displayPDF(outputFile, listener)
                }

                override fun error(e: Exception) {
                    e.printStackTrace()
                    listener.error(e)
                    CrashReportUtils.reportCrashLogs(e)
                    ToastMaker.showToastLong(activity, "$pageDescription Error: ${e.message}")
                    ToastMaker.showToastLong(activity, "Please contact support@app.example")
                }
            })
    }

    private fun displayPDF(pdfFile: File, listener: PdfGenListener) {
        // For a destroyed activity it returns without calling the listener.
        if (activity.isDestroyed){
            return
        }
        pdfView
            .fromFile(pdfFile)
            .spacing(10) /** 10dp */
            .onLoad {
                progressBar.visibility = View.GONE
                listener.success()
            }.onError { e ->
                LogUtils.debug("Pdf preview error. 74447")
                e.printStackTrace()
                // The viewer's Throwable is wrapped in an Exception before it is handed to the
                // listener.
                Exception(e).let {
                    listener.error(it)
                    CrashReportUtils.reportCrashLogs(e)
                }

                ToastMaker.showToastLong(activity, "$pageDescription Error: " + e.message)

            }.load()
    }
}
