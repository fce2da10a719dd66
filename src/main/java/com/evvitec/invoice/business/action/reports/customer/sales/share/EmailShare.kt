/*
 * Sends the report file by email through the parent's ShareManager. The PDF path expects the file
 * manager's sharePDF file to exist already. The CSV path first has CustSalesFileManager generate
 * the file under a progress dialog, then posts a one-second delayed task that dismisses the dialog
 * and sends.
 */
package com.evvitec.invoice.business.action.reports.customer.sales.share

import android.os.Handler
import android.widget.Toast

import com.evvitec.invoice.business.models.reports.customer.sales.CustSalesReportResult
import com.evvitec.invoice.business.utilities.FileUtil

class EmailShare(parent: CustSalesReportShareActions) : HelperChild(parent) {

    //region sendEmail
    fun sendEmailPDF() {
        sendEmail(false)
    }

    /**
     * A null result shows a toast and returns before any dialog opens, so no dialog is left to
     * dismiss.
     */
    fun sendEmailCSV(result: CustSalesReportResult?) {
        if (result == null) {
            Toast.makeText(parent.context, "Unable to share/send. Internal Error. 199", Toast.LENGTH_LONG).show()

            return
        }

        val progressDialogTextETDetailsView = parent.myAlertDialog.openTextProgressDialog(parent.context, "",
                "Preparing csv...")
        parent.fileManager.generateCSV(result) {
            Handler().postDelayed({
                progressDialogTextETDetailsView.dismiss()
                sendEmail(true)
            }, 1000)
        }
    }

    /**
     * Both the PDF and CSV paths end here, picking shareCSV or sharePDF from the file manager. If
     * the file is missing, a toast is shown and nothing is sent. Recipients come from clientEmail,
     * which returns null, the CC argument is null, and the body is empty.
     */
    internal fun sendEmail(isCSV: Boolean) {
        // check file exists
        val file = if (isCSV) parent.fileManager.shareCSV else parent.fileManager.sharePDF
        if (!FileUtil.checkFileExist(file.absolutePath)) {
            Toast.makeText(parent.context, "Unable to share/send. File Not Exists", Toast.LENGTH_LONG).show()

            return
        }


        // send by email
        val clientEmail = this.clientEmail
        val emailSubject = getEmailSubject(isCSV)
        parent.shareManager.sendEmail(clientEmail, null, emailSubject, "", file)
    }
    // endregion sendEmail

    // region get
    private val clientEmail: Array<String>?
        get() {
            return null
        }

    private fun getEmailSubject(isCSV: Boolean): String {
        return if (isCSV) "Customer Sales - CSV" else "Customer Sales - PDF"
    }
    // endregion get

}
