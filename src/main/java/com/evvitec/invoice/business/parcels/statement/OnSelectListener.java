/*
 * Single-method callback that receives one String value through onChange.
 */
package com.evvitec.invoice.business.parcels.statement;

public interface OnSelectListener {
    void onChange(String value);
}
