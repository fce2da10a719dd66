/*
 * Status values: unprefixed ones first, then groups prefixed EST, PO and PUR.
 */
package com.evvitec.invoice.business.enums.statement;

public enum StatusFlagType {

    PAID,
    PARTIALLY_PAID,
    UNPAID,
    OVERDUE,
    DRAFT,
    EST_OPEN,
    EST_CLOSE,
    PO_OPEN,
    PO_PARTIAL,
    PO_DELIVERED,
    PO_CANCELLED,
    PUR_UNPAID,
    PUR_PARTIAL,
    PUR_PAID


}
