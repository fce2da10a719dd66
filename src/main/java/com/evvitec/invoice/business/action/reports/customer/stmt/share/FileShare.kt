/*
 * Opens a share of the statement PDF or CSV. The PDF is shared only if it already exists. The CSV
 * is generated from the report first, and after a one-second delay the progress dialog is closed
 * and the path handed back by generation is checked and shared.
 */
package com.evvitec.invoice.business.action.reports.customer.stmt.share

import android.os.Handler

import com.evvitec.invoice.business.helper.toast.ToastMaker
import com.evvitec.invoice.business.models.reports.customer.stmt.CustStmtReportResult
import com.evvitec.invoice.business.utilities.FileUtil

class FileShare(parent: CustStmtReportShareActions) : HelperChild(parent) {

    fun sharePDF() {
        val pdfFilePath = parent.fileManager.sharePDF
        // The codes 871 and 872 in the messages tell a missing PDF apart from a missing CSV.
        if (!FileUtil.checkFileExist(pdfFilePath)) {
            val msg = "Error: Unable to share PDF file. File not found. Code 871"
            ToastMaker.showToastLong(parent.context, msg)
            return
        }
        parent.shareManager.sharePDF(pdfFilePath)
    }

    fun shareCSV(result: CustStmtReportResult?) {
        if (result == null) {
            ToastMaker.showToastShort(parent.context, "Internal Error. Code 977")
            return
        }

        val dialog = parent.myAlertDialog.openTextProgressDialog(parent.context, "", "Preparing csv...")
        parent.fileManager.generateCSV(result) {
            Handler().postDelayed({
                dialog.dismiss()
                // The dialog is dismissed before this check, so it never stays open when the file
                // is missing.
                if (!FileUtil.checkFileExist(it)) {
                    val msg = "Error: Unable to share CSV file. File not found. Code 872"
                    ToastMaker.showToastLong(parent.context, msg)
                    return@postDelayed
                }
                parent.shareManager.shareCSV(it)
            }, 1000)
        }
    }

}
