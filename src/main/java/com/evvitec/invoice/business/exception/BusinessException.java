/*
 * Checked exception that carries only a message, with no cause attached.
 */
package com.evvitec.invoice.business.exception;

public class BusinessException extends Exception {
    public BusinessException(String errorMessage) {
        super(errorMessage);
    }
}
