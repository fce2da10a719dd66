/*
 * Emails the report as a PDF or CSV attachment through the parent's ShareManager after checking
 * that the file exists on disk. The CSV path generates the file behind a progress dialog and sends
 * one second after generation completes.
 */
package com.evvitec.invoice.business.action.reports.items.sales.share

import android.os.Handler
import android.widget.Toast

import com.evvitec.invoice.business.models.reports.item.ItemSalesReportResult
import com.evvitec.invoice.business.utilities.FileUtil

class EmailShare(parent: ItemSalesReportShareActions) : HelperChild(parent) {

    fun sendEmailPDF() {
        sendEmail(false)
    }

    fun sendEmailCSV(result: ItemSalesReportResult?) {
        if (result == null) {
            Toast.makeText(parent.context, "Unable to share/send. Internal Error. 199", Toast.LENGTH_LONG).show()
            return
        }
        val progressDialog = parent.myAlertDialog.openTextProgressDialog(
                parent.context, "", "Preparing csv...")

        // The progress dialog is dismissed and the email started only after generateCSV invokes
        // this callback, followed by a 1000 ms delay on a Handler.
        parent.fileManager.generateCSV(result) {
            val handler = Handler()
            handler.postDelayed({
                progressDialog.dismiss()
                sendEmail(true)
            }, 1000)
        }
    }


    internal fun sendEmail(isCSV: Boolean) {
        val fileManager = parent.fileManager
        // The attachment is taken from fileManager, not from the CSV generation callback; if the
        // file is missing, a toast is shown and nothing is sent.
        val shareFile = if (isCSV) fileManager.shareCSV else fileManager.sharePDF
        if (!FileUtil.checkFileExist(shareFile.absolutePath)) {
            Toast.makeText(parent.context, "Unable to share/send. File Not Exists", Toast.LENGTH_LONG).show()
            return
        }

        val from = getClientEmail()
        val sub = getEmailSubject(isCSV)
        parent.shareManager.sendEmail(from, null, sub, "", shareFile)
    }

    private fun getEmailSubject(isCSV: Boolean): String {
        return "Item Sales - " + if (isCSV) "CSV" else "PDF"

    }

    private fun getClientEmail(): Array<String>? {
        return null
    }

}
