/*
 * Appends the condition for an invoice status flag. Flags 1 and 2 test flag columns for the string
 * '1'. Flags 3 to 7 compare amounts cast to DECIMAL, and flag 5 also compares the due date with
 * the start of today. Flag 0 adds no condition.
 */
package com.evvitec.invoice.business.actions.docs.statement.list.aggregate.qry.status

import com.evvitec.invoice.business.db.entity.InvoiceDao
import com.evvitec.invoice.business.utilities.lib.DateUtil

internal class InvoiceStatus(parent: Status) : HelperQryStatus(parent){


    fun appendStatus(sql: StringBuilder, statusFlag: Int) {

       // Any value outside 1 to 7 appends nothing.
       when (statusFlag) {

            1 -> {
                sql.append(" AND (")
                sql.append(" iv.").append(InvoiceDao.Properties.SentStatus.columnName)
                sql.append(" = '").append(1).append("'")
                sql.append(" )")
            }

            2 -> {
                sql.append(" AND (")
                sql.append(" iv.").append(InvoiceDao.Properties.ImportantStatus.columnName)
                sql.append(" = '").append(1).append("'")
                sql.append(" )")
            }

            // A positive amount and a balance of 0 or less are required. Amount 100 with balance 0
            // or -5 matches; amount 0 does not.
            3 -> {
                sql.append(" AND (")

                sql.append(" CAST (iv.").append(InvoiceDao.Properties.InvoiceAmt.columnName).append(" AS DECIMAL ) > 0")
                sql.append(" AND ")
                sql.append(" CAST (iv.").append(InvoiceDao.Properties.BalanceAmt.columnName).append(" AS DECIMAL ) <= 0")

                sql.append(" ) ")
            }
            // All three amounts must be positive. Amount 100, paid 40 and balance 60 matches; paid
            // 0 does not.
            4 -> {
                sql.append(" AND (")

                sql.append(" CAST (iv.").append(InvoiceDao.Properties.InvoiceAmt.columnName).append(" AS DECIMAL ) > 0")
                sql.append(" AND ")
                sql.append(" CAST (iv.").append(InvoiceDao.Properties.BalanceAmt.columnName).append(" AS DECIMAL ) > 0")
                sql.append(" AND ")
                sql.append(" CAST (iv.").append(InvoiceDao.Properties.PaidAmt.columnName).append(" AS DECIMAL ) > 0")

                sql.append(" )")
            }
            // Flag 5 needs a positive amount and balance plus a set due date. A due date of NULL
            // or 0 never matches.
            5 -> {
                sql.append(" AND (")

                sql.append(" CAST (iv.").append(InvoiceDao.Properties.InvoiceAmt.columnName).append(" AS DECIMAL ) > 0")
                sql.append(" AND ")
                sql.append(" CAST (iv.").append(InvoiceDao.Properties.BalanceAmt.columnName).append(" AS DECIMAL ) > 0")
                sql.append(" AND ")

                sql.append("( ")
                sql.append(" iv.").append(InvoiceDao.Properties.DueDate.columnName).append(" IS NOT NULL")
                sql.append(" AND ")
                sql.append(" iv.").append(InvoiceDao.Properties.DueDate.columnName).append(" <> 0")
                sql.append(" AND ")
                // The timestamp is written into the SQL text as a number when the query is built,
                // so a due date earlier than today's start matches and one on today does not.
                sql.append(" iv.").append(InvoiceDao.Properties.DueDate.columnName).append(" < ").append(DateUtil.getTodayStartTimestamp())
                sql.append(" ) ")

                sql.append(" )")
            }
            // Only the balance is tested, so a positive balance matches whatever the amount is.
            6 -> {
                sql.append(" AND (")
                sql.append(" CAST (iv.").append(InvoiceDao.Properties.BalanceAmt.columnName).append(" AS DECIMAL ) > 0")
                sql.append(" )")
            }
            // The balance must be exactly 0 and the amount 0 or less. A zero-amount invoice
            // matches; amount 100 with balance 0 falls under flag 3.
            7 -> {
                sql.append(" AND (")
                sql.append(" CAST (iv.").append(InvoiceDao.Properties.BalanceAmt.columnName).append(" AS DECIMAL ) = 0 ")

                sql.append(" AND ")

                sql.append(" CAST (iv.").append(InvoiceDao.Properties.InvoiceAmt.columnName).append(" AS DECIMAL ) <= 0 ")

                sql.append(" )")
            }
        }
    }
}
