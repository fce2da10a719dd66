/*
 * Lists installed apps that can handle mailto links and opens a plain-text send intent aimed at
 * one chosen package. getEmailApps returns the package id, label and icon of each matching
 * activity. sendEmail takes a package name, fills recipients, subject, body and an optional file
 * attachment from EmailIntentParams, and shows a chooser limited to that package.
 */
package com.evvitec.invoice.business.ui.fragments.general.email_share.action

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.widget.Toast

import androidx.core.content.FileProvider

import com.evvitec.invoice.business.abstracts.helper.SimpleHelperParent
import com.evvitec.invoice.business.ui.fragments.general.email_share.models.AppInfo
import com.evvitec.invoice.business.ui.fragments.general.email_share.models.EmailIntentParams
import com.evvitec.invoice.business.utilities.CrashReportUtils
import com.evvitec.invoice.business.utilities.lib.ArrayUtils
import com.evvitec.invoice.business.utilities.lib.StringUtil

class EmailIntentActions(context: Context) : SimpleHelperParent(context) {
    fun getEmailApps(): List<AppInfo> {
        val list = ArrayList<AppInfo>()

        // A bare mailto: URI with ACTION_SENDTO matches only activities that declare mailto
        // handling, so apps that just accept text/plain shares are not listed.
        val sendIntent = Intent(Intent.ACTION_SENDTO)
        sendIntent.data = Uri.parse("mailto:")

        val packageManager = context.packageManager
        val resInfoList = packageManager.queryIntentActivities(sendIntent, 0)
        // Each matching activity yields one entry, so a package with two mailto activities appears
        // twice.
        for (i in resInfoList.indices) {
            try {
                val resolveInfo = resInfoList[i]
                val packageName = resolveInfo.activityInfo.packageName
                val appName = packageManager.getApplicationLabel(
                    packageManager.getApplicationInfo(
                        packageName,
                        PackageManager.GET_META_DATA
                    )
                ).toString()
                val icon = packageManager.getApplicationIcon(packageName)

                list.add(AppInfo(packageId = packageName, appName = appName, icon = icon))
            } catch (e: Exception) {
                e.printStackTrace()
                CrashReportUtils.reportCrashLogs(e)
            }
        }

        return list
    }

    fun sendEmail(params: EmailIntentParams, packageName: String) {
        val emailIntent = Intent(Intent.ACTION_SEND)
        emailIntent.type = "text/plain"
        // setPackage limits the chooser below to send activities of this one package.
        emailIntent.setPackage(packageName)
        // Recipient and BCC extras are added only when ArrayUtils.isEmpty reports the array as
        // non-empty.
        if (!ArrayUtils.isEmpty(params.toAddresses)) {
            emailIntent.putExtra(Intent.EXTRA_EMAIL, params.toAddresses)
        }
        if (!ArrayUtils.isEmpty(params.bcc)) {
            emailIntent.putExtra(Intent.EXTRA_BCC, params.bcc)
        }
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, StringUtil.trim(params.subject))
        emailIntent.putExtra(Intent.EXTRA_TEXT, StringUtil.trim(params.body))
        // An attachment is added only when a file is set and exists; a missing file sends the mail
        // without EXTRA_STREAM. The authority must match a FileProvider declared in the manifest
        // whose paths cover this file, or getUriForFile throws.
        if (params.attachFile != null) {
            if (params.attachFile!!.exists()) {
                val uri = FileProvider.getUriForFile(
                    context,
                    "com.evvitec.invoice.business.provider",
                    params.attachFile!!
                )
                emailIntent.putExtra(Intent.EXTRA_STREAM, uri)
            }
        }

        // If no activity can take the intent, startActivity throws; the user gets a toast and the
        // exception is reported.
        try {
            context.startActivity(
                Intent.createChooser(
                    emailIntent,
                    "Send email..."
                )
            )
        } catch (ex: Exception) {
            Toast.makeText(
                context,
                "'Email App' have not been installed.",
                Toast.LENGTH_LONG
            ).show()
            CrashReportUtils.reportCrashLogs(ex)
        }
    }
}
