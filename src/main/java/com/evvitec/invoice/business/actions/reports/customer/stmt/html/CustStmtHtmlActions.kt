/*
 * Entry point that turns a CustStmtReportResult into statement HTML. It owns the three helpers,
 * which reach one another through this object, and getReportHtml passes the whole build to bundle.
 */
package com.evvitec.invoice.business.actions.reports.customer.stmt.html

import android.content.Context

import com.evvitec.invoice.business.abstracts.helper.SimpleHelperParent
import com.evvitec.invoice.business.models.reports.customer.stmt.CustStmtReportResult

class CustStmtHtmlActions(context: Context) : SimpleHelperParent(context) {
    val bundle = Bundle(this)
    val content = Content(this)
    val stmtHeader = StmtHeader(this)

    fun getReportHtml(
        report: CustStmtReportResult,
    ): String {
        return bundle.consolidateHtml(report)
    }
}
