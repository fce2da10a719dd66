/*
 * Creates the managers and the dialog helper that the share helpers use, then the EmailShare and
 * FileShare helpers, which reach them through this parent.
 */
package com.evvitec.invoice.business.action.reports.items.sales.share

import android.content.Context

import com.evvitec.invoice.business.abstracts.helper.SimpleHelperParent
import com.evvitec.invoice.business.action.reports.items.sales.ItemSalesReportFileManager
import com.evvitec.invoice.business.action.share.ShareManager
import com.evvitec.invoice.business.helper.alert_dialog.MyAlertDialog

class ItemSalesReportShareActions(context: Context) : SimpleHelperParent(context) {

    val shareManager: ShareManager
    val fileManager: ItemSalesReportFileManager
    val myAlertDialog: MyAlertDialog
    val emailShare: EmailShare
    val fileShare: FileShare

    /**
     * shareManager, fileManager and myAlertDialog are assigned before emailShare and fileShare are
     * constructed, so they are already set whenever the helpers are created.
     */
    init {
        this.shareManager = ShareManager(context)
        this.fileManager = ItemSalesReportFileManager(context)
        this.myAlertDialog = MyAlertDialog()
        this.emailShare = EmailShare(this)
        this.fileShare = FileShare(this)
    }

}
