/*
 * Owns the three html helpers and exposes getReportHtml as the entry point. Bundle receives this
 * before content and stmtHeader are assigned, which works because Bundle reads them only inside
 * consolidateHtml.
 */
package com.evvitec.invoice.business.action.reports.items.sales.html

import android.content.Context

import com.evvitec.invoice.business.abstracts.helper.SimpleHelperParent
import com.evvitec.invoice.business.models.reports.item.ItemSalesReportResult

class ItemSalesReportHtmlActions(context: Context) : SimpleHelperParent(context) {

    val bundle: Bundle
    val content: Content
    val stmtHeader: StmtHeader

    init {
        bundle = Bundle(this)
        content = Content(this)
        stmtHeader = StmtHeader(this)
    }

    fun getReportHtml(report: ItemSalesReportResult): String {
        return bundle.consolidateHtml(report)
    }
}
