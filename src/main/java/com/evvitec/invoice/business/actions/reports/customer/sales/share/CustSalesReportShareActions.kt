/*
 * Holds the services shared by the sharing helpers: the share manager, the report file manager and
 * the dialog helper. It then creates the EmailShare and FileShare helpers, each given `this`.
 */
package com.evvitec.invoice.business.actions.reports.customer.sales.share

import android.content.Context

import com.evvitec.invoice.business.abstracts.helper.SimpleHelperParent
import com.evvitec.invoice.business.actions.reports.customer.sales.CustSalesFileManager
import com.evvitec.invoice.business.actions.share.ShareManager
import com.evvitec.invoice.business.helper.alert_dialog.MyAlertDialog

class CustSalesReportShareActions(context: Context) : SimpleHelperParent(context)
{
    val shareManager: ShareManager
    val fileManager: CustSalesFileManager
    val myAlertDialog: MyAlertDialog

    val emailShare: EmailShare
    val fileShare: FileShare


    init {
        shareManager = ShareManager(context)
        fileManager = CustSalesFileManager(context)
        myAlertDialog = MyAlertDialog()
        // The helpers are created last, so every shared service is already assigned before either
        // helper can use it.
        emailShare = EmailShare(this)
        fileShare = FileShare(this)
    }

}
