/*
 * Owns the three HTML helpers for a customer statement and exposes getReportHtml as the single
 * entry point. Each helper keeps a reference to this object and reaches its siblings through it
 * when called.
 */
package com.evvitec.invoice.business.action.reports.customer.stmt.html

import android.content.Context

import com.evvitec.invoice.business.abstracts.helper.SimpleHelperParent
import com.evvitec.invoice.business.models.reports.customer.stmt.CustStmtReportResult

class CustStmtHtmlActions(context: Context) : SimpleHelperParent(context) {

    val bundle: Bundle
    val content: Content
    val stmtHeader: StmtHeader

    init {
        bundle = Bundle(this)
        content = Content(this)
        stmtHeader = StmtHeader(this)
    }

    fun getReportHtml(report: CustStmtReportResult): String {
        return bundle.consolidateHtml(report)
    }
}
