/*
 * Holds the user-scoped database access and data holder actions, plus the helpers that produce an
 * item sales report. Each helper receives this object as its parent and reaches its sibling
 * helpers and the data sources through it.
 */
package com.evvitec.invoice.business.action.reports.items.sales.data

import android.content.Context

import com.evvitec.invoice.business.abstracts.helper.SimpleHelperParent
import com.evvitec.invoice.business.action.prefs.data_holder.DataHolderActions
import com.evvitec.invoice.business.db.dao.statement.CommonDAO
import com.evvitec.invoice.business.db.entity.User

class ItemSalesReportDataAction(
    context: Context,
    val user: User
) : SimpleHelperParent(context) {

    val commonDAO = CommonDAO(context, user)
    val dataHolderActions = DataHolderActions(context, user)

    val build      = Build(this)
    val qry        = Qry(this)
    val fetch      = Fetch(this)
    val statementInfo = StatementInfo(this)
    val resultTable   = ResultTable(this)
}
