/*
 * Entry point for rendering an item sales report to HTML. It owns the three builders, and
 * getReportHtml delegates to Bundle, which pulls fragments from the other two.
 */
package com.evvitec.invoice.business.actions.reports.items.sales.html

import android.content.Context
import com.evvitec.invoice.business.abstracts.helper.SimpleHelperParent
import com.evvitec.invoice.business.models.reports.item.ItemSalesReportResult

class ItemSalesReportHtmlActions(context: Context): SimpleHelperParent(context) {

    val bundle = Bundle(this)
    val content = Content(this)
    val stmtHeader = StmtHeader(this)


    public fun getReportHtml(report: ItemSalesReportResult): String {
        return bundle.consolidateHtml(report)
    }
}
