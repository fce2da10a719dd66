/*
 * Workspace box types, from HEADER through FROM, six in all.
 */
package com.evvitec.invoice.business.enums.statement.workspace;

public enum CatBoxType {
    HEADER,
    CLIENT,
    PAY_INSTR,
    TERMS_NOTES,
    SIGNATURE,
    FROM,
}
