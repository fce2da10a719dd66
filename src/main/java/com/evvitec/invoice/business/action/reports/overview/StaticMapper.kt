/*
 * Fills in an overview card's display details (title, list title, color resource and sometimes a
 * hint). It chooses them first by the params' statement type and then by the card's status flag,
 * which must already be set.
 */
package com.evvitec.invoice.business.action.reports.overview

import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.enums.statement.StatementType
import com.evvitec.invoice.business.exception.BusinessException
import com.evvitec.invoice.business.models.reports.overview.statements.overview.IndexCard
import com.evvitec.invoice.business.parcels.statement.FilterQryParams

/**
 * Maps static details to cards
 */
class StaticMapper(p: OverviewReportAction) : HelperChild(p) {

    /**
     * Any type other than INVOICE or ESTIMATE, including null, ends in a BusinessException, so
     * only those two kinds of card can be labeled.
     */
    fun appendStaticDetails(card: IndexCard, params: FilterQryParams) {
        when (params.statementType) {
            StatementType.INVOICE -> appendInvoice(card)
            StatementType.ESTIMATE -> appendEstimates(card)
            else -> {
                throw BusinessException("Invalid stmt type for report")
            }
        }
    }

    /**
     * Flags with no case here, such as 2 or the estimate flags 8 and 9, leave the card's labels
     * untouched; only flags 6 and 7 also set a hint.
     */
    private fun appendInvoice(card: IndexCard) {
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
            // Paid and Partially Paid share the teal color, so only the title tells them apart.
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
                card.colorId = R.color.colorPrimary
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

    /**
     * Only flags 8 and 9 are labeled; any other flag leaves the estimate card without title or
     * color.
     */
    private fun appendEstimates(card: IndexCard) {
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
