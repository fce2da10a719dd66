/*
 * Opens the generic share flow for the report's PDF, or for a CSV generated from the report
 * result. Each path checks that the file exists first and shows a coded toast when it does not.
 */
package com.evvitec.invoice.business.actions.reports.customer.sales.share

import android.os.Handler

import com.evvitec.invoice.business.helper.toast.ToastMaker
import com.evvitec.invoice.business.models.reports.customer.sales.CustSalesReportResult
import com.evvitec.invoice.business.utilities.FileUtil

class FileShare (parent: CustSalesReportShareActions) : HelperChild(parent) {

    fun sharePDF() {
        val file = parent.fileManager.getSharePDF()

        // Checks the File object itself, where EmailShare checks its absolute path.
        if (!FileUtil.checkFileExist(file)) {
            ToastMaker.showToastLong(parent.context, "Error: Unable to share PDF file. File not found. Code 871")
            return
        }

        parent.shareManager.sharePDF(file)
    }

    fun shareCSV(result: CustSalesReportResult?) {
        if (result == null) {
            ToastMaker.showToastShort(parent.context, "Internal Error. Code 977")
            return
        }

        val progressDialog = parent.myAlertDialog.openTextProgressDialog(parent.context, "", "Preparing csv...")

        // Unlike EmailShare, this uses the file handed to the callback instead of asking the file
        // manager again. It checks that file's existence only after the 1000 ms delay and after
        // the dialog is dismissed.
        parent.fileManager.generateCSV(result) { file ->
            val handler = Handler()
            handler.postDelayed({
                progressDialog.dismiss()

                if (!FileUtil.checkFileExist(file)) {
                    ToastMaker.showToastLong(parent.context, "Error: Unable to share CSV file. File not found. Code 872")
                    // Leaves only the delayed lambda, so no share is attempted for a missing file.
                    return@postDelayed
                }

                parent.shareManager.shareCSV(file)
            }, 1000)
        }
    }

}
