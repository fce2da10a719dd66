package com.evvitec.invoice.business.lib.pdf_image

import android.content.Context
import android.os.AsyncTask
import com.evvitec.invoice.business.utilities.CrashReportUtils
import java.io.File

/**
 * A GeneratePDFImageAsync class is used to generate PDF as Image File in background thread
 *
 * @param - PDF File, Target Image File
 * @return - Success - File, Failure - Null
 */
class GeneratePDFImageAsync(_context: Context, _callback: (File?) -> Unit) :
    AsyncTask<File, Void, File?>() {
    private val callback: (File?) -> Unit = _callback
    private val pdfToImage: PdfToImage = PdfToImage(_context)

    /**
     * Expects params[0] as the source PDF and params[1] as the target image. Any exception,
     * including missing params, is reported and yields null.
     */
    override fun doInBackground(vararg params: File): File? {
        return try {
            val pdfFile = params[0]
            val imageFile = params[1]
            pdfToImage.generateImageFromPDF(pdfFile, imageFile)
        } catch (e: Exception) {
            e.printStackTrace()
            CrashReportUtils.reportCrashLogs(e)
            null
        }
    }

    /**
     * Runs on the main thread; the callback receives null on any failure.
     */
    override fun onPostExecute(result: File?) {
        super.onPostExecute(result)
        callback(result)
    }
}
