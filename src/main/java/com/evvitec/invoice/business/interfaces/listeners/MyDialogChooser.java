/*
 * Callback that receives a chosen position together with its string item.
 */
package com.evvitec.invoice.business.interfaces.listeners;

public interface MyDialogChooser {
    void onChange(int pos, String item);
}
