/*
 * Callback receiving a changed Filter together with the FilterQryParams that go with it.
 */
package com.evvitec.invoice.business.interfaces.listeners.statement.filter;

import com.evvitec.invoice.business.models.docs.statement.filter.Filter;
import com.evvitec.invoice.business.parcels.statement.FilterQryParams;

public interface OnChangeFilter {
    void onChange(Filter item, FilterQryParams filterQryParams);
}
