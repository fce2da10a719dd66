/*
 * Derives a statement's status flag from its type and stored fields. getStatusFlag dispatches on
 * StatementType and returns null for other types. Invoices and purchase records are judged by
 * their invoice, balance and paid amounts, and invoices also by due date. Estimates are judged by
 * the estimationStatus text, and purchase orders by the stmtStatus code that PoStatusActions
 * writes. Two text helpers turn DateUtil day differences into overdue and due-date messages.
 */
package com.evvitec.invoice.business.action.docs.statement

import com.evvitec.invoice.business.db.entity.Invoice
import com.evvitec.invoice.business.enums.statement.StatementType
import com.evvitec.invoice.business.enums.statement.StatusFlagType
import com.evvitec.invoice.business.helper.decimal.BigUtils
import com.evvitec.invoice.business.utilities.DateUtil
import com.evvitec.invoice.business.utilities.StatementUtil
import com.evvitec.invoice.business.utilities.StringUtil

import java.math.BigDecimal

class StatementFlagActions {
    companion object {
        fun getStatusFlag(stmt: Invoice): StatusFlagType? {
            return when (StatementUtil.getStatementType(stmt)) {
                StatementType.INVOICE -> getInvoiceStatus(stmt)
                StatementType.ESTIMATE -> getEstimateStatus(stmt)
                StatementType.PO -> getPOFlagStatus(stmt)
                StatementType.PURCHASE -> getPurchaseRecordStatus(stmt)
                else -> null
            }
        }

        /**
         * Branches are checked in order, so a partially paid invoice whose due date has passed is
         * OVERDUE rather than PARTIALLY_PAID. An invoice amount of zero or below always yields
         * DRAFT, whatever the payments.
         */
        fun getInvoiceStatus(invoice: Invoice): StatusFlagType {
            val invoiceAmount = BigUtils.getBigDecimalNo(invoice.invoiceAmt)
            val dueAmount = BigUtils.getBigDecimalNo(invoice.balanceAmt)
            val paidAmount = BigUtils.getBigDecimalNo(invoice.paidAmt)
            val dueDate = invoice.dueDate

            //may be invoice have no invoice amount
            if (invoiceAmount > BigDecimal.ZERO) {
                when {
                    // A balance of zero or below, such as an overpayment, counts as paid.
                    dueAmount <= BigDecimal.ZERO -> return StatusFlagType.PAID // all paid

                    // A dueDate of 0 means no due date, so that invoice can only be PARTIALLY_PAID
                    // or UNPAID. The comparison is against the start of today, so an invoice due
                    // today is not yet overdue.
                    dueAmount > BigDecimal.ZERO // check if has due amount
                            && dueDate > 0 // check if has valid due date
                            && dueDate < DateUtil.getTodayStartTimestamp() // check if has due date crossed
                    -> return StatusFlagType.OVERDUE

                    dueAmount > BigDecimal.ZERO && paidAmount > BigDecimal.ZERO ->
                        return StatusFlagType.PARTIALLY_PAID

                    dueAmount > BigDecimal.ZERO -> return StatusFlagType.UNPAID
                }
            }

            return StatusFlagType.DRAFT
        }

        private fun getEstimateStatus(stmt: Invoice): StatusFlagType {
            // The match ignores case, so "Close" or "CLOSE" also closes the estimate, and any
            // other value is open.
            return if (StringUtil.equalsIgnoreCase(stmt.estimationStatus, "close")) {
                // close status
                StatusFlagType.EST_CLOSE
            } else {
                // open status
                StatusFlagType.EST_OPEN
            }
        }

        private fun getPOFlagStatus(stmt: Invoice): StatusFlagType {
            // Codes 1 to 4 match the valueList entries in PoStatusActions. 0 (Draft) and any
            // unknown code fall back to DRAFT.
            return when (stmt.stmtStatus) {
                1 -> StatusFlagType.PO_OPEN
                2 -> StatusFlagType.PO_PARTIAL
                3 -> StatusFlagType.PO_DELIVERED
                4 -> StatusFlagType.PO_CANCELLED
                else -> StatusFlagType.DRAFT
            }
        }

        /**
         * Uses the same amount rules as invoices but with no overdue check. For example, invoice
         * 100, paid 40 and balance 60 gives PUR_PARTIAL.
         */
        private fun getPurchaseRecordStatus(stmt: Invoice): StatusFlagType {
            val invoiceAmount = BigUtils.getBigDecimalNo(stmt.invoiceAmt)
            val dueAmount = BigUtils.getBigDecimalNo(stmt.balanceAmt)
            val paidAmount = BigUtils.getBigDecimalNo(stmt.paidAmt)

            //may be invoice have no invoice amount
            if (invoiceAmount > BigDecimal.ZERO) {
                when {
                    dueAmount <= BigDecimal.ZERO -> return StatusFlagType.PUR_PAID // all paid

                    dueAmount > BigDecimal.ZERO && paidAmount > BigDecimal.ZERO ->
                        return StatusFlagType.PUR_PARTIAL

                    dueAmount > BigDecimal.ZERO -> return StatusFlagType.PUR_UNPAID
                }
            }

            return StatusFlagType.DRAFT
        }

        fun getOverDueText(overDueDate: Long): String {
            val diffDays = DateUtil.findDaysBetweenStrict(overDueDate)

            return when {
                // Only positive differences produce text: 1 gives "1 day overdue", 3 gives "3 days
                // overdue", and 0 or less gives an empty string.
                diffDays > 0 -> if (diffDays == 1L) return "$diffDays day overdue" else "$diffDays days overdue"
                else -> ""
            }
        }

        fun getDaysRemainingForDue(dueDate: Long): String {
            // A due date of 0 or below is treated as unset and gets a fixed message instead of a
            // day count.
            if (dueDate <= 0) return "Due date was not set."
            val diffDays = DateUtil.findDaysBetweenTwoDatesStrict(dueDate, DateUtil.getTodayStartTimestamp())

            return when {
                // A difference of 0 reads as today, 1 as tomorrow and 5 as "Due in 5 days.", and
                // any negative difference gives an empty string.
                diffDays > -1 -> when {
                    diffDays == 0L -> return "Today is the due date."
                    diffDays == 1L -> return "Due is tomorrow."
                    else -> "Due in $diffDays days."
                }
                else -> ""
            }
        }
    }
}
