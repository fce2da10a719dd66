/*
 * Entry point for sales report data. It owns the database access object, the user's data holder
 * actions and one instance of each helper, and every helper reaches the others through this shared
 * parent. getSalesReportData delegates to Build, passing the data holder's safe accessor.
 */
package com.evvitec.invoice.business.action.reports.sales.data

import android.content.Context
import com.evvitec.invoice.business.abstracts.helper.SimpleHelperParent
import com.evvitec.invoice.business.action.prefs.data_holder.DataHolderActions
import com.evvitec.invoice.business.db.dao.statement.CommonDAO
import com.evvitec.invoice.business.db.entity.User
import com.evvitec.invoice.business.models.reports.sales.SalesReportParam
import com.evvitec.invoice.business.models.reports.sales.SalesReportResult

class SalesReportDataAction(context: Context, val user: User) : SimpleHelperParent(context) {

    /**
     * Shared by Fetch, for raw SQL queries, and InvDateAct, for invoice lookups.
     */
    val commonDAO: CommonDAO = CommonDAO(context, user)
    private val dataHolderActions = DataHolderActions(context, user)

    // Child Instances
    val build = Build(this)
    val qry = Qry(this)
    val fetch = Fetch(this)
    val fillGaps = FillGaps(this)
    val invDateAct = InvDateAct(this)

    // Elements
    val content = Content(this)
    val statementInfo = StatementInfo(this)


    fun getSalesReportData(paramRaw: SalesReportParam): SalesReportResult {
        return build.getSalesReportData(paramRaw, dataHolderActions.dataHolderSafe)
    }

}
