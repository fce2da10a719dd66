/*
 * Contract for tab adapters that take new filter query params.
 */
package com.evvitec.invoice.business.adapters.tabs

import com.evvitec.invoice.business.parcels.statement.FilterQryParams

interface StmtTabAdapterInterface {
    fun refreshQryParam(qryParams: FilterQryParams)
}
