/*
 * Handles the files of the customer sales report: a temporary PDF, a shareable PDF and CSV in the
 * share report directory, and copies of these into public downloads. copyToSharePDF copies the
 * temporary PDF to the share path, and downloadPDF then copies that share file into a Reports
 * subfolder through PublicDownloads, so copyToSharePDF has to run first. downloadCSV first writes
 * the CSV with generateCSV and copies it only from that method's callback. The PDF and CSV share
 * paths are fixed, so each new report overwrites the last one.
 */
package com.evvitec.invoice.business.action.reports.customer.sales

import android.app.Activity
import android.content.Context

import com.opencsv.bean.StatefulBeanToCsvBuilder
import com.evvitec.invoice.business.abstracts.helper.SimpleHelperParent
import com.evvitec.invoice.business.action.pdf.PublicDownloads
import com.evvitec.invoice.business.models.reports.customer.sales.CustSalesReportResult
import com.evvitec.invoice.business.models.reports.customer.sales.ItemRow
import com.evvitec.invoice.business.utilities.DateUtil
import com.evvitec.invoice.business.utilities.FileUtil

import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.io.OutputStreamWriter
import java.io.Writer

class CustSalesFileManager(context: Context) : SimpleHelperParent(context) {



    fun getTempPdfName(): String {
        return "report01.pdf"
    }

    fun getSharePDFFileName(): String {
        return "CustomerSales.pdf"
    }

    private fun getShareCSVFileName(): String {
        return "CustomerSales.csv"
    }

    private val publicDownloads = PublicDownloads()

    fun getTempPDF(): File {
        return File( FileUtil.getTempPdfFile( getTempPdfName() ))
    }

    fun getSharePDF(): File {
        return File( FileUtil.getShareReportDirectory() + "/" + getSharePDFFileName())
    }

    fun getShareCSV(): File {
        return File( FileUtil.getShareReportDirectory() + "/" + getShareCSVFileName())
    }

    fun copyToSharePDF(): String {
        val source: File = getTempPDF()
        val destination: File = getSharePDF()
        return FileUtil.copyFileSafe( source, destination, true )
    }

    fun downloadPDF( activity: Activity, listener: PublicDownloads.CustomListener) {
        val pdfFile: File = getSharePDF()
        // The current timestamp goes into the download name so that each copy carries the time it
        // was made, while the share file keeps its fixed name.
        val targetFileName = "CustomerSales_${DateUtil.getCurrentTimestamp()}.pdf"
        val subDir = "Reports"
        publicDownloads.copyToDownloadPDF(activity, pdfFile, targetFileName, subDir,  listener )
    }

    /**
     * The CSV rows are the header followed by the content rows; the footer totals are left out.
     * For example, three content rows give a list of four with the header first.
     */
    fun generateCSV(reportResult: CustSalesReportResult, callback:(File) -> Unit ) {
        val list = mutableListOf<ItemRow>()
        list.addAll( reportResult.tableContents )
        list.add( 0, reportResult.tableHeader )
        try {
            val csvFile: File = getShareCSV()
            // FileOutputStream truncates any CSV already at the share path, so only the latest
            // report is kept there.
            val steam: OutputStream = FileOutputStream(csvFile)
            val outputStreamWriter: Writer = OutputStreamWriter(steam)
            val beanToCsv = StatefulBeanToCsvBuilder<ItemRow>(outputStreamWriter)
                    .withQuotechar('"')
                    .build()

            beanToCsv.write(list)
            // Closing the writer flushes it and closes the underlying stream, so the file is
            // complete before the callback reads it.
            outputStreamWriter.close()
            // The callback runs only after a successful write; on any exception the stack trace is
            // printed and the callback never runs.
            callback.invoke( getShareCSV() )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun downloadCSV( activity: Activity, reportResult: CustSalesReportResult, callback:(String) -> Unit ) {
        generateCSV(reportResult){ csvFile ->
            val targetFileName = "CustomerSales_${DateUtil.getCurrentTimestamp()}.csv"
            val subDir = "Reports"
            // The listener only passes the downloaded path back to the String callback.
            publicDownloads.copyToDownloadCSV(activity, csvFile, targetFileName, subDir,  object : PublicDownloads.CustomListener {
                override fun onFinished(downloadedPath: String) {
                    callback.invoke( downloadedPath )
                }
            } )
        }
    }

}
