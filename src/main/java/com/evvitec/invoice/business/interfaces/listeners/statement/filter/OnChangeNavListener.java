/*
 * Callback that receives the NavItem chosen by a navigation change.
 */
package com.evvitec.invoice.business.interfaces.listeners.statement.filter;

import com.evvitec.invoice.business.models.docs.statement.filter.NavItem;

public interface OnChangeNavListener {
    void onChange(NavItem navItem);
}
