/*
 * Sends a sales report as an email attachment, either the existing share PDF or a freshly
 * generated CSV. Both paths check that the file exists, build the subject from the report type,
 * and call sendEmail with no bcc and an empty body. The CSV path waits for generation behind a
 * progress dialog, in the same way as the plain CSV share.
 */
package com.evvitec.invoice.business.actions.reports.sales.share

import android.app.AlertDialog
import android.os.Handler
import android.widget.Toast
import com.evvitec.invoice.business.models.reports.sales.SalesReportParam
import com.evvitec.invoice.business.models.reports.sales.SalesReportResult
import com.evvitec.invoice.business.models.reports.sales.SalesReportType
import com.evvitec.invoice.business.utilities.FileUtil

class EmailShare(
    parent : SalesReportShareActions
) : HelperChild(parent) {

    fun sendEmailPdf(param : SalesReportParam) {
        val pdfReportFile = p.fileManager.getSharePDF(param)
        if (!FileUtil.checkFileExist(pdfReportFile)) {
            Toast.makeText(p.context, "Unable to share/send. Internal Error!", Toast.LENGTH_LONG)
                .show()
            return
        }
        val clientEmailId = getClientEmail()
        val emailSubject = getEmailSubject(param)
        p.shareManager.sendEmail(clientEmailId, null, emailSubject, "", pdfReportFile)
    }

    fun sendEmailCSV(param : SalesReportParam, result : SalesReportResult?) {
        if (result == null) {
            Toast.makeText(parent.context, "Unable to share/send. Internal Error. 199",
                Toast.LENGTH_LONG).show()
            return
        }
        val alertDialog : AlertDialog = parent.myAlertDialog.openTextProgressDialog(parent.context,
            "", "Preparing csv...")
        // The dialog is dismissed inside the delayed callback, one second after generation reports
        // back, so it closes on both the success branch and the missing-file branch.
        parent.fileManager.generateCSV(param, result) { csvFile ->
            Handler().postDelayed({
                alertDialog.dismiss()
                if (!FileUtil.checkFileExist(csvFile)) {
                    Toast.makeText(p.context, "Unable to share/send. Internal Error!", Toast.LENGTH_LONG)
                        .show()
                    return@postDelayed
                }
                val clientEmailId = getClientEmail()
                val emailSubject = getEmailSubject(param)
                p.shareManager.sendEmail(clientEmailId, null, emailSubject, "", csvFile)
            }, 1000)
        }
    }

    private fun getEmailSubject(param : SalesReportParam): String {
        // The when covers all four report types and yields the subject directly; only MONTHLY
        // appends param.year, so monthly reports for different years get different subjects.
        return when(param.reportType) {
            SalesReportType.DAILY -> "Daily Sales Report"
            SalesReportType.WEEKLY -> "Weekly Sales Report"
            SalesReportType.MONTHLY -> "Monthly Sales Report for " + param.year
            SalesReportType.YEARLY -> "Yearly Sales Report"
        }
    }

    private fun getClientEmail(): Array<String>? {
        return null
    }

}
