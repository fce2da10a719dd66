/*
 * Emails the report as a PDF or CSV attachment. The PDF path sends whatever file getSharePDF
 * points to; the CSV path first generates the file behind a progress dialog, then sends it. Both
 * end in sendEmail, which stops with a toast if the file is missing and otherwise passes the
 * subject matching the format.
 */
package com.evvitec.invoice.business.action.reports.customer.transaction.share

import android.app.AlertDialog
import android.os.Handler
import android.widget.Toast

import com.evvitec.invoice.business.models.reports.transactions.TransReportResult
import com.evvitec.invoice.business.utilities.FileUtil

import java.io.File

class EmailShare(parent: TransReportShareActions) : HelperChild(parent) {

    fun sendEmailPDF() {
        sendEmail(false)
    }

    fun sendEmailCSV(result: TransReportResult?) {
        if (result == null) {
            Toast.makeText(parent.context, "Unable to share/send. Internal Error. 199", Toast.LENGTH_LONG).show()
            return
        }
        val dialog: AlertDialog = parent.myAlertDialog.openTextProgressDialog(parent.context, "",
                "Preparing csv...")

        // The Handler created in this callback posts to the looper of the thread running it. After
        // 1000 ms the dialog closes and sendEmail(true) looks the CSV up again through getShareCSV
        // rather than using a file from the callback.
        parent.fileManager.generateCSV(result) {
            val handler = Handler()
            handler.postDelayed({
                dialog.dismiss()
                sendEmail(true)
            }, 1000)
        }
    }

    internal fun sendEmail(isCSV: Boolean) {
        val fileManager = parent.fileManager
        val file: File = if (isCSV) fileManager.getShareCSV() else fileManager.getSharePDF()

        if (!FileUtil.checkFileExist(file.absolutePath)) {
            Toast.makeText(parent.context, "Unable to share/send. File Not Exists",
                    Toast.LENGTH_LONG).show()
            return
        }

        val clientEmail = getClientEmail()
        val emailSubject = getEmailSubject(isCSV)

        parent.shareManager.sendEmail(clientEmail, null, emailSubject, "", file)
    }

    private fun getClientEmail(): Array<String>? {
        return null
    }

    private fun getEmailSubject(isCSV: Boolean): String {
        return if (isCSV) "Customer Transactions - CSV" else "Customer Transactions - PDF"
    }
}
