/*
 * Duration choices for statement filters, from TODAY to PREVIOUS_MONTH, plus CUSTOM.
 */
package com.evvitec.invoice.business.enums.statement.filter;

public enum DurationType {
    TODAY,
    YESTERDAY,
    LAST_7_DAYS,
    LAST_30_DAYS,
    THIS_MONTH,
    PREVIOUS_MONTH,
    CUSTOM
}
