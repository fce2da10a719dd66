/*
 * Holds the user's DAO and data holder access plus one instance of each report helper. Each helper
 * is built with this object as parent, so helpers reach one another through it, as Build does with
 * statementInfo and ResultTable does with fetch.
 */
package com.evvitec.invoice.business.actions.reports.items.sales.data

import android.content.Context
import com.evvitec.invoice.business.abstracts.helper.SimpleHelperParent
import com.evvitec.invoice.business.actions.prefs.data_holder.DataHolderActions
import com.evvitec.invoice.business.db.dao.statement.CommonDAO
import com.evvitec.invoice.business.db.entity.User

class ItemSalesReportDataAction(
    context: Context,
    val user: User
) : SimpleHelperParent(context) {

    val commonDAO = CommonDAO(context, user)
    val dataHolderActions = DataHolderActions(context, user)
    val build = Build(this)
    val qry = Qry(this)
    val fetch = Fetch(this)
    val statementInfo = StatementInfo(this)
    val resultTable = ResultTable(this)

}
