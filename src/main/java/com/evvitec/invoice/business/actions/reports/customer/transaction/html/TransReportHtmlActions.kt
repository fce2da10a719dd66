/*
 * Entry point for report HTML. It owns the three builders, which reach each other through it, and
 * returns the finished page from Bundle.
 */
package com.evvitec.invoice.business.actions.reports.customer.transaction.html

import android.content.Context
import com.evvitec.invoice.business.abstracts.helper.SimpleHelperParent
import com.evvitec.invoice.business.models.reports.transactions.TransReportResult

class TransReportHtmlActions(context: Context) : SimpleHelperParent(context) {

    val bundle = Bundle(this)
    val content = Content(this)
    val stmtHeader = StmtHeader(this)

    fun getReportHtml(report: TransReportResult): String {
        return bundle.consolidateHtml(report)
    }

}
