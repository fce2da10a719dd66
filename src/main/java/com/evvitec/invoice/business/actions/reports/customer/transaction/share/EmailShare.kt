/*
 * Sends the report as an email attachment, either the PDF already on disk or a CSV generated
 * first. Both paths check that the file exists before handing it to the share manager, and show a
 * toast if it does not.
 */
package com.evvitec.invoice.business.actions.reports.customer.transaction.share

import android.os.Handler
import android.widget.Toast
import com.evvitec.invoice.business.models.reports.transactions.TransReportResult
import com.evvitec.invoice.business.utilities.FileUtil

class EmailShare(parent: TransReportShareActions) : HelperChild(parent) {

    fun sendEmailPDF() {
        // No generation happens here, so the PDF must already exist at fileManager.sharePDF.
        sendEmail(false)
    }
    fun sendEmailCSV(result: TransReportResult?) {
        if(result==null){
            Toast.makeText(parent.context,"Unable to share/send. Internal Error. 199",Toast.LENGTH_LONG).show()
            return
        }
        val loadingProgressDialog = parent.myAlertDialog.openTextProgressDialog(parent.context,"","Preparing csv...")
        // The callback's file argument is ignored. sendEmail re-reads fileManager.shareCSV, so
        // that property must point at the file generateCSV writes.
        parent.fileManager.generateCSV(result) {_->
            Handler().postDelayed({
                loadingProgressDialog.dismiss()
                sendEmail(true)
            }, 1000)
        }
    }

    private fun sendEmail(isCSV: Boolean){
        val filePath = if(isCSV) parent.fileManager.shareCSV else parent.fileManager.sharePDF
        if(FileUtil.checkFileExist(filePath.absolutePath)){
            val emails = getClientEmail()
            val subject = getEmailSubject(isCSV)
            parent.shareManager.sendEmail(emails ,null,subject,"",filePath)
        }else{
            Toast.makeText(parent.context,"Unable to share/send. File Not Exists",Toast.LENGTH_LONG).show()
        }

    }
    private fun getClientEmail(): Array<String>? {
        return null
    }
    private fun getEmailSubject(isCSV:Boolean): String {
        return if(isCSV)
            "Customer Transactions - CSV"
        else
            "Customer Transactions - PDF"
    }

}
