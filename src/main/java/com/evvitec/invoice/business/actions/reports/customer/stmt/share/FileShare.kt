/*
 * Shares the statement file through the share manager instead of email. sharePDF uses the PDF the
 * file manager already holds. shareCSV regenerates the CSV behind a progress dialog and shares the
 * file passed to its callback. Each path checks that the file exists and shows a toast with its
 * own error code instead of sharing when it does not.
 */
package com.evvitec.invoice.business.actions.reports.customer.stmt.share

import android.app.AlertDialog
import android.os.Handler

import com.evvitec.invoice.business.helper.toast.ToastMaker
import com.evvitec.invoice.business.models.reports.customer.stmt.CustStmtReportResult
import com.evvitec.invoice.business.utilities.FileUtil

class FileShare(parent: CustStmtReportShareActions) : HelperChild(parent) {

    fun sharePDF() {
        val file = parent.fileManager.sharePDF
        if (!FileUtil.checkFileExist(file)) {
            ToastMaker.showToastLong(
                parent.context,
                "Error: Unable to share PDF file. File not found. Code 871"
            )
            return
        }

        parent.shareManager.sharePDF(file)
    }

    /**
     * A null result stops here with a short toast, before any dialog opens or any CSV is
     * generated.
     */
    fun shareCSV(result: CustStmtReportResult?) {
        if (result == null) {
            ToastMaker.showToastShort(parent.context, "Internal Error. Code 977")
            return
        }

        val progressDialog: AlertDialog = parent.myAlertDialog.openTextProgressDialog(
            parent.context,
            "",
            "Preparing csv..."
        )
        // Unlike EmailShare, this path uses the file handed to the callback. It checks that file
        // only after the one-second delay and after dismissing the dialog, so the dialog closes
        // even when the file is missing.
        parent.fileManager.generateCSV(result) { file ->
            // wait a second before dismissing the dialog and sharing
            Handler().postDelayed(
                {
                    progressDialog.dismiss()
                    if (!FileUtil.checkFileExist(file)) {
                        ToastMaker.showToastLong(
                            parent.context,
                            "Error: Unable to share CSV file. File not found. Code 872"
                        )
                        // The labelled return leaves only this delayed lambda.
                        return@postDelayed
                    }

                    parent.shareManager.shareCSV(file)
                }, 1000
            )
        }
    }
}
