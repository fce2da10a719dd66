/*
 * Builds the overview report's summary cards, one IndexCard per status flag for either invoices or
 * estimates, in a fixed order. For each card, createCard copies the caller's filter onto params
 * for the requested statement type. executeQry then runs the overview SQL from the parent's report
 * query builder on the parent DAO's database and formats the amount and count. Finally it sets the
 * flag and passes the card to the parent's StaticMapper for its labels.
 */
package com.evvitec.invoice.business.action.reports.overview

import com.evvitec.invoice.business.action.FormatterAction
import com.evvitec.invoice.business.enums.statement.StatementType
import com.evvitec.invoice.business.lib.Cloner
import com.evvitec.invoice.business.models.reports.overview.statements.overview.IndexCard
import com.evvitec.invoice.business.parcels.statement.FilterQryParams
import com.evvitec.invoice.business.utilities.StringUtil

class Fetch(p: OverviewReportAction) : HelperChild(p) {

    /**
     * Returns six invoice cards in this order; each flag passed here needs a matching case in
     * StaticMapper.appendInvoice, or that card gets no title.
     */
    fun getInvoiceCards(filterQryParams: FilterQryParams): MutableList<IndexCard> {
        val cards: MutableList<IndexCard> = mutableListOf()
        // All
        cards.add(createCard(filterQryParams, StatementType.INVOICE, 0))
        // Unpaid
        cards.add(createCard(filterQryParams, StatementType.INVOICE, 6))
        // Overdue
        cards.add(createCard(filterQryParams, StatementType.INVOICE, 5))
        // Paid
        cards.add(createCard(filterQryParams, StatementType.INVOICE, 3))
        // Partial
        cards.add(createCard(filterQryParams, StatementType.INVOICE, 4))
        // Draft
        cards.add(createCard(filterQryParams, StatementType.INVOICE, 7))
        return cards
    }

    /**
     * Estimates use flags 8 and 9, which only StaticMapper.appendEstimates labels, so invoice and
     * estimate cards never share a flag.
     */
    fun getEstimateCards(filterQryParams: FilterQryParams): MutableList<IndexCard> {
        val cards: MutableList<IndexCard> = mutableListOf()
        // Open
        cards.add(createCard(filterQryParams, StatementType.ESTIMATE, 8))
        // Closed
        cards.add(createCard(filterQryParams, StatementType.ESTIMATE, 9))
        return cards
    }


    private fun createCard(
        filterQryParams: FilterQryParams,
        statementType: StatementType, statusFlag: Int
    ): IndexCard {
        val altFilterQryParams = Cloner.cloneShallow(filterQryParams, FilterQryParams(statementType))
        // Set after the clone so the query and StaticMapper both see the requested type, which
        // executeQry reads with !!.
        altFilterQryParams.statementType = statementType
        return executeQry(altFilterQryParams, statusFlag)
    }

    private fun executeQry(qryParams: FilterQryParams, statusFlag: Int): IndexCard {
        val sql: String = p.statementListAction.aggregate.qryBuilder.reportQry.buildOverviewQry(qryParams, statusFlag)

        val db = p.commonDAO.appDaoSession.database
        val cursor = db.rawQuery(sql, null)
        // Only the first row's amt and row_count columns are read, and the cursor is closed before
        // the card is labeled.
        cursor.moveToFirst()

        // statusFlag has to be set on the card before appendStaticDetails runs, because
        // StaticMapper picks the labels by that flag.
        val card = IndexCard()
        card.amt = FormatterAction.formatCurrency(cursor.getString(cursor.getColumnIndex("amt")))
        val rowCount: String = cursor.getString(cursor.getColumnIndex("row_count"))
        cursor.close()
        card.itemCount = formatCountLabel(rowCount, qryParams.statementType!!)
        // Flags
        card.statusFlag = statusFlag

        // Statics
        p.staticMapper.appendStaticDetails(card, qryParams)


        return card
    }

    /**
     * Builds the count, a space and the singular or plural type name, e.g. "1" for an invoice
     * gives "1 Invoice" and "3" for an estimate gives "3 Estimates"; any other type leaves just
     * the count and a trailing space.
     */
    private fun formatCountLabel(countStr: String, statusType: StatementType): String {
        val count = StringUtil.parseIntegerSafe(countStr)
        val builder = StringBuilder()
        builder.append("${count} ")
        when (statusType) {
            StatementType.INVOICE -> {
                if (count == 1)
                    builder.append("Invoice")
                else
                    builder.append("Invoices")
            }
            StatementType.ESTIMATE -> {
                if(count == 1)
                    builder.append("Estimate")
                else
                    builder.append("Estimates")
            }
            else -> {

            }
        }
        return builder.toString()
    }
}
