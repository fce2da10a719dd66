/*
 * Callback receiving a new Sort value along with the FilterQryParams for the query.
 */
package com.evvitec.invoice.business.interfaces.listeners.statement.filter;

import com.evvitec.invoice.business.models.docs.statement.filter.Sort;
import com.evvitec.invoice.business.parcels.statement.FilterQryParams;

public interface OnChangeSort {
    void onChange(Sort sort, FilterQryParams filterQryParams);
}
