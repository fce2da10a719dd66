/*
 * Holds the context-bound DAO, formatter, dialog, share and file managers that the PDF, CSV and
 * email share helpers reach through their parent reference, and creates those three helpers.
 */
package com.evvitec.invoice.business.action.reports.sales.share

import android.content.Context
import com.evvitec.invoice.business.abstracts.helper.SimpleHelperParent
import com.evvitec.invoice.business.action.FormatterAction
import com.evvitec.invoice.business.action.reports.sales.SalesReportFileManager
import com.evvitec.invoice.business.action.share.ShareManager
import com.evvitec.invoice.business.db.dao.statement.CommonDAO
import com.evvitec.invoice.business.db.entity.User
import com.evvitec.invoice.business.helper.alert_dialog.MyAlertDialog

class SalesReportShareActions(
    context: Context, user: User
): SimpleHelperParent(context) {

    val commonDAO: CommonDAO =
        CommonDAO(context, user)
    val formatterAction: FormatterAction =
        FormatterAction()
    val myAlertDialog: MyAlertDialog =
        MyAlertDialog()
     val shareManager: ShareManager =
        ShareManager(
            context
        )
     val fileManager: SalesReportFileManager =
        SalesReportFileManager(context)



    val emailShare : EmailShare
    val pdfShare : PDFShare
    val csvShare: CSVShare

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so every manager
     * above is already set when the helpers receive this.
     */
    init {
        emailShare = EmailShare(this)
        pdfShare = PDFShare(this)
        csvShare = CSVShare(this)
    }




}
