/*
 * Holds the user, database access and data holder actions for one report run. It creates each
 * helper with itself as parent so the helpers can reach one another, as Build does when it calls
 * StatementInfo and ResultTable.
 */
package com.evvitec.invoice.business.actions.reports.customer.transaction.data

import android.content.Context

import com.evvitec.invoice.business.abstracts.helper.SimpleHelperParent
import com.evvitec.invoice.business.actions.prefs.data_holder.DataHolderActions
import com.evvitec.invoice.business.db.dao.statement.CommonDAO
import com.evvitec.invoice.business.db.entity.User

class TransReportDataAction (context: Context, val user: User) : SimpleHelperParent (context) {
    val commonDAO = CommonDAO(context, user)
    val dataHolderActions = DataHolderActions(context, user)

    val build = Build(this)
    val qry = Qry(this)
    val fetch = Fetch(this)
    val statementInfo = StatementInfo(this)
    val resultTable = ResultTable(this)
}
