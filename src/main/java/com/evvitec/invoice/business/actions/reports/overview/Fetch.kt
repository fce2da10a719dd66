/*
 * Builds the overview report's summary cards, one per status flag, each filled by its own
 * aggregate query. createCard copies the filter for the card's statement type. executeQry runs the
 * SQL from the parent's report query builder on the shared database session and formats the amount
 * and count. StaticMapper adds the display text after the cursor is closed.
 */
package com.evvitec.invoice.business.actions.reports.overview

import com.evvitec.invoice.business.actions.FormatterUtil2
import com.evvitec.invoice.business.enums.statement.StatementType
import com.evvitec.invoice.business.lib.Cloner
import com.evvitec.invoice.business.models.reports.overview.statements.overview.IndexCard
import com.evvitec.invoice.business.parcels.statement.FilterQryParams
import com.evvitec.invoice.business.utilities.lib.StringUtil

class Fetch(parent: OverviewReportAction) : HelperChild(parent) {
    // Status flags are resolved to titles and colors in StaticMapper
    fun getInvoiceCards(filterQryParams: FilterQryParams): List<IndexCard> {
        // Each card runs its own query in turn. Going by StaticMapper's mapping, the list order is
        // Total Issued, Unpaid, Overdue, Paid, Partially Paid, Draft.
        val indexCards = mutableListOf<IndexCard>()
        indexCards.add(createCard(filterQryParams, StatementType.INVOICE, 0))
        indexCards.add(createCard(filterQryParams, StatementType.INVOICE, 6))
        indexCards.add(createCard(filterQryParams, StatementType.INVOICE, 5))
        indexCards.add(createCard(filterQryParams, StatementType.INVOICE, 3))
        indexCards.add(createCard(filterQryParams, StatementType.INVOICE, 4))
        indexCards.add(createCard(filterQryParams, StatementType.INVOICE, 7))
        return indexCards
    }

    fun getEstimateCards(filterQryParams: FilterQryParams): List<IndexCard> {
        val indexCards = mutableListOf<IndexCard>()
        indexCards.add(createCard(filterQryParams, StatementType.ESTIMATE, 8))
        indexCards.add(createCard(filterQryParams, StatementType.ESTIMATE, 9))
        return indexCards
    }

    private fun createCard(filterQryParams: FilterQryParams, statementType: StatementType, statusFlag: Int): IndexCard {
        // Working on a copy leaves the caller's filter untouched, so the same params can serve
        // every card. The type is set again after cloning so that the card's type drives the
        // query, the count label and StaticMapper.
        val clonedParams = Cloner.cloneShallow(filterQryParams, FilterQryParams(statementType))
        clonedParams.statementType = statementType
        return executeQry(clonedParams, statementType, statusFlag)
    }

    private fun executeQry(params: FilterQryParams, statementType: StatementType, statusFlag: Int): IndexCard {
        val qry = p.statementListAction.aggregate.qryBuilder.reportQry.buildOverviewQry(params, statusFlag)
        val rs = p.commonDAO.appDaoSession.database.rawQuery(qry, null)
        val indexCard = try {
            // Only the first row is read. It must hold the columns amt and row_count, and
            // getColumnIndexOrThrow throws if either is absent.
            rs.moveToFirst()
            IndexCard().apply {
                this.statementType = statementType
                this.amt = FormatterUtil2.formatCurrency(rs.getString(rs.getColumnIndexOrThrow("amt")))
                this.itemCount = formatCountLabel(rs.getString(rs.getColumnIndexOrThrow("row_count")), params.statementType)
                this.statusFlag = statusFlag
            }
        } finally {
            // Closing in finally frees the cursor even when reading a column throws.
            rs.close()
        }
        p.staticMapper.appendStaticDetails(indexCard, params)
        return indexCard
    }

    private fun formatCountLabel(countStr: String, statusType: StatementType): String {
        val count = StringUtil.parseIntegerSafe(countStr)
        // For example, "1" gives "1 Invoice", and "3" gives "3 Estimates" for estimates. Other
        // statement types get just the number and a trailing space.
        val itemCount = StringBuilder().append("$count ")
        when (statusType) {
            StatementType.INVOICE -> {
                if (count == 1) itemCount.append("Invoice")
                else itemCount.append("Invoices")
            }
            StatementType.ESTIMATE -> {
                if (count == 1) itemCount.append("Estimate")
                else itemCount.append("Estimates")
            }
            else -> {}
        }
        return itemCount.toString()
    }
}
