/*
 * Parent that owns the shared services for one context and user, namely statement actions, DAO
 * access, the calculator and the data holder, plus the helper children that reach these services
 * through p.
 */
package com.evvitec.invoice.business.action.docs.statement.editor.workspace.work_data

import android.content.Context

import com.evvitec.invoice.business.abstracts.helper.SimpleHelperParent
import com.evvitec.invoice.business.action.docs.statement.editor.workspace.calc.InvoiceCalculator
import com.evvitec.invoice.business.action.docs.statement.editor.workspace.tools.StatementActions
import com.evvitec.invoice.business.action.docs.statement.editor.workspace.work_data.cats.CatsActions
import com.evvitec.invoice.business.action.prefs.data_holder.DataHolderActions
import com.evvitec.invoice.business.db.dao.statement.CommonDAO
import com.evvitec.invoice.business.db.entity.User

class WorkspaceDataActions(context: Context, val user: User)
    : SimpleHelperParent(context) {

    val statementActions = StatementActions(context, user)
    val commonDAO = CommonDAO(context, user)
    val invoiceCalculator = InvoiceCalculator(context, user)
    val dataHolderActions = DataHolderActions(context, user)

    /**
     * The services are declared above, so Kotlin initialises them before these children are
     * created with this.
     */
    val basic = Basic(this)
    val bundle = Bundle(this)
    val cardManager = CardManager(this)
    val catsActions = CatsActions(this)
}
