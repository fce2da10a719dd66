/*
 * Derives display flags for each row from an InvoiceRow. The numeric status is chosen by statement
 * type from amounts, due date or estimate status, and the booleans come from stored sent and
 * important values.
 */
package com.evvitec.invoice.business.action.docs.statement.list.aggregate

import com.evvitec.invoice.business.enums.statement.StatementType
import com.evvitec.invoice.business.helper.decimal.BigUtils
import com.evvitec.invoice.business.models.reports.overview.InvoiceRow
import com.evvitec.invoice.business.utilities.DateUtil
import com.evvitec.invoice.business.utilities.StringUtil

import java.math.BigDecimal

class Flags(par: AggregateAction): HelperChild(par) {

    fun getStatusFlag(row: InvoiceRow, stmtType: StatementType): Int {
        return when (stmtType) {
            StatementType.INVOICE       -> getInvoiceFlag(row)
            StatementType.ESTIMATE      -> getEstimationFlag(row)
            // PO rows always get flag 0.
            StatementType.PO            -> 0
            StatementType.PURCHASE      -> getPurchaseRecFlag(row)
        }
    }

    /**
     * Checks run in order: total 100 with balance 0 gives 3; total 100, balance 40, due before
     * today's start gives 5; the same with no due date (0) or a later one gives 6; total 0 with
     * balance 0 gives 0.
     */
    private fun getInvoiceFlag(report:InvoiceRow): Int {

        val totalAmt = BigUtils.getBigDecimalNo(report.totalAmt)
        val balanceAmt = BigUtils.getBigDecimalNo(report.balanceAmt)
        if (totalAmt > BigDecimal.ZERO && balanceAmt <= BigDecimal.ZERO) {
            return 3
        }
        if (totalAmt > BigDecimal.ZERO && balanceAmt > BigDecimal.ZERO) {
            if (report.dueDate != 0L && report.dueDate < DateUtil.getTodayStartTimestamp()) {
                return 5
            }
        }
        if (balanceAmt > BigDecimal.ZERO) {
            return 6
        }

        return 0

    }

    private fun getEstimationFlag(report: InvoiceRow): Int {

        val status = StringUtil.trim(report.estimationStatus)
        // A trimmed status matching close in any case gives 9; every other value gives 8.
        if (StringUtil.equalsIgnoreCase(status, "close")) {
            return 9
        }
        return 8

    }

    /**
     * Order matters: total 100 with balance 0 gives 16; balance 40 with paid 60 gives 15; balance
     * 100 with paid 0 gives 14; a non-positive total gives 0.
     */
    private fun getPurchaseRecFlag(report: InvoiceRow): Int {

        val totalAmt = BigUtils.getBigDecimalNo(report.totalAmt)
        val balanceAmt = BigUtils.getBigDecimalNo(report.balanceAmt)
        val paidAmt = BigUtils.getBigDecimalNo(report.paidAmt)

        if (totalAmt > BigDecimal.ZERO && balanceAmt <= BigDecimal.ZERO) {
            return 16
        }
        if (totalAmt > BigDecimal.ZERO && balanceAmt > BigDecimal.ZERO && paidAmt > BigDecimal.ZERO) {
            return 15
        }
        if (totalAmt > BigDecimal.ZERO && balanceAmt > BigDecimal.ZERO) {
            return 14
        }

        return 0

    }

    fun isImportant(status:Int): Boolean {
        return status > 0
    }

    fun isSent(status: Int): Boolean {
        return status > 0
    }

}
