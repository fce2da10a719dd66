/*
 * Holds the share manager, report file manager and MyAlertDialog that EmailShare and FileShare use
 * through their parent, plus one instance of each helper. Callers start any share from emailShare
 * or fileShare.
 */
package com.evvitec.invoice.business.actions.reports.customer.transaction.share

import android.content.Context
import com.evvitec.invoice.business.abstracts.helper.SimpleHelperParent
import com.evvitec.invoice.business.actions.reports.customer.transaction.TransReportFileManager
import com.evvitec.invoice.business.actions.share.ShareManager
import com.evvitec.invoice.business.helper.alert_dialog.MyAlertDialog

class TransReportShareActions(context: Context) : SimpleHelperParent(context) {

    val shareManager = ShareManager(context)
    val fileManager = TransReportFileManager(context)
    val myAlertDialog = MyAlertDialog()
    val emailShare = EmailShare(this)
    val fileShare = FileShare(this)


}
