/*
 * Holds the shared dependencies for sales report sharing, all built from one context: DAO,
 * formatter, dialog helper, share manager and file manager. It also owns the email, PDF and CSV
 * share helpers that use them.
 */
package com.evvitec.invoice.business.actions.reports.sales.share

import android.content.Context
import com.evvitec.invoice.business.abstracts.helper.SimpleHelperParent
import com.evvitec.invoice.business.actions.FormatterUtil2
import com.evvitec.invoice.business.actions.reports.sales.SalesReportFileManager
import com.evvitec.invoice.business.actions.share.ShareManager
import com.evvitec.invoice.business.db.dao.statement.CommonDAO
import com.evvitec.invoice.business.db.entity.User
import com.evvitec.invoice.business.helper.alert_dialog.MyAlertDialog

class SalesReportShareActions (
    context: Context,
    user : User
) : SimpleHelperParent(context) {

    val commonDAO = CommonDAO(context, user)
    val formatterUtil2 = FormatterUtil2()
    val myAlertDialog = MyAlertDialog()
    val shareManager = ShareManager(context)
    val fileManager = SalesReportFileManager(context)

    /**
     * The helpers are created last, so every manager above is already set when each helper
     * receives this.
     */
    val emailShare = EmailShare(this)
    val pdfShare = PDFShare(this)
    val csvShare = CSVShare(this)

}
