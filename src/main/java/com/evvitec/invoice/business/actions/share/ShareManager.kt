/*
 * Wraps Android share intents for text, SMS, email, PDF, CSV and images around a single context.
 * Each method fills an Intent and turns any file into a content URI through FileProvider under the
 * app's provider authority. It then starts the activity inside a try that shows a toast and
 * reports the exception if no app handles it. The PDF and CSV entry points share one private
 * builder that differs only in MIME type, and the image entry points share another.
 */
package com.evvitec.invoice.business.actions.share

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.core.content.FileProvider
import com.evvitec.invoice.business.utilities.CrashReportUtils
import com.evvitec.invoice.business.utilities.FileUtil
import com.evvitec.invoice.business.utilities.lib.StringUtil
import java.io.File

class ShareManager(_context: Context) {
    private val context: Context = _context

    /**
     * Starts ACTION_SEND directly without a chooser; if no app handles it, the catch shows a toast
     * and sends a crash report.
     */
    fun shareText(text: String) {
        val i = Intent(Intent.ACTION_SEND)
        i.type = "text/plain"
        i.putExtra(Intent.EXTRA_TEXT, text)
        try {
            context.startActivity(i)
        } catch (e: Exception) {
            Toast.makeText(context, "Unable to share/send!", Toast.LENGTH_LONG).show()
            CrashReportUtils.reportCrashLogs(e)
        }
    }

    fun sendSms(text: String, phoneNumber: String) {
        // fromParts builds an sms URI whose scheme-specific part is the number after
        // StringUtil.trim. ACTION_VIEW then opens a messaging app addressed to that number, with
        // the text in the sms_body extra.
        val smsUri = Uri.fromParts("sms", StringUtil.trim(phoneNumber), null)
        val sendIntent = Intent(Intent.ACTION_VIEW, smsUri)
        sendIntent.putExtra("sms_body", text)
        try {
            context.startActivity(sendIntent)
        } catch (e: Exception) {
            Toast.makeText(context, "'SMS App' have not been installed.", Toast.LENGTH_LONG).show()
            CrashReportUtils.reportCrashLogs(e)
        }
    }

    fun sendEmail (toAddresses: Array<String>?, bcc: Array<String>?, subject: String,
                   body: String, attachFile: File?) {
        val emailIntent = Intent(Intent.ACTION_SEND)
        emailIntent.type = "text/plain"
        // Each extra is added only when it has content. Null or empty address arrays, an empty
        // subject or body, and a missing attachment are left off, so the mail app starts with
        // those fields blank.
        if (toAddresses != null && toAddresses.isNotEmpty()) {
            emailIntent.putExtra(Intent.EXTRA_EMAIL, toAddresses)
        }
        if (bcc != null && bcc.isNotEmpty()) {
            emailIntent.putExtra(Intent.EXTRA_BCC, bcc)
        }
        if (!StringUtil.isEmpty(subject)) {
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, StringUtil.trim(subject))
        }
        if (!StringUtil.isEmpty(body)) {
            emailIntent.putExtra(Intent.EXTRA_TEXT, StringUtil.trim(body))
        }
        if (attachFile != null && attachFile.exists()) {
            // The file is exposed as a content URI rather than a file path so the receiving app
            // can read it; the authority has to match the FileProvider declared for the app.
            val contentUri = FileProvider.getUriForFile(context,
                "com.evvitec.invoice.business.provider", attachFile)
            emailIntent.putExtra(Intent.EXTRA_STREAM, contentUri)
        }
        // check if there is an app to send email.
        try {
            // Wrapping the intent in a chooser makes the user pick the target app each time
            // instead of going to a default.
            context.startActivity(Intent.createChooser(emailIntent, "Send email..."))
        } catch (e: Exception) {
            Toast.makeText(context, "'Email App' have not been installed.",
                Toast.LENGTH_LONG).show()
            CrashReportUtils.reportCrashLogs(e)
        }
    }

    fun sharePDF(sourceFile: File) {
        shareFileMaster(FileType.PDF, sourceFile, null)
    }

    fun sharePDFWithText(sourceFile: File, message: String?) {
        shareFileMaster(FileType.PDF, sourceFile, message)
    }

    fun shareCSV(sourceFile: File) {
        shareFileMaster(FileType.CSV, sourceFile, null)
    }

    private fun shareFileMaster(fileType : FileType, file: File?, text: String?) {
        // Only a file that passes checkFileExist reaches the !! below.
        if (!FileUtil.checkFileExist(file)) {
            Toast.makeText(context, "Unable to share. Internal Error!", Toast.LENGTH_LONG).show()
            return
        }
        val imageUri = FileProvider.getUriForFile(context,
            "com.evvitec.invoice.business.provider", file!!)

        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        // The enum picks the MIME type, and its name also appears in the failure toast; for
        // example, CSV gives "CSV sharing app not installed!".
        shareIntent.type = when(fileType) {
            FileType.CSV -> "application/csv"
            FileType.PDF -> "application/pdf"
        }
        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri)
        if (!StringUtil.isEmpty(text)) {
            shareIntent.putExtra(Intent.EXTRA_TEXT, text)
        }
        try {
            context.startActivity(shareIntent)
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(context, "$fileType sharing app not installed!",
                Toast.LENGTH_LONG).show()
            CrashReportUtils.reportCrashLogs(e)
        }
    }

    fun shareImage(sourceFile: File) {
        shareImageMaster(sourceFile, null)
    }

    fun shareImageWithText(sourceFile: File, message: String?) {
        shareImageMaster(sourceFile, message)
    }

    private fun shareImageMaster(sourceImageFile: File?, text: String?) {
        if (!FileUtil.checkFileExist(sourceImageFile)) {
            Toast.makeText(context, "Unable to share. Internal Error!", Toast.LENGTH_LONG).show()
            return
        }
        val imageUri = FileProvider.getUriForFile(context,
            "com.evvitec.invoice.business.provider", sourceImageFile!!)

        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        // Uses the wildcard image type and, unlike the PDF and CSV path, a chooser titled "Share
        // image".
        shareIntent.type = "image/*"
        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
        if (!StringUtil.isEmpty(text)) {
            shareIntent.putExtra(Intent.EXTRA_TEXT, text)
        }
        try {
            context.startActivity(Intent.createChooser(shareIntent, "Share image"))
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(context, "Image sharing app not installed!", Toast.LENGTH_LONG).show()
            CrashReportUtils.reportCrashLogs(e)
        }
    }

    private enum class FileType {
        PDF,
        CSV
    }

}
