/*
 * Filter navigation identifiers covering client, the two dates and the amounts.
 */
package com.evvitec.invoice.business.enums.statement.filter;

public enum NavId {
    CLIENT,
    ISSUED_DATE,
    DUE_DATE,
    PAID_AMT,
    TOTAL_AMT,
}
