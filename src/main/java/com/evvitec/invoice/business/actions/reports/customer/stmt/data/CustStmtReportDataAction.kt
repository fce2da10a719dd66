/*
 * Holds the per-user DAO and data holder plus one instance of each report helper. Every helper is
 * given this object as its parent, and the helpers reach each other and the database through it.
 */
package com.evvitec.invoice.business.actions.reports.customer.stmt.data

import android.content.Context
import com.evvitec.invoice.business.abstracts.helper.SimpleHelperParent
import com.evvitec.invoice.business.actions.prefs.data_holder.DataHolderActions
import com.evvitec.invoice.business.db.dao.statement.CommonDAO
import com.evvitec.invoice.business.db.entity.User

class CustStmtReportDataAction(context: Context, val user: User) : SimpleHelperParent(context) {

    val commonDAO = CommonDAO(context, user)
    val dataHolderActions = DataHolderActions(context, user)
    val build = Build(this)
    val qry = Qry(this)
    val fetch = Fetch(this)
    val statementInfo = StatementInfo(this)
    val resultTable = ResultTable(this)

}
