/*
 * Assembles an item sales report titled "Item sales". statementInfo fills the duration, business
 * name and address, and then resultTable adds the header, rows and total row, all from the same
 * param.
 */
package com.evvitec.invoice.business.actions.reports.items.sales.data

import com.evvitec.invoice.business.models.reports.item.ItemSalesReportParam
import com.evvitec.invoice.business.models.reports.item.ItemSalesReportResult

class Build(
    parent: ItemSalesReportDataAction
) : HelperChild(parent) {

    fun getCustSalesReportData(param: ItemSalesReportParam): ItemSalesReportResult {
        val result = ItemSalesReportResult("Item sales")
        parent.statementInfo
            .appendStatementHeader(param, result, p.dataHolderActions.dataHolderSafe)
        parent.resultTable.appendResultTable(param, result)
        return result
    }

}
