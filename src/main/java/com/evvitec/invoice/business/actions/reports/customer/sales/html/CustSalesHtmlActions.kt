/*
 * Owns the three HTML helpers and hands each of them `this`, so Bundle can call back into
 * stmtHeader and content while it builds the page.
 */
package com.evvitec.invoice.business.actions.reports.customer.sales.html

import android.content.Context

import com.evvitec.invoice.business.abstracts.helper.SimpleHelperParent
import com.evvitec.invoice.business.models.reports.customer.sales.CustSalesReportResult

class CustSalesHtmlActions(context: Context) : SimpleHelperParent(context)
{
    val bundle = Bundle(this)
    val content = Content(this)
    val stmtHeader = StmtHeader(this)

    /**
     * Single entry point: turns a report result into the full HTML page.
     */
    fun getReportHtml(report: CustSalesReportResult) : String
    {
        return bundle.consolidateHtml(report)
    }
}
