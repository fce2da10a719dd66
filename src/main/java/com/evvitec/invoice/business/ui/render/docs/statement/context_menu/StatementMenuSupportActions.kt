/*
 * Holds the state shared by one context menu: the current user, the action helpers built from that
 * user, the statement loaded by the id in the fragment arguments, and its type and type name. The
 * helper objects at the end receive this instance and reach each other through it, as when Views
 * calls RowViews, so they are created after every field they read.
 */
package com.evvitec.invoice.business.ui.render.docs.statement.context_menu

import com.evvitec.invoice.business.abstracts.support.SupportParentFragmentHelper
import com.evvitec.invoice.business.actions.account.user.UserUtil
import com.evvitec.invoice.business.actions.billing.local_bills.LocalBillingManager
import com.evvitec.invoice.business.actions.deliver.statement.send.email.EmailActions
import com.evvitec.invoice.business.actions.docs.statement.PoStatusActions
import com.evvitec.invoice.business.actions.docs.statement.editor.workspace.tools.StatementActions
import com.evvitec.invoice.business.actions.prefs.data_holder.DataHolderActions
import com.evvitec.invoice.business.db.entity.Invoice
import com.evvitec.invoice.business.db.entity.User
import com.evvitec.invoice.business.enums.statement.StatementType
import com.evvitec.invoice.business.helper.alert_dialog.RichAlertDialog
import com.evvitec.invoice.business.ui.fragments.statement.StatementMenuFragment
import com.evvitec.invoice.business.utilities.StatementUtil

class StatementMenuSupportActions(fragment: StatementMenuFragment)
    : SupportParentFragmentHelper<StatementMenuFragment>(fragment) {

    val user: User = UserUtil.getCurrentUserThrowable(fr.solidContext)
    val statementActions = StatementActions(fr.solidContext, user)
    val localBillingManager = LocalBillingManager(fr.solidContext, user)
    val poStatusActions = PoStatusActions(fr.solidContext, user)
    val richAlertDialog = RichAlertDialog(fr.solidContext)
    val emailActions = EmailActions(fr.solidContext, user)
    val dataHolderActions = DataHolderActions(fr.solidContext, user)

    /**
     * A missing invoice_id argument makes the !! throw, so the menu cannot be built without one.
     */
    val invoiceId: String = fr.requireArguments().getString("invoice_id")!!

    val hideMultiSelection = fr.requireArguments().getBoolean("show_multi_selection")

    var hideContent = false

    /**
     * Loaded once at construction; the !! throws if no record matches invoiceId.
     */
    val stmt: Invoice = statementActions.initialize.getInvoiceDBNotSafe(invoiceId)!!
    val statementType: StatementType = StatementUtil.getStatementType(stmt)
    val statementTypeName = StatementUtil.getStatementTypeName(statementType)


    val views = Views(this)
    val rowViews = RowViews(this)
    val tools = Tools(this)
    val payment = Payment(this)
    val broadcastAct = BroadcastAct(this)
    val progressView = ProgressView(this)

}
