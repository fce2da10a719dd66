/*
 * Produces the customer transactions report files and copies them out for sharing or download. The
 * PDF goes from a temp file to a fixed share file via copyToSharePDF. downloadPDF then copies that
 * share file into public Downloads under a timestamped name, so copyToSharePDF must run first. The
 * CSV is rebuilt from a TransReportResult into a fixed share file on each call, and downloadCSV
 * copies that fresh file the same way. Because every share name is fixed, each run overwrites the
 * previous file.
 */
package com.evvitec.invoice.business.actions.reports.customer.transaction

import android.app.Activity
import android.content.Context

import com.opencsv.bean.StatefulBeanToCsvBuilder
import com.evvitec.invoice.business.abstracts.helper.SimpleHelperParent
import com.evvitec.invoice.business.actions.pdf.PublicDownloads
import com.evvitec.invoice.business.models.reports.transactions.ItemRow
import com.evvitec.invoice.business.models.reports.transactions.TransReportResult
import com.evvitec.invoice.business.utilities.FileUtil
import com.evvitec.invoice.business.utilities.lib.DateUtil

import java.io.File
import java.io.FileOutputStream
import java.io.OutputStreamWriter

class TransReportFileManager (context: Context) : SimpleHelperParent (context) {

    private val publicDownloads = PublicDownloads()

    /**
     * Built anew on each access from tempPdfName, so it always resolves to the same path.
     */
    val tempPDF: File get() {
        return File (FileUtil.getTempPdfFile (tempPdfName))
    }

    val sharePDF: File get() {
        return File (FileUtil.getShareReportDirectory() + "/" + sharePDFFileName)
    }

    fun copyToSharePDF(): String {
        // Returns whatever FileUtil.copyFileSafe gives back for copying the temp PDF over the
        // share PDF.
        val dest = sharePDF
        return FileUtil.copyFileSafe (tempPDF, dest, true)
    }

    fun downloadPDF(activity: Activity, listener: PublicDownloads.CustomListener) {
        val pdf = sharePDF
        val timestamp = DateUtil.getCurrentTimestamp()
        // Each downloaded copy gets a name carrying the current timestamp and is placed under the
        // Reports folder.
        val fileName = "CustomerTransactions_${timestamp}.pdf"
        publicDownloads.copyToDownloadPDF(activity, pdf, fileName, "Reports", listener)
    }

    // ==========================CSV==========================

    val shareCSV: File get() {
        return File (FileUtil.getShareReportDirectory() + "/" + shareCSVFileName)
    }

    fun generateCSV(reportResult: TransReportResult, callback: (File) -> Unit) {
        // Header row goes first, followed by the table contents
        val list : MutableList<ItemRow> = ArrayList ()
        list.addAll(reportResult.tableContents)
        list.add (0, reportResult.tableHeader)

        try {
            // The writer is closed in the finally block before the callback runs, so the callback
            // sees a fully written file.
            val writer = OutputStreamWriter(FileOutputStream(shareCSV))
            try {
                val csvWriter = StatefulBeanToCsvBuilder<ItemRow>(writer)
                    .withQuotechar ('\"')
                    .build()
                csvWriter.write (list)
            } finally {
                writer.close()
            }

            callback (shareCSV)
        } catch (e: Exception) {
            // A failure is only printed, and the callback is then never called, which downloadCSV
            // relies on.
            e.printStackTrace()
        }
    }

    /**
     * Rebuilds the CSV before copying it, so the download always reflects reportResult. If
     * generation fails, callback receives null.
     */
    fun downloadCSV(activity: Activity, reportResult: TransReportResult, callback: (String?) -> Unit) {
        // generateCSV calls its callback synchronously within the same call, so once it returns
        // this flag tells whether the file was written. It stays false when generation threw.
        var generated = false
        generateCSV (reportResult) {
            generated = true
            val timestamp = DateUtil.getCurrentTimestamp()
            val fileName = "CustomerTransactions_${timestamp}.csv"
            publicDownloads.copyToDownloadCSV (activity, it, fileName, "Reports",
                object : PublicDownloads.CustomListener {
                    override fun onFinished(downloadedPath: String?) {
                        callback (downloadedPath)
                    }
                })
        }
        if (!generated) callback (null)
    }

    // ========================== File Names ==========================

    private val shareCSVFileName: String get() {
        return "CustomerTransactions.csv"
    }

    val sharePDFFileName: String get() {
        return "CustomerTransactions.pdf"
    }

    val tempPdfName: String get() {
        return "tmp_rp_cust_trans.pdf"
    }
}
