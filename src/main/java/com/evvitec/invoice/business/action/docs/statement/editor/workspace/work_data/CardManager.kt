/*
 * Builds the title card shown for a statement. Its status flag chooses the card's title,
 * background color, icon and an HTML description made from currency-formatted amounts. Invoice,
 * estimate, purchase order and purchase statuses each have their own branches, while sent status,
 * starred status and sent date are copied whatever the status. If no status flag is found, no card
 * is produced and WorkspaceData.card becomes null.
 */
package com.evvitec.invoice.business.action.docs.statement.editor.workspace.work_data

import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.action.FormatterAction
import com.evvitec.invoice.business.action.docs.statement.StatementFlagActions
import com.evvitec.invoice.business.db.entity.Invoice
import com.evvitec.invoice.business.enums.statement.StatusFlagType
import com.evvitec.invoice.business.models.docs.statement.editor.workspace.TitleCard
import com.evvitec.invoice.business.models.docs.statement.editor.workspace.WorkspaceData

class CardManager(parent: WorkspaceDataActions) : HelperChild(parent) {



    /**
     * Replaces any card already on workspaceData, with null when the invoice has no status flag.
     */
    fun appendTitleCard(workspaceData: WorkspaceData, invoice: Invoice) {
        workspaceData.card = getCard(invoice)
    }

    private fun getCard(invoice: Invoice): TitleCard? {
        val result = TitleCard()
        // The elvis return exits before any formatting, so an invoice without a flag gives null
        // instead of an empty card.
        val statusFlagType: StatusFlagType =
            StatementFlagActions.getStatusFlag(invoice) ?: return null
        // All three amounts are formatted up front, although each branch uses only one or two of
        // them.
        val totalAmt =
            FormatterAction.formatCurrency(invoice.invoiceAmt)
        val balanceAmt =
            FormatterAction.formatCurrency(invoice.balanceAmt)
        val paidAmt =
            FormatterAction.formatCurrency(invoice.paidAmt)

        result.statusFlagType = statusFlagType
        result.statusSent = invoice.sentStatus
        result.statusStarred = invoice.importantStatus
        result.sentDate = FormatterAction.getReadableDate(invoice.sentDate)

        // Descriptions wrap the amounts in <strong> tags, so whatever shows them must render HTML;
        // colors are hex strings and icons are drawable resource ids.
        when (statusFlagType) {

            // inv
            StatusFlagType.PAID -> {
                result.title = "Paid"
                result.bgColor = "#00cc99"
                result.resIdImgStatus = R.drawable.icon_currency_dollar
                result.description = "Paid <strong>$paidAmt</strong>"
            }

            // inv
            StatusFlagType.OVERDUE -> {
                result.title = "Overdue"
                result.bgColor = "#ff8080"
                result.resIdImgStatus = R.drawable.icon_warning_gray
                // The overdue text comes from the due date and follows the balance, giving
                // "Balance due <strong>balance</strong> and overdue text. ".
                val overdue: String =
                    StatementFlagActions.getOverDueText(invoice.dueDate)
                result.description = "Balance due <strong>$balanceAmt</strong> and $overdue. "
            }

            // inv
            StatusFlagType.PARTIALLY_PAID -> {
                result.title = "Partially Paid"
                result.bgColor = "#2FB8C7"
                result.resIdImgStatus = R.drawable.icon_currency_dollar
                // Joins the paid amount, the remaining balance and the due-date countdown, giving
                // "Paid <strong>X</strong>. Balance remaining <strong>Y</strong>. " followed by
                // the days-remaining text.
                result.description = ("Paid <strong>" + paidAmt + "</strong>"
                        + ". Balance remaining <strong>" + balanceAmt + "</strong>"
                        + ". " + StatementFlagActions.getDaysRemainingForDue(invoice.dueDate))
            }

            // inv
            StatusFlagType.UNPAID -> {
                result.title = "Unpaid"
                result.bgColor = "#2F7CC7"
                result.resIdImgStatus = R.drawable.icon_payment
                result.description = ("Balance due <strong>" + balanceAmt + "</strong>"
                        + ". " + StatementFlagActions.getDaysRemainingForDue(invoice.dueDate))
            }

            // inv
            StatusFlagType.DRAFT -> {
                // Drafts show the balance but no due-date text.
                result.title = "Draft"
                result.bgColor = "#383942"
                result.resIdImgStatus = R.drawable.icon_payment
                result.description = "Balance due <strong>" + balanceAmt + "</strong>. "
            }

            // est
            StatusFlagType.EST_OPEN -> {
                // Estimate and purchase order cards describe the total rather than the paid or
                // balance amounts.
                result.title = "Open"
                result.bgColor = "#383942"
                result.resIdImgStatus = R.drawable.icon_payment
                result.description = "Total amount <strong>$totalAmt</strong>"
            }

            // est
            StatusFlagType.EST_CLOSE -> {
                result.title = "Closed"
                result.bgColor = "#00cc99"
                result.resIdImgStatus = R.drawable.ic_action_check_gray
                result.description = "Total amount <strong>$totalAmt</strong>"
            }

            // po
            StatusFlagType.PO_OPEN -> {
                result.title = "Ordered"
                result.bgColor = "#f3af1d"
                result.resIdImgStatus = R.drawable.icon_payment
                result.description = "Total amount <strong>$totalAmt</strong>"
            }

            // po
            StatusFlagType.PO_PARTIAL -> {
                result.title = "Partially Delivered"
                result.bgColor = "#30dfcc"
                result.resIdImgStatus = R.drawable.icon_payment
                result.description = "Total amount <strong>$totalAmt</strong>"
            }

            // po
            StatusFlagType.PO_DELIVERED -> {
                result.title = "Delivered"
                result.bgColor = "#2cbb69"
                result.resIdImgStatus = R.drawable.ic_action_check_black
                result.description = "Total amount <strong>$totalAmt</strong>"
            }

            // po
            StatusFlagType.PO_CANCELLED -> {
                result.title = "Canceled"
                result.bgColor = "#ff6969"
                result.resIdImgStatus = R.drawable.icon_warning_gray
                result.description = "Total amount <strong>$totalAmt</strong>"
            }

            // pur
            StatusFlagType.PUR_PAID -> {
                result.title = "Paid"
                result.bgColor = "#2cbb69"
                result.resIdImgStatus = R.drawable.ic_action_check_gray
                result.description = "Paid <strong>$paidAmt</strong>"
            }

            // pur
            StatusFlagType.PUR_PARTIAL -> {
                result.title = "Partially Paid"
                result.bgColor = "#30dfcc"
                result.resIdImgStatus = R.drawable.icon_currency_dollar
                result.description = "Paid <strong>$paidAmt</strong>"
            }

            // pur
            StatusFlagType.PUR_UNPAID -> {
                result.title = "Unpaid"
                result.bgColor = "#ff6969"
                result.resIdImgStatus = R.drawable.icon_payment
                result.description = "Paid <strong>$paidAmt</strong>"
            }

            else -> {}
        }

        // For a status with no branch, the card still carries the status flag, sent fields and
        // date, but title, color, icon and description keep TitleCard's defaults.
        return result
    }
}
