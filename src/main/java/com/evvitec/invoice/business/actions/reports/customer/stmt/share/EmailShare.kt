/*
 * Sends the customer statement as an email attachment through the share manager. The PDF path
 * attaches the file the file manager already holds. The CSV path first regenerates the CSV behind
 * a progress dialog and sends only after generation calls back. Both paths end in sendEmail, which
 * checks that the file exists before handing it to shareManager.sendEmail.
 */
package com.evvitec.invoice.business.actions.reports.customer.stmt.share

import android.app.AlertDialog
import android.os.Handler
import android.widget.Toast

import com.evvitec.invoice.business.models.reports.customer.stmt.CustStmtReportResult
import com.evvitec.invoice.business.utilities.FileUtil

class EmailShare(parent: CustStmtReportShareActions) : HelperChild(parent) {

    /**
     * Does not generate anything. The PDF must already exist at fileManager.sharePDF, otherwise
     * sendEmail shows only a toast.
     */
    fun sendEmailPDF() {
        sendEmail(false)
    }

    fun sendEmailCSV(result: CustStmtReportResult?) {
        if (result == null) {
            Toast.makeText(
                parent.context,
                "Unable to share/send. Internal Error. 199",
                Toast.LENGTH_LONG
            ).show()
            return
        }

        val progressDialog: AlertDialog = parent.myAlertDialog.openTextProgressDialog(
            parent.context,
            "",
            "Preparing csv..."
        )
        // The callback ignores the file it receives, because sendEmail reads fm.shareCSV again.
        // Handler() binds to the Looper of the thread that runs this callback, so that thread must
        // have one. The 1000 ms delay comes before the dialog is closed and the email is sent.
        parent.fileManager.generateCSV(result) {
            // wait a second before dismissing the dialog and sending
            Handler().postDelayed(
                {
                    progressDialog.dismiss()
                    sendEmail(true)
                }, 1000
            )
        }
    }

    private fun sendEmail(isCSV: Boolean) {
        val fm = parent.fileManager
        val file = if (isCSV) fm.shareCSV else fm.sharePDF

        // The subject and recipients are built only after this check passes. A missing file stops
        // the flow with a long toast.
        if (!FileUtil.checkFileExist(file.getAbsolutePath())) {
            Toast.makeText(
                parent.context,
                "Unable to share/send. File Not Exists",
                Toast.LENGTH_LONG
            )
                .show()
            return
        }

        // Open Client Email
        val emailTo: Array<String>? = getClientEmail()
        val subject = getEmailSubject(isCSV)
        parent.shareManager.sendEmail(emailTo, null, subject, "", file)
    }

    /**
     * Always returns null, so emailTo is null in every call to shareManager.sendEmail.
     */
    private fun getClientEmail(): Array<String>? {
        return null
    }

    private fun getEmailSubject(isCSV: Boolean): String {
        return if (isCSV) "Customer Statement - CSV" else "Customer Statement - PDF"
    }
}
