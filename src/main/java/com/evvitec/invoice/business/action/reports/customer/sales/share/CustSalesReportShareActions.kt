/*
 * Groups what the sharing helpers use: one ShareManager, CustSalesFileManager and MyAlertDialog
 * per context. It also holds the EmailShare and FileShare, which reach these through this object
 * as parent.
 */
package com.evvitec.invoice.business.action.reports.customer.sales.share

import android.content.Context

import com.evvitec.invoice.business.abstracts.helper.SimpleHelperParent
import com.evvitec.invoice.business.action.reports.customer.sales.CustSalesFileManager
import com.evvitec.invoice.business.action.share.ShareManager
import com.evvitec.invoice.business.helper.alert_dialog.MyAlertDialog

class CustSalesReportShareActions(context: Context) : SimpleHelperParent(context) {

    val shareManager = ShareManager(context)
    val fileManager = CustSalesFileManager(context)
    val myAlertDialog = MyAlertDialog()

    /**
     * Declared after the managers. The children only read the managers through parent when their
     * methods run.
     */
    val emailShare = EmailShare(this)
    val fileShare = FileShare(this)
}
