/*
 * Prepares sales report emails with either the shared PDF or a freshly generated CSV attached,
 * then passes them to ShareManager.sendEmail with no bcc list and an empty body. The subject comes
 * from the report type. The CSV path generates the file asynchronously behind a progress dialog
 * and checks the file again one second after the callback.
 */
package com.evvitec.invoice.business.action.reports.sales.share

import android.os.Handler
import android.widget.Toast
import com.evvitec.invoice.business.models.reports.sales.SalesReportParam
import com.evvitec.invoice.business.models.reports.sales.SalesReportResult
import com.evvitec.invoice.business.models.reports.sales.SalesReportType
import com.evvitec.invoice.business.utilities.FileUtil

class EmailShare(parent: SalesReportShareActions): HelperChild(parent) {


    fun sendEmailPdf(param: SalesReportParam) {
        val pdfFile = p.fileManager.getSharePDF(param)
        if (!FileUtil.checkFileExist(pdfFile)) {
            Toast.makeText(
                p.context,
                "Unable to share/send. Internal Error!", Toast.LENGTH_LONG
            ).show()
            return
        }
        // A null recipient list means sendEmail adds no EXTRA_EMAIL extra, so no recipient is
        // preset.
        val clientEmail: Array<String>? = getClientEmail()
        val subject: String = getEmailSubject(param)
        val emailBody = ""
        p.shareManager.sendEmail(clientEmail, null, subject, emailBody, pdfFile)
    }


    fun sendEmailCSV(
        param: SalesReportParam,
        result: SalesReportResult?
    ) {
        if (result == null) {
            Toast.makeText(
                parent.context,
                "Unable to share/send. Internal Error. 199", Toast.LENGTH_LONG
            ).show()
            return
        }
        val dialog = parent.myAlertDialog.openTextProgressDialog(
            parent.context, "", "Preparing csv..."
        )
        // This follows the same delay-then-check sequence as CSVShare.shareCSV, except that a
        // found file becomes an email attachment instead of a share intent.
        parent.fileManager.generateCSV(param, result) {
            val handler = Handler()
            handler.postDelayed({
                dialog.dismiss()
                if (!FileUtil.checkFileExist(it)) {
                    Toast.makeText(
                        p.context,
                        "Unable to share/send. Internal Error!", Toast.LENGTH_LONG
                    ).show()
                } else {
                    val clientEmail: Array<String>? = getClientEmail()
                    val subject: String = getEmailSubject(param)
                    val emailBody = ""
                    p.shareManager.sendEmail(clientEmail, null, subject, emailBody, it)
                }

            }, 1000)
        }


    }

    /**
     * The when is an expression with no else, so every report type needs a branch here. Only
     * MONTHLY adds detail, inserting param.year as-is after "for".
     */
    internal fun getEmailSubject(param: SalesReportParam): String {
        val s = when (param.reportType) {
            SalesReportType.YEARLY -> {
                "Yearly Sales Report"
            }
            SalesReportType.MONTHLY -> {
                val yr = param.year
                "Monthly Sales Report for $yr"
            }
            SalesReportType.WEEKLY -> {
                "Weekly Sales Report"
            }
        }
        return s
    }


    internal fun getClientEmail(): Array<String>? {
        return null
    }

}
