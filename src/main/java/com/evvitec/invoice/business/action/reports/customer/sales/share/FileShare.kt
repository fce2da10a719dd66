/*
 * Shares the report as a file through the parent's ShareManager. The PDF must already exist at the
 * file manager's sharePDF. The CSV is generated first under a progress dialog and shared after a
 * one-second delay.
 */
package com.evvitec.invoice.business.action.reports.customer.sales.share

import android.os.Handler

import com.evvitec.invoice.business.helper.toast.ToastMaker
import com.evvitec.invoice.business.models.reports.customer.sales.CustSalesReportResult
import com.evvitec.invoice.business.utilities.FileUtil

class FileShare(parent: CustSalesReportShareActions) : HelperChild(parent) {

    fun sharePDF() {
        val sharePDF = parent.fileManager.sharePDF
        // A missing PDF shows toast code 871 and nothing is shared.
        if (!FileUtil.checkFileExist(sharePDF)) {
            ToastMaker.showToastLong(parent.context, "Error: Unable to share PDF file. File not found. Code 871")

            return
        }

        parent.shareManager.sharePDF(sharePDF)
    }

    /**
     * A null result shows a short toast and returns before the dialog opens.
     */
    fun shareCSV(result: CustSalesReportResult?) {
        if (result == null) {
            ToastMaker.showToastShort(parent.context, "Internal Error. Code 977")

            return
        }

        val progressDialogTextETDetailsView = parent.myAlertDialog.openTextProgressDialog(parent.context, "",
                "Preparing csv...")
        parent.fileManager.generateCSV(result) { file ->
            Handler().postDelayed({
                progressDialogTextETDetailsView.dismiss()

                if (!FileUtil.checkFileExist(file)) {
                    ToastMaker.showToastLong(parent.context, "Error: Unable to share CSV file. File not found. Code 872")

                    return@postDelayed
                }

                parent.shareManager.shareCSV(file)
            }, 1000)
        }
    }
}
