/*
 * Shares the report PDF or a freshly generated CSV through ShareManager, checking that the file
 * exists first and showing a coded toast if it does not. sharePDF generates nothing and relies on
 * a PDF already being at getSharePDF's location.
 */
package com.evvitec.invoice.business.action.reports.customer.transaction.share

import android.app.AlertDialog
import android.os.Handler

import com.evvitec.invoice.business.helper.toast.ToastMaker
import com.evvitec.invoice.business.models.reports.transactions.TransReportResult
import com.evvitec.invoice.business.utilities.FileUtil

import java.io.File

class FileShare(parent: TransReportShareActions) : HelperChild(parent) {

    fun sharePDF() {
        val sharePDF = parent.fileManager.getSharePDF()

        if (!FileUtil.checkFileExist(sharePDF)) {
            ToastMaker.showToastLong(parent.context, "Error: Unable to share PDF file. File not found. Code 871")
            return
        }

        parent.shareManager.sharePDF(sharePDF)
    }

    fun shareCSV(result: TransReportResult?) {
        if (result == null) {
            ToastMaker.showToastShort(parent.context, "Internal Error. Code 977")
            return
        }

        val dialog: AlertDialog = parent.myAlertDialog.openTextProgressDialog(parent.context, "",
                "Preparing csv...")

        // Unlike the email path, this uses the file handed to the callback. After the 1000 ms
        // delay the dialog is dismissed before the existence check, so it closes on failure too.
        parent.fileManager.generateCSV(result) { file: File ->
            val handler = Handler()
            handler.postDelayed({
                dialog.dismiss()

                if (!FileUtil.checkFileExist(file)) {
                    ToastMaker.showToastLong(parent.context, "Error: Unable to share CSV file. File not found. Code 872")
                    return@postDelayed
                }

                parent.shareManager.shareCSV(file)
            }, 1000)
        }
    }
}
