/*
 * Wires up the sales report pipeline for one user. It owns the DAO and the data-holder access,
 * plus one instance of each helper, each constructed with this object as its parent.
 * getSalesReportData hands the work to build.
 */
package com.evvitec.invoice.business.actions.reports.sales.data

import android.content.Context

import com.evvitec.invoice.business.abstracts.helper.SimpleHelperParent
import com.evvitec.invoice.business.actions.prefs.data_holder.DataHolderActions
import com.evvitec.invoice.business.db.dao.statement.CommonDAO
import com.evvitec.invoice.business.db.entity.User
import com.evvitec.invoice.business.models.reports.sales.SalesReportParam
import com.evvitec.invoice.business.models.reports.sales.SalesReportResult

class SalesReportDataAction constructor(context: Context,
        val user: User)
    : SimpleHelperParent(context) {

    val commonDAO = CommonDAO(context, user)

    val dataHolderActions = DataHolderActions(context, user)

    /**
     * Property initializers run from top to bottom, so each helper is constructed while the
     * properties below it are still unset.
     */
    val build = Build(this)

    val qry = Qry(this)

    val fetch = Fetch(this)

    val fillGaps = FillGaps(this)

    val invDateAct = InvDateAct(this)

    val content = Content(this)

    val statementInfo = StatementInfo(this)

    fun getSalesReportData(paramRaw: SalesReportParam): SalesReportResult {
        return build.getSalesReportData(paramRaw, dataHolderActions.dataHolderSafe)
    }
}
