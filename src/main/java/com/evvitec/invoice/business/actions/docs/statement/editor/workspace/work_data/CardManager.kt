/*
 * Builds the title card of a statement workspace. appendTitleCard stores whatever getCard returns.
 * getCard asks StatementFlagActions for the status flag of the invoice, copies the sent, starred
 * and sent-date fields, and then picks a title, background colour, icon and HTML description for
 * each flag. Amounts come from the totals stored on the invoice itself, not from the InvoiceResult
 * that Basic computes. The EST_, PO_ and PUR_ flags form separate groups of cases next to the
 * plain invoice flags.
 */
package com.evvitec.invoice.business.actions.docs.statement.editor.workspace.work_data

import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.actions.FormatterUtil2
import com.evvitec.invoice.business.actions.docs.statement.StatementFlagActions
import com.evvitec.invoice.business.db.entity.Invoice
import com.evvitec.invoice.business.enums.statement.StatusFlagType
import com.evvitec.invoice.business.models.docs.statement.editor.workspace.TitleCard
import com.evvitec.invoice.business.models.docs.statement.editor.workspace.WorkspaceData

class CardManager(parent: WorkspaceDataActions) :
    HelperChild(parent) {

    /**
     * Sets card to null when the invoice has no status flag, so readers of workspaceData.card have
     * to handle a missing card.
     */
    fun appendTitleCard(workspaceData: WorkspaceData, invoice: Invoice) {
        workspaceData.card = getCard(invoice)
    }

    private fun getCard(invoice: Invoice): TitleCard? {
        val card = TitleCard()
        // On this early return the empty TitleCard created above is dropped, and no formatting or
        // field setting runs.
        val statusFlag = StatementFlagActions.getStatusFlag(invoice) ?: return null
        // The three amounts are formatted once here so every branch below interpolates the same
        // strings.
        val invoiceAmt = FormatterUtil2.formatCurrency(invoice.invoiceAmt)
        val balanceAmt = FormatterUtil2.formatCurrency(invoice.balanceAmt)
        val paidAmt = FormatterUtil2.formatCurrency(invoice.paidAmt)

        // These shared fields are set before the branch and apply to every flag.
        card.apply {
            statusFlagType = statusFlag
            statusSent = invoice.sentStatus
            statusStarred = invoice.importantStatus
            sentDate = FormatterUtil2.getReadableDate(invoice.sentDate)
        }

        // This is a when statement, not an expression, so any flag not listed leaves title,
        // bgColor, resIdImgStatus and description at their TitleCard defaults.
        when (statusFlag) {
            StatusFlagType.PAID -> {
                card.apply {
                    title = "Paid"
                    bgColor = "#2cbb69"
                    resIdImgStatus = R.drawable.icon_currency_dollar
                    // Descriptions are HTML fragments with the formatted amount wrapped in
                    // <strong> tags.
                    description = "Paid <strong>$paidAmt</strong>"
                }
            }

            StatusFlagType.OVERDUE -> {
                card.apply {
                    title = "Overdue"
                    bgColor = "#ff6455"
                    resIdImgStatus = R.drawable.icon_warning_gray
                    // getOverDueText supplies the overdue wording from dueDate, and a trailing ".
                    // " closes the sentence here. The other branches end with the due-date text
                    // and add nothing after it.
                    description = "Balance due <strong>$balanceAmt</strong> and " +
                            StatementFlagActions.getOverDueText(invoice.dueDate) + ". "
                }
            }

            StatusFlagType.PARTIALLY_PAID -> {
                card.apply {
                    title = "Partially Paid"
                    bgColor = "#2FB8C7"
                    resIdImgStatus = R.drawable.icon_currency_dollar
                    // Shows both the paid and the remaining amounts, then appends the text from
                    // getDaysRemainingForDue for dueDate.
                    description =
                        "Paid <strong>$paidAmt</strong>. Balance remaining <strong>$balanceAmt</strong>. " + StatementFlagActions.getDaysRemainingForDue(
                            invoice.dueDate
                        )
                }
            }

            StatusFlagType.UNPAID -> {
                card.apply {
                    title = "Unpaid"
                    bgColor = "#405871"
                    resIdImgStatus = R.drawable.icon_payment
                    description = "Balance due <strong>$balanceAmt</strong>. " +
                            StatementFlagActions.getDaysRemainingForDue(invoice.dueDate)
                }
            }

            StatusFlagType.DRAFT -> {
                card.apply {
                    title = "Draft"
                    bgColor = "#383942"
                    resIdImgStatus = R.drawable.icon_payment
                    // Draft shows only the balance and adds no due-date text.
                    description = "Balance due <strong>$balanceAmt</strong>. "
                }
            }

            // The EST_ and PO_ flags all describe the full invoiceAmt rather than the paid or
            // balance amounts.
            StatusFlagType.EST_OPEN -> {
                card.apply {
                    title = "Open"
                    bgColor = "#383942"
                    resIdImgStatus = R.drawable.icon_payment
                    description = "Total amount <strong>$invoiceAmt</strong>"
                }
            }

            StatusFlagType.EST_CLOSE -> {
                card.apply {
                    title = "Closed"
                    bgColor = "#2cbb69"
                    resIdImgStatus = R.drawable.ic_action_check_gray
                    description = "Total amount <strong>$invoiceAmt</strong>"
                }
            }

            StatusFlagType.PO_OPEN -> {
                card.apply {
                    title = "Ordered"
                    bgColor = "#f3af1d"
                    resIdImgStatus = R.drawable.icon_payment
                    description = "Total amount <strong>$invoiceAmt</strong>"
                }
            }

            StatusFlagType.PO_PARTIAL -> {
                card.apply {
                    title = "Partially Delivered"
                    bgColor = "#30dfcc"
                    resIdImgStatus = R.drawable.icon_payment
                    description = "Total amount <strong>$invoiceAmt</strong>"
                }
            }

            StatusFlagType.PO_DELIVERED -> {
                card.apply {
                    title = "Delivered"
                    bgColor = "#2cbb69"
                    resIdImgStatus = R.drawable.ic_action_check_black
                    description = "Total amount <strong>$invoiceAmt</strong>"
                }
            }

            StatusFlagType.PO_CANCELLED -> {
                card.apply {
                    title = "Canceled"
                    bgColor = "#ff6969"
                    resIdImgStatus = R.drawable.icon_warning_gray
                    description = "Total amount <strong>$invoiceAmt</strong>"
                }
            }

            // All three PUR_ flags describe paidAmt, PUR_UNPAID included.
            StatusFlagType.PUR_PAID -> {
                card.apply {
                    title = "Paid"
                    bgColor = "#2cbb69"
                    resIdImgStatus = R.drawable.ic_action_check_gray
                    description = "Paid <strong>$paidAmt</strong>"
                }
            }

            StatusFlagType.PUR_PARTIAL -> {
                card.apply {
                    title = "Partially Paid"
                    bgColor = "#30dfcc"
                    resIdImgStatus = R.drawable.icon_currency_dollar
                    description = "Paid <strong>$paidAmt</strong>"
                }
            }

            StatusFlagType.PUR_UNPAID -> {
                card.apply {
                    title = "Unpaid"
                    bgColor = "#ff6969"
                    resIdImgStatus = R.drawable.icon_payment
                    description = "Paid <strong>$paidAmt</strong>"
                }
            }
        }

        return card
    }

}
