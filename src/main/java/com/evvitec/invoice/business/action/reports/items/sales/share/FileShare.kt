/*
 * Shares the report PDF or a freshly generated CSV through ShareManager. When the input is null or
 * the file is missing, it shows a toast with an error code instead.
 */
package com.evvitec.invoice.business.action.reports.items.sales.share

import com.evvitec.invoice.business.helper.toast.ToastMaker
import com.evvitec.invoice.business.models.reports.item.ItemSalesReportResult
import com.evvitec.invoice.business.lib.utils.DelayUtils
import com.evvitec.invoice.business.utilities.FileUtil

class FileShare(parent: ItemSalesReportShareActions) : HelperChild(parent) {


    fun sharePDF() {
        val shareFile = parent.fileManager.sharePDF
        if (!FileUtil.checkFileExist(shareFile)) {
            ToastMaker.showToastLong(parent.context, "Error: Unable to share PDF file. File not found. Code 22311")
            return
        }
        parent.shareManager.sharePDF(shareFile)
    }


    fun shareCSV(result: ItemSalesReportResult?) {
        if (result == null) {
            ToastMaker.showToastShort(parent.context, "Internal Error. Code 121")
            return
        }

        val progressDialog = parent.myAlertDialog.openTextProgressDialog(
                parent.context, "", "Preparing csv...")

        // Unlike the PDF path, the CSV is checked and shared using the file passed to this
        // callback, after a 1000 ms delay. The progress dialog is dismissed before the existence
        // check, so it also closes on failure.
        parent.fileManager.generateCSV(result) { csvFile ->
            DelayUtils.delayWith(1000) {
                progressDialog.dismiss()

                if (!FileUtil.checkFileExist(csvFile)) {
                    ToastMaker.showToastLong(parent.context, "Error: Unable to share CSV file. File not found. Code 42553")
                    return@delayWith
                }
                parent.shareManager.shareCSV(csvFile)
            }
        }
    }


}
