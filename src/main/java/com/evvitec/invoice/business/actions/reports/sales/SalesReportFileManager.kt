/*
 * Manages the files behind a sales report: a temporary PDF at a fixed name, share copies of the
 * PDF and CSV named after the report period, and copies placed in public downloads. The PDF path
 * expects tempPDF to exist. copyToSharePDF copies it into the share directory, and downloadPDF
 * then copies that share file under Reports. The CSV path writes the share file itself and hands
 * it on through a callback.
 */
package com.evvitec.invoice.business.actions.reports.sales

import android.app.Activity
import android.content.Context

import com.opencsv.bean.StatefulBeanToCsvBuilder
import com.evvitec.invoice.business.abstracts.helper.SimpleHelperParent
import com.evvitec.invoice.business.actions.pdf.PublicDownloads
import com.evvitec.invoice.business.models.reports.sales.SalesReportParam
import com.evvitec.invoice.business.models.reports.sales.SalesReportResult
import com.evvitec.invoice.business.models.reports.sales.SalesReportType
import com.evvitec.invoice.business.utilities.FileUtil

import java.io.File
import java.io.FileOutputStream
import java.io.OutputStreamWriter

class SalesReportFileManager(context: Context) : SimpleHelperParent(context) {

    val tempPdfName: String
        get() = "tmp_sales.pdf"

    val tempPDF: File
        get() = File(FileUtil.getTempPdfFile(tempPdfName))

    private val publicDownloads: PublicDownloads = PublicDownloads()

    private fun getShareFileName(param: SalesReportParam): String {
        // The name depends only on the period. For example, MONTHLY gives MonthlySales.pdf or
        // MonthlySales.csv, so a later report of the same period reuses the same share path.
        return when (param.reportType) {
            SalesReportType.MONTHLY -> "MonthlySales"
            SalesReportType.YEARLY -> "YearlySales"
            SalesReportType.WEEKLY -> "WeeklySales"
            SalesReportType.DAILY -> "DailySales"
        }
    }

    fun getSharePDF(param: SalesReportParam): File {
        val directory = FileUtil.getShareReportDirectory()
        return File(directory + "/" + getSharePDFFileName(param))
    }

    fun getSharePDFFileName(param: SalesReportParam): String {
        return getShareFileName(param) + ".pdf"
    }

    fun getShareCSV(param: SalesReportParam): File {
        val directory = FileUtil.getShareReportDirectory()
        return File(directory + "/" + getShareCSVFileName(param))
    }

    private fun getShareCSVFileName(param: SalesReportParam): String {
        return getShareFileName(param) + ".csv"
    }

    fun copyToSharePDF(param: SalesReportParam): String {
        val destFile = getSharePDF(param)
        return FileUtil.copyFileSafe(tempPDF, destFile, true)
    }

    fun downloadPDF(activity: Activity, param: SalesReportParam, listener: PublicDownloads.CustomListener) {
        // This reads the share copy, not tempPDF, so copyToSharePDF has to have run for this param
        // first.
        val destFile = getSharePDF(param)
        val fileName = getSharePDFFileName(param)
        publicDownloads.copyToDownloadPDF(activity, destFile, fileName, "Reports", listener)
    }

    fun generateCSV(param: SalesReportParam, reportResult: SalesReportResult, callback: (File) -> Unit) {
        // Header row goes first, followed by the table rows
        val dataRows = ArrayList<Any?>(reportResult.tableContents)
        // The copy keeps reportResult's list unchanged while the header is put at index 0.
        dataRows.add(0, reportResult.tableHeader)
        // Any failure, including one thrown by the callback, is printed and swallowed. Callers
        // learn of a failed write only because the callback never runs.
        try {
            val writer = OutputStreamWriter(FileOutputStream(getShareCSV(param)))
            try {
                val sbc = StatefulBeanToCsvBuilder<Any?>(writer).withQuotechar('"').build()
                sbc.write(dataRows)
            } finally {
                writer.close()
            }
            callback(getShareCSV(param))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun downloadCSV(activity: Activity, param: SalesReportParam, reportResult: SalesReportResult, callback: (String?) -> Unit) {
        // The public copy starts only after the CSV has been written; if writing fails, the copy
        // does not run and callback receives null.
        var written = false
        // written can be checked right after this call because generateCSV runs the callback
        // before it returns.
        generateCSV(param, reportResult) {
            written = true
            val dest = getShareCSVFileName(param)
            publicDownloads.copyToDownloadCSV(activity, it, dest, "Reports",
                object : PublicDownloads.CustomListener {
                    override fun onFinished(downloadedPath: String?) {
                        callback(downloadedPath)
                    }
                })
        }
        if (!written) callback(null)
    }
}
