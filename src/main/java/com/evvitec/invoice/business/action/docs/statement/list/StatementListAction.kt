/*
 * Loads the statement list rows. It creates an AggregateAction for the given context and user, and
 * hands the filter parameters and list props to that action's fetch helper.
 */
package com.evvitec.invoice.business.action.docs.statement.list

import android.content.Context

import com.evvitec.invoice.business.abstracts.helper.SimpleHelperParent
import com.evvitec.invoice.business.action.docs.statement.list.aggregate.AggregateAction
import com.evvitec.invoice.business.db.entity.User
import com.evvitec.invoice.business.models.props.docs.stmt.StatementListProps
import com.evvitec.invoice.business.models.reports.overview.InvoiceRow
import com.evvitec.invoice.business.parcels.statement.FilterQryParams

class StatementListAction(context: Context, val user: User) : SimpleHelperParent(context) {
    val aggregate: AggregateAction = AggregateAction(context, user)

    /**
     * Returns whatever aggregateStatementList yields, including null, with no further processing.
     */
    fun getStatementList(params: FilterQryParams, props: StatementListProps): List<InvoiceRow>? {
        return aggregate.fetch.aggregateStatementList(params, props)
    }


}
