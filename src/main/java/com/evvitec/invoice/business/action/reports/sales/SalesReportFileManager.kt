/*
 * Manages the files behind the sales report. The PDF is rendered to one fixed temp file, copied to
 * a share directory under a name derived from the report type, and from there copied into public
 * downloads. The CSV is written straight to the share directory from the report's header and rows.
 * It then reaches public downloads through a chain of callbacks that ends with the caller
 * receiving the downloaded path.
 */
package com.evvitec.invoice.business.action.reports.sales

import android.app.Activity
import android.content.Context

import com.opencsv.bean.StatefulBeanToCsvBuilder
import com.evvitec.invoice.business.abstracts.helper.SimpleHelperParent
import com.evvitec.invoice.business.action.pdf.PublicDownloads
import com.evvitec.invoice.business.models.reports.sales.SalesReportParam
import com.evvitec.invoice.business.models.reports.sales.SalesReportResult
import com.evvitec.invoice.business.models.reports.sales.SalesReportType
import com.evvitec.invoice.business.utilities.FileUtil

import java.io.File
import java.io.FileOutputStream
import java.io.OutputStreamWriter

/**
 *  Handle all file actions for the sales report
 *
 */
class SalesReportFileManager(context: Context) : SimpleHelperParent(context) {

    private val publicDownloads: PublicDownloads = PublicDownloads()

    // Temp
    fun getTempPDF(): File {
        // Every sales report uses the same temp name, so all of them share one temp PDF path.
        return File(FileUtil.getTempPdfFile(getTempPdfName()))
    }

    private fun getShareFileName(param: SalesReportParam): String {
        // Covers all three report types, e.g. MONTHLY gives "MonthlySales", hence
        // "MonthlySales.pdf" and "MonthlySales.csv"; reports of the same type reuse one path.
        var filename = when (param.reportType) {
            SalesReportType.WEEKLY -> {
                "WeeklySales"
            }
            SalesReportType.MONTHLY -> {
                "MonthlySales"
            }
            SalesReportType.YEARLY -> {
                "YearlySales"
            }
        }
        return filename
    }

    // Share
    fun getSharePDF(param: SalesReportParam): File {
        val dir = FileUtil.getShareReportDirectory()
        return File(dir + "/" + getSharePDFFileName(param))
    }

    fun getSharePDFFileName(param: SalesReportParam): String {
        return getShareFileName(param) + ".pdf"
    }


    fun getShareCSV(param: SalesReportParam): File {
        val dir = FileUtil.getShareReportDirectory()
        return File(dir + "/" + getShareCSVFileName(param))
    }

    private fun getShareCSVFileName(param: SalesReportParam): String {
        return getShareFileName(param) + ".csv"
    }

    fun copyToSharePDF(param: SalesReportParam): String {
        val destination = getSharePDF(param)
        // Copies the temp PDF to the share path that downloadPDF later reads from.
        return FileUtil.copyFileSafe(getTempPDF(), destination, true)
    }

    fun downloadPDF(activity: Activity, param: SalesReportParam, listener: PublicDownloads.CustomListener) {
        val sharefile = getSharePDF(param)
        val filename = getSharePDFFileName(param)
        // Copies the share PDF, not the temp one, into the public "Reports" folder under the share
        // file name.
        return publicDownloads.copyToDownloadPDF(activity, sharefile, filename, "Reports", listener)
    }

    fun generateCSV(param: SalesReportParam, reportResult: SalesReportResult, callback: (File) -> Unit) {
        val csvList = mutableListOf<Any?>()
        csvList.addAll(reportResult.tableContents)
        // Inserted at index 0 after the rows so the header is written as the first line.
        csvList.add(0, reportResult.tableHeader)

        //Prepare csv
        try {
            val csvFile = getShareCSV(param)
            val fileWriter = FileOutputStream(csvFile)
            val writer = OutputStreamWriter(fileWriter)
            val csvWriter = StatefulBeanToCsvBuilder<Any?>(writer).withQuotechar('\"').build()
            with(csvWriter) {
                write(csvList)
            }
            writer.close()
            // Only reached after the writer is closed; on any exception the trace is printed and
            // the callback never runs.
            callback(getShareCSV(param))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun downloadCSV(activity: Activity, param: SalesReportParam, reportResult: SalesReportResult, callback: (downloadedPath: String) -> Unit) {
        // The download starts only inside generateCSV's callback, so a failed CSV write produces
        // no download and no call to the caller's callback.
        this.generateCSV(param, reportResult) {
            val filename = this.getShareCSVFileName(param)
            publicDownloads.copyToDownloadCSV(activity, it, filename, "Reports", object : PublicDownloads.CustomListener {
                override fun onFinished(downloadedPath: String) {
                    callback(downloadedPath)
                }
            })
        }
    }

    fun getTempPdfName(): String {
        return "tmp_sales.pdf"
    }

}
