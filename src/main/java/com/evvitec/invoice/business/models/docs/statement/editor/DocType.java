/*
 * Defines two document kinds as enum constants: INVOICE and ESTIMATE.
 */
package com.evvitec.invoice.business.models.docs.statement.editor;

public enum DocType {
    INVOICE, ESTIMATE
}
