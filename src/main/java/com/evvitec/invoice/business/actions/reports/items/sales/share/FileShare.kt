/*
 * Shares the item sales report file through the share manager, either using the stored PDF
 * directly or first generating a CSV behind a progress dialog.
 */
package com.evvitec.invoice.business.actions.reports.items.sales.share

import com.evvitec.invoice.business.helper.toast.ToastMaker
import com.evvitec.invoice.business.lib.utils.DelayUtils
import com.evvitec.invoice.business.models.reports.item.ItemSalesReportResult
import com.evvitec.invoice.business.utilities.FileUtil

class FileShare(parent: ItemSalesReportShareActions): HelperChild(parent) {

    public fun sharePDF() {
        var pdfFilePath = parent.fileManager.getSharePDF()

        if (!FileUtil.checkFileExist(pdfFilePath)) {
            ToastMaker.showToastLong(parent.context, "Error: Unable to share PDF file. File not found. Code 22311")
            return
        }

        parent.shareManager.sharePDF(pdfFilePath)
    }

    public fun shareCSV(result: ItemSalesReportResult?) {


        if(result == null) {
            ToastMaker.showToastShort(parent.context,"Internal Error. Code 121")
            return
        }


        var mDialog = parent.myAlertDialog.openTextProgressDialog(parent.context, "", "Preparing csv...")

        parent.fileManager.generateCSV(result) {
            // The dialog is closed before the existence check, so it goes away whether the share
            // proceeds or fails.
            DelayUtils.delayWith(1000) {

                mDialog.dismiss()

                // Here the path comes from the generateCSV callback rather than a stored getter,
                // and return@delayWith only leaves this lambda.
                if (!FileUtil.checkFileExist(it)) {
                    ToastMaker.showToastLong(parent.context, "Error: Unable to share CSV file. File not found. Code 42553")
                    return@delayWith
                }

                parent.shareManager.shareCSV(it)

            }
        }


    }
}
