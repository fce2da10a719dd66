/*
 * Parent object for the overview report: it owns the statement list action and DAO that Fetch
 * queries through, and the StaticMapper that labels each card.
 */
package com.evvitec.invoice.business.action.reports.overview

import android.content.Context

import com.evvitec.invoice.business.abstracts.helper.SimpleHelperParent
import com.evvitec.invoice.business.action.docs.statement.list.StatementListAction
import com.evvitec.invoice.business.db.dao.statement.CommonDAO
import com.evvitec.invoice.business.db.entity.User

class OverviewReportAction(context: Context, user: User) : SimpleHelperParent(context) {

    val statementListAction = StatementListAction(context, user)
    val commonDAO = CommonDAO(context, user)

    val fetch = Fetch(this)
    val staticMapper = StaticMapper(this)
}
