/*
 * Sends the report by email as an attachment. A PDF is sent straight from the file manager's
 * existing share file. A CSV is first generated from the report result, and then sent after a
 * progress dialog and a one-second delay.
 */
package com.evvitec.invoice.business.actions.reports.customer.sales.share

import android.os.Handler
import android.widget.Toast

import com.evvitec.invoice.business.models.reports.customer.sales.CustSalesReportResult
import com.evvitec.invoice.business.utilities.FileUtil

class EmailShare (parent: CustSalesReportShareActions) : HelperChild(parent) {

    //================= Email ==========================
    fun sendEmailPDF() {
        sendEmail(false)
    }

    fun sendEmailCSV(result: CustSalesReportResult?) {
        if (result == null) {
            Toast.makeText(parent.context, "Unable to share/send. Internal Error. 199", Toast.LENGTH_LONG).show()
            return
        }

        val progressDialog = parent.myAlertDialog.openTextProgressDialog(parent.context, "", "Preparing csv...")

        // Inside the callback, the dialog stays open until the delayed block runs 1000 ms later.
        // That block dismisses it and then calls sendEmail(true), which reads the CSV share file
        // from the file manager.
        parent.fileManager.generateCSV(result) {
            // The no-argument Handler binds to the Looper of the thread that runs this callback.
            val handler = Handler()
            handler.postDelayed({
                progressDialog.dismiss()
                sendEmail(true)
            }, 1000)
        }
    }

    // -------------------------- Send Email ----------------------
    internal fun sendEmail(isCSV: Boolean) {
        val fileManager = parent.fileManager
        val shareFile = if (isCSV) fileManager.getShareCSV() else fileManager.getSharePDF()

        if (!FileUtil.checkFileExist(shareFile.absolutePath)) {
            Toast.makeText(parent.context, "Unable to share/send. File Not Exists", Toast.LENGTH_LONG).show()
            return
        }

        val emailAdd = getClientEmail()
        val subject = getEmailSubject(isCSV)
        val emailMessage = ""

        parent.shareManager.sendEmail(emailAdd, null, subject, emailMessage, shareFile)
    }

    private fun getClientEmail(): Array<String>? {
        return null
    }

    private fun getEmailSubject(isCSV: Boolean): String {
        return if (isCSV) "Customer Sales - CSV" else "Customer Sales - PDF"
    }

}
