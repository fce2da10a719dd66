/*
 * Owns the DAO and data holder access for one user and creates the report helpers. Each helper
 * reaches the others, and these shared objects, through this parent.
 */
package com.evvitec.invoice.business.action.reports.customer.stmt.data

import android.content.Context
import com.evvitec.invoice.business.abstracts.helper.SimpleHelperParent
import com.evvitec.invoice.business.action.prefs.data_holder.DataHolderActions
import com.evvitec.invoice.business.db.dao.statement.CommonDAO
import com.evvitec.invoice.business.db.entity.User

class CustStmtReportDataAction(context: Context, val user: User): SimpleHelperParent(context) {

    ////// Actions //////////////////////////////////////
    val commonDAO = CommonDAO(context, user)
    val dataHolderActions = DataHolderActions(context, user)

    ////// helpers ///////////////////////////////////
    val build = Build(this)
    val qry = Qry(this)
    val fetch = Fetch(this)
    val statementInfo = StatementInfo(this)
    val resultTable = ResultTable(this)

}
