/*
 * Emails a statement file as an attachment. The PDF path sends whatever file already exists. The
 * CSV path first generates the file, waits one second after generation reports back, closes the
 * progress dialog and then sends. Both paths end in sendEmail, which stops with a toast when the
 * file is missing.
 */
package com.evvitec.invoice.business.action.reports.customer.stmt.share

import android.os.Handler
import android.widget.Toast

import com.evvitec.invoice.business.models.reports.customer.stmt.CustStmtReportResult
import com.evvitec.invoice.business.utilities.FileUtil

class EmailShare(parent: CustStmtReportShareActions) : HelperChild(parent) {

	fun sendEmailPDF() {
		sendEmail(false)
	}

	fun sendEmailCSV(result: CustStmtReportResult?) {
		if (result == null) {
			Toast.makeText(parent.context, "Unable to share/send. Internal Error. 199", Toast.LENGTH_LONG).show()
			return
		}
		val dialog = parent.myAlertDialog
				.openTextProgressDialog(parent.context, "", "Preparing csv...")
		parent.fileManager.generateCSV(result) {
			Handler().postDelayed({
				dialog.dismiss()
				sendEmail(true)
			}, 1000)
		}
	}

	internal fun sendEmail(isCSV: Boolean) {
		val keyFile = if (isCSV) parent.fileManager.shareCSV else parent.fileManager.sharePDF
		if (!FileUtil.checkFileExist(keyFile.absolutePath)) {
			Toast.makeText(parent.context, "Unable to share/send. File Not Exists", Toast.LENGTH_LONG).show()
			return
		}
		// No recipients are supplied, since clientEmail is always null, and the body is empty;
		// only the subject and the attachment are set.
		val clientEmail = clientEmail
		val emailSubject = getEmailSubject(isCSV)
		parent.shareManager.sendEmail(clientEmail, null, emailSubject, "", keyFile)
	}

	private val clientEmail: Array<String>?
		get() = null

	private fun getEmailSubject(isCSV: Boolean): String {
		return if (isCSV) "Customer Statement - CSV" else "Customer Statement - PDF"
	}

}
