/*
 * Holds the services the statement share helpers need: the share manager, the statement file
 * manager and the dialog helper. EmailShare and FileShare reach these through parent.
 */
package com.evvitec.invoice.business.action.reports.customer.stmt.share

import android.content.Context

import com.evvitec.invoice.business.abstracts.helper.SimpleHelperParent
import com.evvitec.invoice.business.action.reports.customer.stmt.CustStmtFileManager
import com.evvitec.invoice.business.action.share.ShareManager
import com.evvitec.invoice.business.helper.alert_dialog.MyAlertDialog

class CustStmtReportShareActions(context: Context) : SimpleHelperParent(context) {

	val shareManager: ShareManager
	val fileManager: CustStmtFileManager
	val emailShare: EmailShare
	val fileShare: FileShare
	val myAlertDialog: MyAlertDialog

	init {
		shareManager = ShareManager(context)
		fileManager = CustStmtFileManager(context)
		myAlertDialog = MyAlertDialog()
		// The two helpers are created last, after the services they reach through parent are
		// assigned.
		emailShare = EmailShare(this)
		fileShare = FileShare(this)
	}
}
