/*
 * Seven column identifiers, from STMT_NO through SALES_AMT, in declaration order.
 */
package com.evvitec.invoice.business.enums.statement

enum class CommonColumn {
    STMT_NO, PAID_DATE, CLIENT_NAME, ITEM_NAME, QTY, RATE, SALES_AMT
}
