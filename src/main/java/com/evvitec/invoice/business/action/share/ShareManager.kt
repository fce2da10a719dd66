/*
 * Wraps Android share, SMS and email intents for the given context, turning files into content
 * URIs through the app's FileProvider authority. Each public method builds one intent, adds only
 * the extras whose inputs are present, and starts it. If starting fails, the exception is caught,
 * a toast is shown and the error is passed to CrashReportUtils. PDF, CSV and image sharing first
 * check again that the file exists and stop with a toast if it does not.
 */
package com.evvitec.invoice.business.action.share

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.core.content.FileProvider
import com.evvitec.invoice.business.utilities.CrashReportUtils
import com.evvitec.invoice.business.utilities.FileUtil
import com.evvitec.invoice.business.utilities.StringUtil
import java.io.File

class ShareManager(_context: Context) {

    private val context: Context

    init {
        this.context = _context
    }

    fun shareText(text: String) {
        val sharingIntent = Intent(Intent.ACTION_SEND)
        sharingIntent.type = "text/plain"
        sharingIntent.putExtra(Intent.EXTRA_TEXT, text)

        try {
            context.startActivity(sharingIntent)
        } catch (e: java.lang.Exception) {
            Toast.makeText(
                context,
                "Unable to share/send!", Toast.LENGTH_LONG
            ).show()
            CrashReportUtils.reportCrashLogs(e)
        }

    }


    fun sendSms(text: String, phoneNumber: String) {
        val smsIntent = Intent(Intent.ACTION_SENDTO)
        // The trimmed number is URI-encoded so characters such as '+' survive: "+123" becomes
        // "smsto:%2B123".
        smsIntent.data = Uri.parse("smsto:" + Uri.encode(StringUtil.trim(phoneNumber)))
        // sms_body is the extra that SMS apps read for prefilled text, and ACTION_SENDTO with an
        // smsto: URI limits handlers to messaging apps.
        smsIntent.putExtra("sms_body", text)
        try {
            context.startActivity(smsIntent)
        } catch (e: Exception) {
            Toast.makeText(
                context,
                "'SMS App' have not been installed.", Toast.LENGTH_LONG
            ).show()
            CrashReportUtils.reportCrashLogs(e)
        }
    }


    fun sendEmail(
        toAddresses: Array<String>?, bcc: Array<String>?, subject: String, body: String, attachFile: File?
    ) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.data = Uri.parse("mailto:")
        intent.type = "plain/text"

        // Null or empty arrays, and a subject or body for which StringUtil.isEmpty is true, add no
        // extra, so those fields start unset in the mail app.
        if (toAddresses != null && toAddresses.isNotEmpty()) {
            intent.putExtra(Intent.EXTRA_EMAIL, toAddresses)
        }
        if (bcc != null && bcc.isNotEmpty()) {
            intent.putExtra(Intent.EXTRA_BCC, bcc)
        }
        if (!StringUtil.isEmpty(subject))
            intent.putExtra(Intent.EXTRA_SUBJECT, StringUtil.trim(subject))
        if (!StringUtil.isEmpty(body))
            intent.putExtra(Intent.EXTRA_TEXT, StringUtil.trim(body))

        // The attachment goes out as a content URI from FileProvider, and the authority string
        // must match the provider declared in the manifest. A null or missing file is simply left
        // unattached.
        if (attachFile != null && attachFile.exists()) {
            val bitmapUri = FileProvider.getUriForFile(
                context, "com.evvitec.invoice.business.provider", attachFile
            )
            intent.putExtra(Intent.EXTRA_STREAM, bitmapUri)
        }

        try {
            // The chooser lets the user pick the mail client each time.
            context.startActivity(Intent.createChooser(intent, "Send email..."))
        } catch (e: java.lang.Exception) {
            Toast.makeText(
                context,
                "'Email App' have not been installed.", Toast.LENGTH_LONG
            ).show()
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

    /**
     * Used by sharePDF, sharePDFWithText and shareCSV. The enum picks the MIME type and, through
     * its name, the failure toast: CSV gives "CSV sharing app not installed!".
     */
    private fun shareFileMaster(fileType: FileType, sourceFile: File,
                                message: String?) {
        if (!FileUtil.checkFileExist(sourceFile)) {
            Toast.makeText(
                context,
                "Unable to share. Internal Error!", Toast.LENGTH_LONG
            ).show()
            return
        }

        val uriToFile = FileProvider.getUriForFile(
            context, "com.evvitec.invoice.business.provider", sourceFile
        )

        val share = Intent()
        share.action = Intent.ACTION_SEND
        share.type = if(fileType == FileType.CSV) "application/csv" else "application/pdf"
        share.putExtra(Intent.EXTRA_STREAM, uriToFile)

        if (!StringUtil.isEmpty(message)) {
            share.putExtra(
                Intent.EXTRA_TEXT,
                message
            )
        }

        try {
            // With no chooser, a missing handler shows up as an exception from startActivity, and
            // this catch turns it into a toast.
            context.startActivity(share)
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(
                context,
                "$fileType sharing app not installed!", Toast.LENGTH_LONG
            ).show()
            CrashReportUtils.reportCrashLogs(e)
        }

    }


    fun shareImage(sourceFile: File) {
        shareImageMaster(sourceFile, null)
    }

    fun shareImageWithText(sourceFile: File, message: String?) {
        shareImageMaster(sourceFile, message)
    }

    /**
     * Same flow as shareFileMaster, but with the wildcard image MIME type and a titled chooser. A
     * message that is not empty travels as EXTRA_TEXT beside the image.
     */
    private fun shareImageMaster(sourceFile: File, message: String?) {
        if (!FileUtil.checkFileExist(sourceFile)) {
            Toast.makeText(
                context,
                "Unable to share. Internal Error!", Toast.LENGTH_LONG
            ).show()
            return
        }

        val uriToFile = FileProvider.getUriForFile(
            context, "com.evvitec.invoice.business.provider", sourceFile
        )

        val share = Intent()
        share.action = Intent.ACTION_SEND
        share.type = "image/*"
        share.putExtra(Intent.EXTRA_STREAM, uriToFile)

        if (!StringUtil.isEmpty(message)) {
            share.putExtra(
                Intent.EXTRA_TEXT,
                message
            )
        }

        try {
            context.startActivity(Intent.createChooser(share, "Share image"))
        } catch (e: Exception) {
            e.printStackTrace()

            Toast.makeText(
                context,
                "Image sharing app not installed!", Toast.LENGTH_LONG
            ).show()
            CrashReportUtils.reportCrashLogs(e)
        }
    }

    /**
     * Private to this class; only the MIME type and the toast wording depend on it.
     */
    private enum class FileType {
        PDF, CSV
    }
}
