/*
 * Entry point for rendering the report HTML. It owns one Bundle, Content and StmtHeader, each of
 * which holds this object as parent so the builders can reach one another, and getReportHtml
 * delegates to Bundle.
 */
package com.evvitec.invoice.business.action.reports.customer.sales.html

import android.content.Context

import com.evvitec.invoice.business.abstracts.helper.SimpleHelperParent
import com.evvitec.invoice.business.models.reports.customer.sales.CustSalesReportResult

class CustSalesHtmlActions(context: Context) : SimpleHelperParent(context) {

    val bundle = Bundle(this)
    val content = Content(this)
    val stmtHeader = StmtHeader(this)

    fun getReportHtml(report: CustSalesReportResult): String {
        return bundle.consolidateHtml(report)
    }
}
