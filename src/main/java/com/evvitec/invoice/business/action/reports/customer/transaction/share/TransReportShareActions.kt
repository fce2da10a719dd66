/*
 * Holds the services the share helpers use through parent. They are declared before emailShare and
 * fileShare, so they are already set when those helpers are constructed, although the helpers only
 * read them inside their methods.
 */
package com.evvitec.invoice.business.action.reports.customer.transaction.share

import android.content.Context

import com.evvitec.invoice.business.abstracts.helper.SimpleHelperParent
import com.evvitec.invoice.business.action.reports.customer.transaction.TransReportFileManager
import com.evvitec.invoice.business.action.share.ShareManager
import com.evvitec.invoice.business.helper.alert_dialog.MyAlertDialog

class TransReportShareActions(context: Context) : SimpleHelperParent(context) {

    val shareManager: ShareManager = ShareManager(context)
    val fileManager: TransReportFileManager = TransReportFileManager(context)
    val myAlertDialog: MyAlertDialog = MyAlertDialog()

    val emailShare: EmailShare = EmailShare(this)
    val fileShare: FileShare = FileShare(this)
}
