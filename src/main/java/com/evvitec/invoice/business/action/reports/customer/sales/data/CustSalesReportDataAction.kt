/*
 * Holds the DAO and data-holder access shared by the report helpers, and creates each helper with
 * this instance so that the helpers can reach one another through it.
 */
package com.evvitec.invoice.business.action.reports.customer.sales.data

import android.content.Context

import com.evvitec.invoice.business.abstracts.helper.SimpleHelperParent
import com.evvitec.invoice.business.action.prefs.data_holder.DataHolderActions
import com.evvitec.invoice.business.db.dao.statement.CommonDAO
import com.evvitec.invoice.business.db.entity.User

class CustSalesReportDataAction( context: Context, val user: User) : SimpleHelperParent( context) {

    val commonDAO = CommonDAO( context, user )

    val dataHolderActions = DataHolderActions(context, user)

    /**
     * Properties initialize in declaration order, and each helper receives this before later
     * siblings exist, so a helper's constructor must not use its siblings.
     */
    val build = Build(this)

    val qry = Qry( this )

    val fetch = Fetch( this)

    val statementInfo = StatementInfo(this)

    val resultTable = ResultTable( this)

}
