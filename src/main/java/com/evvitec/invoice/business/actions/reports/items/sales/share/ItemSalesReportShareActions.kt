/*
 * Entry point for sharing an item sales report. It owns the share, file and dialog services that
 * EmailShare and FileShare reach through their parent.
 */
package com.evvitec.invoice.business.actions.reports.items.sales.share

import android.content.Context
import com.evvitec.invoice.business.abstracts.helper.SimpleHelperParent
import com.evvitec.invoice.business.actions.reports.items.sales.ItemSalesReportFileManager
import com.evvitec.invoice.business.actions.share.ShareManager
import com.evvitec.invoice.business.helper.alert_dialog.MyAlertDialog

class ItemSalesReportShareActions(context: Context): SimpleHelperParent(context) {




    val shareManager = ShareManager(context)
    val fileManager = ItemSalesReportFileManager(context)
    val myAlertDialog = MyAlertDialog()

    /**
     * The children read the services above only when their methods run.
     */
    val emailShare = EmailShare(this)
    val fileShare = FileShare(this)

}
