/*
 * Builds the customer statement's export files and hands them on for public download. The PDF is
 * expected at a temp path named by getTempPdfName. copyToSharePDF copies it to a fixed name in the
 * share report directory, and downloadPDF then passes that copy to PublicDownloads under "Reports"
 * with a timestamped name. For CSV, generateCSV writes the header and table rows to the share CSV
 * file, and downloadCSV chains that step with the same kind of public copy.
 */
package com.evvitec.invoice.business.action.reports.customer.stmt

import android.app.Activity
import android.content.Context
import com.opencsv.bean.StatefulBeanToCsv
import com.opencsv.bean.StatefulBeanToCsvBuilder
import com.evvitec.invoice.business.abstracts.helper.SimpleHelperParent
import com.evvitec.invoice.business.action.pdf.PublicDownloads
import com.evvitec.invoice.business.models.reports.customer.stmt.CustStmtReportResult
import com.evvitec.invoice.business.models.reports.customer.stmt.ItemRow
import com.evvitec.invoice.business.utilities.DateUtil
import com.evvitec.invoice.business.utilities.FileUtil
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.io.OutputStreamWriter

class CustStmtFileManager(context: Context) : SimpleHelperParent(context) {

    /**
     * One PublicDownloads instance serves both the PDF and the CSV download paths.
     */
    private val publicDownloads = PublicDownloads()

    ////// share report files ////////////////////////////////////
    fun getTempPDF(): File {
        return File(FileUtil.getTempPdfFile(getTempPdfName()))
    }
    fun getSharePDF(): File {
        return File("${FileUtil.getShareReportDirectory()}/${getSharePDFFileName()}")
    }
    fun getShareCSV(): File {
        return File("${FileUtil.getShareReportDirectory()}/${getShareCSVFileName()}")
    }

    /**
     * Must run before downloadPDF, because downloadPDF reads the share copy that this call
     * produces.
     */
    fun copyToSharePDF(): String {
        return FileUtil.copyFileSafe(getTempPDF(), getSharePDF(), true)
    }
    fun downloadPDF(activity: Activity, listener: PublicDownloads.CustomListener) {
        val path = getSharePDF()
        // The timestamp is read on each call, so each download is named from the time of that
        // call.
        val filenameNoExt = "CustomerStatement_${DateUtil.getCurrentTimestamp()}"
        val dirName = "Reports"
        publicDownloads.copyToDownloadPDF(activity, path, "$filenameNoExt.pdf", dirName, listener)
    }

    fun generateCSV(reportResult: CustStmtReportResult, callback: (File) -> Unit) {
        // the header row goes first, followed by the table rows
        val params: MutableList<ItemRow> = reportResult.tableContents.toMutableList()
        // Inserting at index 0 makes the header the first row written. tableFooter is never added,
        // so the CSV holds only the header and the content rows.
        params.add(0, reportResult.tableHeader)
        try {
            val outputStream: OutputStream = FileOutputStream(getShareCSV())
            val writer = OutputStreamWriter(outputStream)
            val beanToCsv: StatefulBeanToCsv<ItemRow> = StatefulBeanToCsvBuilder<ItemRow>(writer)
                .withQuotechar('"')
                .build()
            beanToCsv.write(params)
            writer.close()
            // The callback runs only after the writer is closed. It is skipped if any step above
            // throws, since the catch only prints the stack trace.
            callback(getShareCSV())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    fun downloadCSV(activity: Activity, reportResult: CustStmtReportResult, callback: (String) -> Unit) {
        // The public copy starts from the file that generateCSV passes back, so nothing is
        // downloaded if generation fails.
        this.generateCSV(reportResult, fun(file:File) {
            val filenameNoExt = "CustomerStatement_${DateUtil.getCurrentTimestamp()}"
            val dirName = "Reports"
            publicDownloads.copyToDownloadCSV(activity, file, "$filenameNoExt.csv", dirName,
                object: PublicDownloads.CustomListener {
                    override fun onFinished(downloadedPath: String) {
                        callback(downloadedPath)
                    }
                }
            )
        })
    }


    fun getTempPdfName(): String {
        return "report02.pdf"
    }

    private fun getShareCSVFileName(): String {
        return "CustomerStatement.csv"
    }

    fun getSharePDFFileName(): String {
        return "CustomerStatement.pdf"
    }
}
