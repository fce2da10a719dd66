/*
 * Enumerates the statement kinds: invoice, estimate, PO and purchase.
 */
package com.evvitec.invoice.business.enums.statement;

public enum StatementType {
    INVOICE,
    ESTIMATE,
    PO,
    PURCHASE,
}
