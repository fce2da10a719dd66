/*
 * Fills in the fixed display details of an overview card from its statement type and status flag:
 * title, list screen title, color resource and an optional hint. Fetch calls it after the query
 * values are set. The statement type is read from the filter params, not from the card.
 */
package com.evvitec.invoice.business.actions.reports.overview

import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.enums.statement.StatementType
import com.evvitec.invoice.business.exception.BusinessException
import com.evvitec.invoice.business.models.reports.overview.statements.overview.IndexCard
import com.evvitec.invoice.business.parcels.statement.FilterQryParams

class StaticMapper(parent: OverviewReportAction) : HelperChild(parent) {
    fun appendStaticDetails(card: IndexCard, params: FilterQryParams) {
        // Only invoice and estimate filters are supported. Any other type throws
        // BusinessException, which propagates out of Fetch's card lists.
        when (params.statementType) {
            StatementType.INVOICE -> appendInvoice(card)
            StatementType.ESTIMATE -> appendEstimates(card)
            else -> throw BusinessException("Invalid stmt type for report")
        }
    }

    private fun appendInvoice(card: IndexCard) {
        // A flag with no branch leaves the card's text and color as they were. Flags 3 and 4 share
        // teal, and only 6 and 7 set a hint.
        when (card.statusFlag) {
            0 -> {
                card.title = "Total Issued"
                card.activityTitle = "All Invoices"
                card.colorId = R.color.black_4
            }
            1 -> {
                card.title = "Sent"
                card.activityTitle = "Sent Invoices"
                card.colorId = R.color.colorPrimary
            }

            3 -> {
                card.title = "Paid"
                card.activityTitle = "Paid Invoices"
                card.colorId = R.color.teal
            }
            4 -> {
                card.title = "Partially Paid"
                card.activityTitle = "Partially paid Invoices"
                card.colorId = R.color.teal
            }

            5 -> {
                card.title = "Overdue"
                card.activityTitle = "Overdue Invoices"
                card.colorId = R.color.red_good
            }

            6 -> {
                card.title = "Unpaid"
                card.activityTitle = "Unpaid Invoices"
                card.colorId = R.color.secondary_color
                card.hint = "* (Outstanding + Overdue)"
            }

            7 -> {
                card.title = "Draft"
                card.activityTitle = "Draft Invoices"
                card.colorId = R.color.black_6
                card.hint = "* Invoices which has not valid total & due amt"
            }
        }
    }

    private fun appendEstimates(card: IndexCard) {
        // Estimates use their own flag numbers, 8 and 9, so a flag from the invoice set matches
        // nothing here.
        when (card.statusFlag) {
            8 -> {
                card.title = "Open"
                card.activityTitle = "Open Estimates"
                card.colorId = R.color.black_4
            }
            9 -> {
                card.title = "Closed"
                card.activityTitle = "Closed Estimates"
                card.colorId = R.color.colorPrimary
            }
        }
    }
}
