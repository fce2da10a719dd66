/*
 * Status-filter helper owned by Status; its method takes the SQL builder and filter parameters.
 */
package com.evvitec.invoice.business.actions.docs.statement.list.aggregate.qry.status

import com.evvitec.invoice.business.parcels.statement.FilterQryParams

internal class CreditNoteStatus(parent: Status) : HelperQryStatus(parent){

    fun appendStatus(sql: StringBuilder, params: FilterQryParams) {
    }
}
