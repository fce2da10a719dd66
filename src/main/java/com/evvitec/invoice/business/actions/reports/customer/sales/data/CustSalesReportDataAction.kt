package com.evvitec.invoice.business.actions.reports.customer.sales.data

import android.content.Context
import com.evvitec.invoice.business.abstracts.helper.SimpleHelperParent
import com.evvitec.invoice.business.actions.prefs.data_holder.DataHolderActions
import com.evvitec.invoice.business.db.dao.statement.CommonDAO
import com.evvitec.invoice.business.db.entity.User

/**
 * Holds the per-user DAO, the stored business data and the report helpers, and each helper reaches
 * its siblings through this object.
 */
class CustSalesReportDataAction(context: Context, val user: User) :
    SimpleHelperParent(context) {
    val commonDAO: CommonDAO = CommonDAO(context, user)
    val dataHolderActions: DataHolderActions = DataHolderActions(context, user)
    /**
     * Each helper gets this during construction, so helpers should only touch siblings inside
     * their methods, not in their initializers.
     */
    val build: Build = Build(this)
    val qry: Qry = Qry(this)
    val fetch: Fetch = Fetch(this)
    val statementInfo: StatementInfo = StatementInfo(this)
    val resultTable: ResultTable = ResultTable(this)
}
