/*
 * Owns the three HTML helpers and builds the report page by delegating to Bundle, which pulls the
 * other two fragments through this object at call time.
 */
package com.evvitec.invoice.business.action.reports.customer.transaction.html

import android.content.Context

import com.evvitec.invoice.business.abstracts.helper.SimpleHelperParent
import com.evvitec.invoice.business.models.reports.transactions.TransReportResult

class TransReportHtmlActions(context: Context) : SimpleHelperParent(context) {

    val bundle: Bundle = Bundle(this)
    val content: Content = Content(this)
    val stmtHeader: StmtHeader = StmtHeader(this)

    fun getReportHtml(report: TransReportResult): String {
        return bundle.consolidateHtml(report)
    }
}
