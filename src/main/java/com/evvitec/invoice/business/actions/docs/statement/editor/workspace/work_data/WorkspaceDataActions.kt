/*
 * Holds the services and helpers that build workspace data for one user. Kotlin initialises
 * properties in declaration order, so the statement actions, DAO, calculator and data holder exist
 * before any helper is built. Each helper receives this object and reaches both the services and
 * its sibling helpers through it; for example, Bundle calls basic, catsActions and cardManager
 * when it runs.
 */
package com.evvitec.invoice.business.actions.docs.statement.editor.workspace.work_data

import android.content.Context
import com.evvitec.invoice.business.abstracts.helper.SimpleHelperParent
import com.evvitec.invoice.business.actions.docs.statement.editor.workspace.calc.InvoiceCalculator
import com.evvitec.invoice.business.actions.docs.statement.editor.workspace.tools.StatementActions
import com.evvitec.invoice.business.actions.docs.statement.editor.workspace.work_data.cats.CatsActions
import com.evvitec.invoice.business.actions.prefs.data_holder.DataHolderActions
import com.evvitec.invoice.business.db.dao.statement.CommonDAO
import com.evvitec.invoice.business.db.entity.User

class WorkspaceDataActions(context: Context, val user: User) :
    SimpleHelperParent(context) {

    val statementActions = StatementActions(context, user)
    val commonDAO = CommonDAO(context, user)
    val invoiceCalculator = InvoiceCalculator(context, user)
    val dataHolderActions = DataHolderActions(context, user)

    /**
     * A helper must not touch a sibling declared after it while it is being constructed, because
     * that property is still null at that point.
     */
    val basic = Basic(this)
    val bundle = Bundle(this)
    val cardManager = CardManager(this)
    val catsActions = CatsActions(this)

}
