/*
 * Callback that receives the selected ids as a list of strings.
 */
package com.evvitec.invoice.business.interfaces.listeners.statement.filter;

import java.util.List;

public interface OnSelectListener {
    void onSelect(List<String> selectedIds);
}
