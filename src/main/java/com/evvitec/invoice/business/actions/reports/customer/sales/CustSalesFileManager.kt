/*
 * Handles the files behind the customer sales report: a temp PDF, share copies of the PDF and CSV
 * in the share report directory, and copies into public Downloads under a "Reports" folder. The
 * PDF flow runs temp PDF, then copyToSharePDF, then downloadPDF, which reads the share PDF, so the
 * share copy must exist first. The CSV flow runs generateCSV, which writes the header and rows to
 * the share CSV and passes that file on. downloadCSV then copies the file into Downloads and
 * reports the final path, or null if writing failed.
 */
package com.evvitec.invoice.business.actions.reports.customer.sales

import android.app.Activity
import android.content.Context
import com.opencsv.bean.StatefulBeanToCsvBuilder
import com.evvitec.invoice.business.abstracts.helper.SimpleHelperParent
import com.evvitec.invoice.business.actions.pdf.PublicDownloads
import com.evvitec.invoice.business.models.reports.customer.sales.CustSalesReportResult
import com.evvitec.invoice.business.models.reports.customer.sales.ItemRow
import com.evvitec.invoice.business.utilities.FileUtil
import com.evvitec.invoice.business.utilities.lib.DateUtil
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStreamWriter
import java.io.Writer

class CustSalesFileManager(context: Context) : SimpleHelperParent(context) {

    /**
     * One instance is kept per manager and used for both the PDF and the CSV copies to Downloads.
     */
    private val publicDownloads = PublicDownloads()

    fun getTempPDF(): File {
        return File(FileUtil.getTempPdfFile(tempPdfName))
    }

    fun getSharePDF(): File {
        return File(FileUtil.getShareReportDirectory() + "/" + sharePDFFileName)
    }

    fun getShareCSV(): File {
        return File(FileUtil.getShareReportDirectory() + "/" + shareCSVFileName)
    }

    /**
     * Returns whatever FileUtil.copyFileSafe reports for copying the temp PDF over the fixed share
     * PDF name.
     */
    fun copyToSharePDF(): String {
        return FileUtil.copyFileSafe(
            getTempPDF(),
            getSharePDF(),
            true
        )
    }

    /**
     * The Downloads name carries a timestamp, so repeated downloads don't collide, while the share
     * PDF it copies from keeps one fixed name.
     */
    fun downloadPDF(activity: Activity, listener: PublicDownloads.CustomListener) {
        val fileName = "CustomerSales_" + DateUtil.getCurrentTimestamp() + ".pdf"
        publicDownloads.copyToDownloadPDF(
            activity,
            getSharePDF(),
            fileName,
            "Reports",
            listener
        )
    }

    fun generateCSV(reportResult: CustSalesReportResult, callback: (File) -> Unit) {
        // Copies the rows into a new list, so inserting the header doesn't change
        // reportResult.tableContents.
        val lstCSV: MutableList<ItemRow?> = java.util.ArrayList(reportResult.tableContents)
        // header row goes first in the CSV output
        lstCSV.add(0, reportResult.tableHeader)

        try {
            val writer: Writer =
                OutputStreamWriter(FileOutputStream(getShareCSV()))

            try {
                val beanToCsv = StatefulBeanToCsvBuilder<ItemRow?>(writer)
                    .withQuotechar('"')
                    .build()
                beanToCsv.write(lstCSV)
            } finally {
                // Closing in finally releases the file even when OpenCSV throws, before the outer
                // catch logs the error.
                writer.close()
            }

            // Reached only after a successful write and close; on any exception the callback is
            // never called.
            callback(getShareCSV())
        } catch (e: Exception) {
            // An exception is printed and swallowed, so callers learn of failure only because the
            // callback was not invoked.
            e.printStackTrace()
        }
    }

    fun downloadCSV(
        activity: Activity,
        reportResult: CustSalesReportResult,
        callback: (String?) -> Unit
    ) {
        // The callback fires only after the CSV was written and the copy to Downloads finished. If
        // CSV generation throws, the callback receives null.
        var handled = false
        // generateCSV runs this lambda synchronously, so handled is already set when the check
        // below runs.
        generateCSV(reportResult) { file: File ->
            handled = true
            val fileName = "CustomerSales_" + DateUtil.getCurrentTimestamp() + ".csv"
            publicDownloads.copyToDownloadCSV(activity, file, fileName, "Reports",
                object : PublicDownloads.CustomListener {
                    override fun onFinished(downloadedPath: String?) {
                        callback(downloadedPath)
                    }
                }
            )
        }
        // Covers the failure path: with no written file, the caller still gets exactly one
        // callback, with null.
        if (!handled) callback(null)
    }

    /**
     * Fixed names mean each export overwrites the previous share file.
     */
    private val shareCSVFileName: String
        get() = "CustomerSales.csv"

    val sharePDFFileName: String
        get() = "CustomerSales.pdf"

    val tempPdfName: String
        get() = "report01.pdf"
}
