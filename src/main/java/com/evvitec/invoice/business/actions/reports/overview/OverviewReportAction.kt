/*
 * Owns the data access objects for the overview report and the helpers that use them. Fetch and
 * StaticMapper get this action as their parent, so they can reach statementListAction, commonDAO
 * and each other.
 */
package com.evvitec.invoice.business.actions.reports.overview

import android.content.Context

import com.evvitec.invoice.business.abstracts.helper.SimpleHelperParent
import com.evvitec.invoice.business.actions.docs.statement.list.StatementListAction
import com.evvitec.invoice.business.db.dao.statement.CommonDAO
import com.evvitec.invoice.business.db.entity.User

class OverviewReportAction(context: Context, user: User) : SimpleHelperParent(context) {
    val statementListAction = StatementListAction(context, user)
    val commonDAO = CommonDAO(context, user)
    val fetch = Fetch(this)
    val staticMapper = StaticMapper(this)
}
