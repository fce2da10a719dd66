/*
 * Writes the item sales report to fixed files in the share directory and copies them into public
 * downloads under a Reports subfolder. PDFs take two steps: copyToSharePDF copies the temp PDF
 * into the share directory, then downloadPDF publishes that share copy, so the copy must happen
 * first. CSVs skip the temp step, because generateCSV writes straight to the share file.
 * downloadCSV chains generation and publishing.
 */
package com.evvitec.invoice.business.actions.reports.items.sales

import android.app.Activity
import android.content.Context
import com.opencsv.bean.StatefulBeanToCsvBuilder
import com.evvitec.invoice.business.abstracts.helper.SimpleHelperParent
import com.evvitec.invoice.business.actions.pdf.PublicDownloads
import com.evvitec.invoice.business.models.reports.item.ItemRow
import com.evvitec.invoice.business.models.reports.item.ItemSalesReportResult
import com.evvitec.invoice.business.utilities.FileUtil
import com.evvitec.invoice.business.utilities.lib.DateUtil
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStreamWriter

class ItemSalesReportFileManager(
    context: Context
) : SimpleHelperParent(context) {

    private val publicDownloads = PublicDownloads()

    fun getTempPDF() = File(FileUtil.getTempPdfFile(tempPdfName))

    fun getSharePDF() = File(FileUtil.getShareReportDirectory() + "/" + sharePDFFileName)

    fun getShareCSV() = File(FileUtil.getShareReportDirectory() + "/" + shareCSVFileName)

    fun copyToSharePDF(): String {
        val tempFile = getTempPDF()
        val localFile = getSharePDF()
        return FileUtil.copyFileSafe(tempFile, localFile, true)
    }

    fun downloadPDF(activity: Activity, listener: PublicDownloads.CustomListener) {
        val localFile = getSharePDF()
        // The public copy gets a timestamped name, while the share file keeps its fixed name.
        val newFileName = "ItemSales_" + DateUtil.getCurrentTimestamp() + ".pdf"
        publicDownloads.copyToDownloadPDF(
            activity = activity,
            srcFile = localFile,
            newName = newFileName,
            subFolder = "Reports",
            customListener = listener
        )
    }

    fun generateCSV(reportResult: ItemSalesReportResult, callback: (File) -> Unit) {
        var entryList: MutableList<ItemRow> = ArrayList(reportResult.tableContents)
        // The list is a new ArrayList, so inserting the header at index 0 leaves
        // reportResult.tableContents unchanged and makes the header the first CSV line. The footer
        // total row is not written.
        entryList.add(0, reportResult.tableHeader)
        try {
            val fileWriter = OutputStreamWriter(FileOutputStream(getShareCSV()))
            try {
                val beanToCsv = StatefulBeanToCsvBuilder<ItemRow>(fileWriter)
                    .withQuotechar('\"')
                    .build()
                beanToCsv.write(entryList)
            } finally {
                fileWriter.close()
            }
            // The callback runs only after the writer is closed and only if nothing threw. On any
            // exception the trace is printed and the callback is not called.
            callback(getShareCSV())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun downloadCSV(
        activity: Activity,
        reportResult: ItemSalesReportResult,
        callback: (String?) -> Unit
    ) {
        // generateCSV calls its callback synchronously, so once it returns, generated shows
        // whether the file was written.
        var generated = false
        generateCSV(reportResult) { file: File ->
            generated = true
            val newFileName = "ItemSales_" + DateUtil.getCurrentTimestamp() + ".csv"
            publicDownloads.copyToDownloadCSV(
                activity = activity,
                srcFile = file,
                newName = newFileName,
                subFolder = "Reports",
                customListener = ItemSalesCsvDownloadListener(callback)
            )
        }
        // When generation failed, the caller still gets one callback, with null, in place of a
        // download path.
        if (!generated) callback(null)
    }

    private val shareCSVFileName: String
        get() = "ItemSales.csv"

    val sharePDFFileName: String
        get() = "ItemSales.pdf"

    val tempPdfName: String
        get() = "tmp_rp_item_sales.pdf"
}
