/*
 * Sends the item sales report as an email attachment, either the already-generated PDF or a CSV
 * produced on demand. The CSV path shows a progress dialog and waits for the file manager's
 * callback. It then pauses one second before closing the dialog and handing the file to sendEmail.
 * sendEmail checks that the file exists before calling the share manager.
 */
package com.evvitec.invoice.business.actions.reports.items.sales.share

import android.os.Handler
import android.widget.Toast
import com.evvitec.invoice.business.models.reports.item.ItemSalesReportResult
import com.evvitec.invoice.business.utilities.FileUtil

class EmailShare(parent: ItemSalesReportShareActions): HelperChild(parent) {

    /**
     * Does not generate the PDF; it only sends whatever file getSharePDF points to.
     */
    public fun sendEmailPDF() {
        sendEmail(false)
    }

    public fun sendEmailCSV(result: ItemSalesReportResult?) {


        if(result == null) {
            Toast.makeText(parent.context, "Unable to share/send. Internal Error. 199", Toast.LENGTH_LONG).show()
            return
        }

        var mDialog = parent.myAlertDialog.openTextProgressDialog(parent.context, "", "Preparing csv...")

        parent.fileManager.generateCSV(result) {
            var handle = Handler()
            var delay = 1000

            handle.postDelayed({
                mDialog.dismiss()
                sendEmail(true)
            }, delay.toLong())
        }

    }


    internal fun sendEmail(isCSV: Boolean) {

        var pdfFile = if(isCSV) parent.fileManager.getShareCSV() else parent.fileManager.getSharePDF()
        if (!FileUtil.checkFileExist(pdfFile.absolutePath)) {
            Toast.makeText(parent.context, "Unable to share/send. File Not Exists", Toast.LENGTH_LONG).show()
            return
        }

        var emails = getClientEmail()
        var emailSubject = getEmailSubject(isCSV)
        parent.shareManager.sendEmail(emails, null, emailSubject, "", pdfFile)

    }


    private fun getEmailSubject(isCSV: Boolean): String {
        // For example, a CSV send gets the subject "Item Sales - CSV".
        return "Item Sales - " + ((if(isCSV) "CSV" else "PDF"))
    }

    private fun getClientEmail(): Array<String>? {

        return null
    }

}
