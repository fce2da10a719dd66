/*
 * Builds an item sales report titled "Item sales". The heading fields are filled from the
 * parameters and the data holder first, then the result table's rows, total footer and header.
 */
package com.evvitec.invoice.business.action.reports.items.sales.data

import com.evvitec.invoice.business.models.reports.item.ItemSalesReportParam
import com.evvitec.invoice.business.models.reports.item.ItemSalesReportResult

class Build(parent: ItemSalesReportDataAction) : HelperChild(parent) {

    fun getCustSalesReportData(param: ItemSalesReportParam): ItemSalesReportResult {
        val result = ItemSalesReportResult("Item sales")
        parent.statementInfo.appendStatementHeader(param, result,
            p.dataHolderActions.getDataHolderSafe())
        parent.resultTable.appendResultTable(param, result)
        return result
    }

}
