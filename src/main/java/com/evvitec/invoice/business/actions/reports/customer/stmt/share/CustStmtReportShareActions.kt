/*
 * Holds the services shared by the statement email and share actions: a share manager, the file
 * manager that holds the PDF and CSV files, and a dialog helper. EmailShare and FileShare are
 * declared last, so these fields are already set when the two are built.
 */
package com.evvitec.invoice.business.actions.reports.customer.stmt.share

import android.content.Context

import com.evvitec.invoice.business.abstracts.helper.SimpleHelperParent
import com.evvitec.invoice.business.actions.reports.customer.stmt.CustStmtFileManager
import com.evvitec.invoice.business.actions.share.ShareManager
import com.evvitec.invoice.business.helper.alert_dialog.MyAlertDialog

class CustStmtReportShareActions(context: Context) : SimpleHelperParent(context) {

    val shareManager: ShareManager = ShareManager(context)
    val fileManager = CustStmtFileManager(context)
    val myAlertDialog = MyAlertDialog()

    val emailShare = EmailShare(this)
    val fileShare = FileShare(this)
}
