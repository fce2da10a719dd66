/*
 * Manages the files behind the item sales report: a temp PDF, plus a share PDF and a share CSV
 * with fixed names in the share report directory. The PDF path runs in order: the temp PDF is
 * copied over the share PDF by copyToSharePDF, and only then can downloadPDF copy that share file
 * into public Downloads. The CSV path is chained by callbacks: generateCSV writes the header and
 * rows to the share CSV and passes the file on. downloadCSV then copies that file to Downloads and
 * reports the resulting path.
 */
package com.evvitec.invoice.business.action.reports.items.sales

import android.app.Activity
import android.content.Context

import com.opencsv.bean.StatefulBeanToCsv
import com.opencsv.bean.StatefulBeanToCsvBuilder
import com.evvitec.invoice.business.abstracts.helper.SimpleHelperParent
import com.evvitec.invoice.business.action.pdf.PublicDownloads
import com.evvitec.invoice.business.models.reports.item.ItemSalesReportResult
import com.evvitec.invoice.business.utilities.DateUtil
import com.evvitec.invoice.business.utilities.FileUtil

import java.io.File
import java.io.FileOutputStream
import java.io.OutputStreamWriter

class ItemSalesReportFileManager(context: Context) : SimpleHelperParent(context) {

    /**
     * One PublicDownloads instance serves both downloadPDF and downloadCSV.
     */
    private val publicDownloads = PublicDownloads()

    fun getTempPDF(): File {
        return File(FileUtil.getTempPdfFile(getTempPdfName()))
    }

    fun getSharePDF(): File {
        return File(FileUtil.getShareReportDirectory() + "/" + getSharePDFFileName())
    }

    fun getShareCSV(): File {
        return File(FileUtil.getShareReportDirectory() + "/" + getShareCSVFileName())
    }

    fun copyToSharePDF(): String {
        return FileUtil.copyFileSafe(getTempPDF(), getSharePDF(), true)
    }

    /**
     * Reads the share PDF, so copyToSharePDF must have run first. The public copy gets a new
     * timestamped name on every call.
     */
    fun downloadPDF(activity: Activity, listener: PublicDownloads.CustomListener) {
        publicDownloads.copyToDownloadPDF(
            activity, getSharePDF(),
            "ItemSales_" + DateUtil.getCurrentTimestamp() + ".pdf",
            "Reports", listener)
    }

    fun generateCSV(reportResult: ItemSalesReportResult, callback: (File) -> Unit) {
        // Copying into a new ArrayList<Any> lets the header be put at index 0 without changing
        // reportResult.tableContents. The footer row is not written to the CSV.
        val contentList = ArrayList<Any>(reportResult.tableContents)
        // Header row goes first in the CSV
        contentList.add(0, reportResult.tableHeader)

        // Any exception is printed and swallowed, and the callback is then never called.
        try {
            val fileWriter: FileOutputStream = FileOutputStream(getShareCSV())
            val outputStreamWriter: OutputStreamWriter = OutputStreamWriter(fileWriter)
            outputStreamWriter.use {
                val beanToCsv: StatefulBeanToCsv<Any>  = StatefulBeanToCsvBuilder<Any>(outputStreamWriter).
                    withQuotechar('"').
                    build()
                // Writes every element of contentList in order, so the header row comes before the
                // data rows.
                beanToCsv.write(contentList)
                outputStreamWriter.close()
            }
            // Runs only after the writer is closed, so the callback gets a fully written file.
            callback(getShareCSV())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun downloadCSV(activity: Activity,
                    reportResult: ItemSalesReportResult,
                    callback: (String) -> Unit) {
        // The copy to Downloads happens only if generateCSV reached its callback, so a failed
        // write produces no download and no path.
        generateCSV(reportResult) { csvFile ->
            publicDownloads.copyToDownloadCSV(
                activity, csvFile,
                "ItemSales_" + DateUtil.getCurrentTimestamp() + ".csv",
                "Reports", object : PublicDownloads.CustomListener {
                    override fun onFinished(downloadedPath: String) {
                        callback(downloadedPath)
                    }
                }
            )
        }
    }

    /**
     * Fixed share names mean each new export overwrites the previous share file.
     */
    private fun getShareCSVFileName(): String {
        return "ItemSales.csv"
    }

    fun getSharePDFFileName(): String {
        return "ItemSales.pdf"
    }

    fun getTempPdfName(): String {
        return "tmp_rp_item_sales.pdf"
    }
}
