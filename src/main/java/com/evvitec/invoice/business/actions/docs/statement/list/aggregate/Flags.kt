package com.evvitec.invoice.business.actions.docs.statement.list.aggregate

import com.evvitec.invoice.business.enums.statement.StatementType
import com.evvitec.invoice.business.helper.decimal.BigUtils
import com.evvitec.invoice.business.models.reports.overview.InvoiceRow
import com.evvitec.invoice.business.utilities.lib.DateUtil
import com.evvitec.invoice.business.utilities.lib.StringUtil

import java.math.BigDecimal

class Flags(p: AggregateAction) : HelperChild(p) {

    /**
     * The when has no else, so a new StatementType needs its own branch here. PO rows always get
     * 0.
     */
    fun getStatusFlag(report: InvoiceRow, stmtType: StatementType): Int {
        return when (stmtType) {
            StatementType.INVOICE -> getInvoiceFlag(report)
            StatementType.ESTIMATE -> getEstimationFlag(report)
            StatementType.PO -> 0
            StatementType.PURCHASE -> getPurchaseRecFlag(report)
        }
    }

    /**
     * Get stmtStatus flag of invoice
     *
     * @return type of stmtStatus flag
     */
    private fun getInvoiceFlag(report: InvoiceRow): Int {

        // Initialize
        val total: BigDecimal = BigUtils.getBigDecimalNo(report.totalAmt)
        val balance: BigDecimal = BigUtils.getBigDecimalNo(report.balanceAmt)

        // FOR PAID:total > 0 && balanceAmt <= 0
        if (total.compareTo(BigDecimal.ZERO) > 0 && balance.compareTo(BigDecimal.ZERO) <= 0) {
            // Paid is tested first, so a zero balance past its due date still gives 3. Example:
            // total 100, balance 0, due yesterday gives 3.
            return 3

            // FOR OVERDUE:total > 0 && balanceAmt > 0 && due date before today
        } else if (total.compareTo(BigDecimal.ZERO) > 0 && balance.compareTo(BigDecimal.ZERO) > 0
                && report.dueDate != 0L && report.dueDate < DateUtil.getTodayStartTimestamp()) {
            // Needs a set due date. Total 100, balance 40 and dueDate 0 falls through to 6.
            return 5

            // FOR UNPAID:balanceAmt > 0
        } else if (balance.compareTo(BigDecimal.ZERO) > 0) {
            // Also reached when total is 0 or less but balance is positive. Total 0 with balance 0
            // gives 0.
            return 6
        }

        // Return
        return 0
    }

    /**
     * FOR Estimation:
     * If estimation_status is close then closed flag,
     * otherwise open flag
     */
    private fun getEstimationFlag(report: InvoiceRow): Int {

        // Validate
        val status = StringUtil.trim(report.estimationStatus)
        
        // Return
        return if (StringUtil.equalsIgnoreCase(status, "close")) {
            // Match ignores case and surrounding spaces. Any other status, including empty, gives
            // 8.
            9
        } else {
            8
        }
    }

    /**
     * Get stmtStatus flag of purchase receipt
     *
     * @return type of stmtStatus flag
     */
    private fun getPurchaseRecFlag(report: InvoiceRow): Int {

        // Initialize
        val total: BigDecimal = BigUtils.getBigDecimalNo(report.totalAmt)
        val balance: BigDecimal = BigUtils.getBigDecimalNo(report.balanceAmt)
        val paid: BigDecimal = BigUtils.getBigDecimalNo(report.paidAmt)

        // FOR PAID:total > 0 && balancePurRec <= 0
        if (total.compareTo(BigDecimal.ZERO) > 0 && balance.compareTo(BigDecimal.ZERO) <= 0) {
            // Order matters: 16, then 15, then 14. Total 100, balance 60, paid 40 gives 15. With
            // paid 0 it gives 14.
            return 16
        } else if (total.compareTo(BigDecimal.ZERO) > 0 && balance.compareTo(BigDecimal.ZERO) > 0
            && paid.compareTo(BigDecimal.ZERO) > 0) {
            return 15
        } else if (total.compareTo(BigDecimal.ZERO) > 0 && balance.compareTo(BigDecimal.ZERO) > 0) {
            return 14
        }

        // Return
        return 0
    }

    /**
     * Return the Boolean value for sent: true if status is greater than 0
     *
     * @return return true or  false
     */
    fun isSent(status: Int): Boolean {
        // Any positive status counts. Zero and negative values give false.
        return (status > 0)
    }


    /**
     * Return the Boolean value  for important
     * @return return true or  false
     */
    fun isImportant(status: Int): Boolean {
        return (status > 0)
    }

}
