/*
 * Turns a statement's fields into a status flag for display, and builds the overdue and due-date
 * reminder texts. getStatusFlag picks a rule by StatementType. Invoices and purchase records are
 * judged by their amounts, invoices also by their due date, estimates by the estimationStatus
 * string, and purchase orders by the stmtStatus code. All functions sit in the companion object,
 * keep no state and only read the Invoice passed in.
 */
package com.evvitec.invoice.business.actions.docs.statement

import com.evvitec.invoice.business.db.entity.Invoice
import com.evvitec.invoice.business.enums.statement.StatementType
import com.evvitec.invoice.business.enums.statement.StatusFlagType
import com.evvitec.invoice.business.helper.decimal.BigUtils
import com.evvitec.invoice.business.utilities.StatementUtil
import com.evvitec.invoice.business.utilities.lib.DateUtil
import com.evvitec.invoice.business.utilities.lib.StringUtil

import java.math.BigDecimal

class StatementFlagActions {

    companion object {

        /**
         * Returns null for any statement type other than invoice, estimate, PO and purchase, so
         * callers must handle a missing flag.
         */
        fun getStatusFlag(stmt: Invoice): StatusFlagType? {
            //Draft, Paid, Partially paid, Overdue, Unpaid

            var statementType = StatementUtil.getStatementType(stmt)

            return when(statementType){

                StatementType.INVOICE -> {
                    getInvoiceStatus(stmt)
                }
                StatementType.ESTIMATE -> {
                    getEstimateStatus(stmt)
                }

                StatementType.PO -> {
                    getPOFlagStatus(stmt)
                }
                StatementType.PURCHASE -> {
                    getPurchaseRecordStatus(stmt)
                }
                else -> null
            }

        }

        /**
         * The order of checks sets priority: paid, then overdue, then partially paid, then unpaid.
         * For example, invoiceAmt 100, paidAmt 60, balanceAmt 40 and a due date before today gives
         * OVERDUE, not PARTIALLY_PAID. An invoice amount of zero or less is always DRAFT.
         */
        fun getInvoiceStatus(invoice: Invoice): StatusFlagType {

            val invoiceAmt = BigUtils.getBigDecimalNo(invoice.invoiceAmt)
            val balanceAmt = BigUtils.getBigDecimalNo(invoice.balanceAmt)
            val paidAmt = BigUtils.getBigDecimalNo(invoice.paidAmt)
            val dueDate = invoice.dueDate

            if (invoiceAmt > BigDecimal.ZERO){

                // A zero or negative balance, as after overpaying, counts as fully paid.
                if (balanceAmt <= BigDecimal.ZERO){

                    return StatusFlagType.PAID

                }else if ( balanceAmt > BigDecimal.ZERO && dueDate > 0 && dueDate < DateUtil
                        .getTodayStartTimestamp()
                ){
                    // A dueDate of 0 or less is treated as not set, so such an invoice is never
                    // flagged overdue. A due date that falls anywhere before the start of today
                    // qualifies.
                    return StatusFlagType.OVERDUE

                }else if ( balanceAmt > BigDecimal.ZERO && paidAmt > BigDecimal.ZERO){
                    return StatusFlagType.PARTIALLY_PAID

                }else if ( balanceAmt > BigDecimal.ZERO){
                    return StatusFlagType.UNPAID

                }else{
                    return StatusFlagType.DRAFT
                }

            }else{
                return StatusFlagType.DRAFT
            }

        }

        //Status: Open, Close
        private fun getEstimateStatus(stmt: Invoice): StatusFlagType? {

            // Any estimationStatus other than "close" in some letter case, such as "Close" or
            // "CLOSE", yields EST_OPEN.
            if (StringUtil.equalsIgnoreCase(stmt.estimationStatus, "close")){
                return StatusFlagType.EST_CLOSE

            }else{
                return StatusFlagType.EST_OPEN
            }

        }

        //Draft = 0, Open =1 , Partially = 2 , Delivery Complete = 3, Cancelled = 4
        private fun getPOFlagStatus(stmt: Invoice): StatusFlagType? {


            // Codes 1 to 4 follow the values PoStatusActions writes. Code 0 and any unknown code
            // give the shared DRAFT flag rather than a PO-specific one.
            return when (stmt.stmtStatus) {


                1 -> StatusFlagType.PO_OPEN
                2 -> StatusFlagType.PO_PARTIAL
                3 -> StatusFlagType.PO_DELIVERED
                4 -> StatusFlagType.PO_CANCELLED

                else -> StatusFlagType.DRAFT
            }

        }

        //Draft, Paid, Partially paid, Unpaid
        private fun getPurchaseRecordStatus(stmt: Invoice): StatusFlagType {

            // Uses the same amount rules as getInvoiceStatus but has no due-date step, so a
            // purchase record is never overdue. For example, invoiceAmt 50, paidAmt 20 and
            // balanceAmt 30 gives PUR_PARTIAL.
            val invoiceAmt = BigUtils.getBigDecimalNo(stmt.invoiceAmt)
            val balanceAmt = BigUtils.getBigDecimalNo(stmt.balanceAmt)
            val paidAmt = BigUtils.getBigDecimalNo(stmt.paidAmt)

            if (invoiceAmt > BigDecimal.ZERO){

                if (balanceAmt <= BigDecimal.ZERO){

                    return StatusFlagType.PUR_PAID

                }else if ( balanceAmt > BigDecimal.ZERO && paidAmt > BigDecimal.ZERO){
                    return StatusFlagType.PUR_PARTIAL

                }else if ( balanceAmt > BigDecimal.ZERO){
                    return StatusFlagType.PUR_UNPAID

                }else{
                    return StatusFlagType.DRAFT
                }

            }else{
                return StatusFlagType.DRAFT
            }


        }

        fun getOverDueText(overDueDate: Long): String {

            val dayDifference = DateUtil.findDaysBetweenStrict(overDueDate)

            // Only a positive day count produces text: 1 gives "1 day overdue" and 3 gives "3 days
            // overdue". Zero or a negative count returns an empty string.
            if (0 < dayDifference){

                return if (dayDifference == 1L){
                    "$dayDifference day overdue"

                }else{
                    "$dayDifference days overdue"
                }

            }else{
                return ""
            }
        }

        fun getDaysRemainingForDue(dueDate: Long): String {

            // Zero or a negative timestamp is treated as no due date.
            if (dueDate <= 0){
                return "Due date was not set."
            }

            val currentDate = DateUtil.getTodayStartTimestamp()

            // The due date is passed first and the start of today second. The sign of the result
            // decides which message is returned below.
            val dayDifference = DateUtil.findDaysBetweenTwoDatesStrict(dueDate, currentDate)

            // A count of 0 or more produces text: 0 gives "Today is the due date.", 1 gives "Due
            // is tomorrow." and 5 gives "Due in 5 days.". Any negative count returns an empty
            // string.
            if (-1 < dayDifference){

                return if (dayDifference == 0L) {
                    "Today is the due date."

                }else if (dayDifference == 1L){
                    "Due is tomorrow."

                }else{
                    "Due in $dayDifference days."
                }

            }else{
                return ""
            }
        }

    }

}
