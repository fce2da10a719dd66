/*
 * Places the customer statement report files where they can be shared or downloaded. The PDF is
 * produced elsewhere under a temp name. copyToSharePDF copies it into the share report directory,
 * and downloadPDF then copies that share copy into public Downloads, so the share copy must exist
 * first. The CSV is written straight into the share directory by generateCSV, whose callback
 * downloadCSV uses to copy it into Downloads.
 */
package com.evvitec.invoice.business.actions.reports.customer.stmt

import android.app.Activity
import android.content.Context
import com.opencsv.bean.StatefulBeanToCsvBuilder
import com.evvitec.invoice.business.abstracts.helper.SimpleHelperParent
import com.evvitec.invoice.business.actions.pdf.PublicDownloads
import com.evvitec.invoice.business.models.reports.customer.stmt.CustStmtReportResult
import com.evvitec.invoice.business.models.reports.customer.stmt.ItemRow
import com.evvitec.invoice.business.utilities.FileUtil
import com.evvitec.invoice.business.utilities.lib.DateUtil
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStreamWriter
import java.io.Writer

class CustStmtFileManager(context: Context) : SimpleHelperParent(context) {
    private val publicDownloads = PublicDownloads()

    val tempPdfName: String
        get() = "report02.pdf"

    val tempPDF: File
        get() = File(FileUtil.getTempPdfFile(tempPdfName))

    val sharePDF: File
        get() = File("${FileUtil.getShareReportDirectory()}/$sharePDFFileName")

    val shareCSV: File
        get() = File("${FileUtil.getShareReportDirectory()}/$shareCSVFileName")

    val sharePDFFileName: String
        get() = "CustomerStatement.pdf"

    private val shareCSVFileName: String
        get() = "CustomerStatement.csv"

    /* ------------------- PDF ------------------- */

    fun copyToSharePDF(): String {
        val shareFile = sharePDF
        val path = FileUtil.copyFileSafe(tempPDF, shareFile, true)
        return path
    }

    fun downloadPDF(activity: Activity, listener: PublicDownloads.CustomListener) {
        val copyFile = sharePDF
        // Each download gets a timestamped name, so repeated downloads land as separate files
        // under Reports while the share copy keeps its fixed name and is overwritten.
        val fileName = "CustomerStatement_" + DateUtil.getCurrentTimestamp() + ".pdf"
        publicDownloads.copyToDownloadPDF(activity, copyFile, fileName, "Reports", listener)
    }

    /* ------------------- CSV ------------------- */

    fun generateCSV(reportResult: CustStmtReportResult, callback: (File) -> Unit) {
        // Rows are a new list of the table contents with the header inserted at index 0, so the
        // report's own list is left as it was; the footer total row is not written to the CSV.
        val rows = ArrayList(reportResult.tableContents)
        rows.add(0, reportResult.tableHeader)

        try {
            val writer: Writer = OutputStreamWriter(FileOutputStream(shareCSV))
            try {
                val myBean = StatefulBeanToCsvBuilder<ItemRow>(writer)
                    .withQuotechar('"')
                    .build()
                myBean.write(rows)
            } finally {
                // Closing in finally releases the file even if writing throws. Any exception then
                // reaches the outer catch, is printed, and the callback is skipped.
                writer.close()
            }
            callback(shareCSV)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * If generateCSV fails, the copy does not happen and this callback receives null.
     */
    fun downloadCSV(activity: Activity, reportResult: CustStmtReportResult, callback: (String?) -> Unit) {
        var generated = false
        // generateCSV calls its callback before returning, so generated is already true at the
        // check below whenever the CSV was written. An exception thrown by the copy itself is also
        // caught and printed inside generateCSV.
        generateCSV(reportResult) { shareFile ->
            generated = true
            val fileName = "CustomerStatement_" + DateUtil.getCurrentTimestamp() + ".csv"
            publicDownloads.copyToDownloadCSV(activity, shareFile, fileName, "Reports",
                object : PublicDownloads.CustomListener {
                    override fun onFinished(downloadedPath: String?) {
                        callback(downloadedPath)
                    }
                })
        }
        if (!generated) callback(null)
    }
}
