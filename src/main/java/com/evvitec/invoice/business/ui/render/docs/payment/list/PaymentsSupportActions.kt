/*
 * Holds the shared state for the payment list screen: the current user, and the data, statement,
 * email, calculator and dialog services built for that user. It also holds the statement
 * parameters and one instance of each view helper. Helpers reach each other only through this
 * object, so every cross-helper call passes through it.
 */
package com.evvitec.invoice.business.ui.render.docs.payment.list

import com.evvitec.invoice.business.abstracts.support.SupportParentActivityHelper
import com.evvitec.invoice.business.actions.account.user.UserUtil
import com.evvitec.invoice.business.actions.deliver.statement.send.email.EmailActions
import com.evvitec.invoice.business.actions.docs.statement.children.StatementChildParamUtil
import com.evvitec.invoice.business.actions.docs.statement.editor.workspace.calc.InvoiceCalculator
import com.evvitec.invoice.business.actions.docs.statement.editor.workspace.tools.StatementActions
import com.evvitec.invoice.business.actions.prefs.data_holder.DataHolderActions
import com.evvitec.invoice.business.db.dao.statement.CommonDAO
import com.evvitec.invoice.business.db.entity.User
import com.evvitec.invoice.business.helper.alert_dialog.RichAlertDialog
import com.evvitec.invoice.business.ui.activities.docs.statement.editor.children.ChildPaymentsActivity

class PaymentsSupportActions(activity: ChildPaymentsActivity): SupportParentActivityHelper<ChildPaymentsActivity>(activity) {
    /**
     * Built first because each service and the statement parameters below take this user.
     */
    public val user: User = UserUtil.getCurrentUserThrowable(activity)
    public val commonDAO = CommonDAO(activity, user)
    public val statementActions = StatementActions(activity, user)
    public val dataHolderActions = DataHolderActions(activity, user)
    public val emailActions = EmailActions(activity, user)
    public val invoiceCalculator = InvoiceCalculator(activity, user)
    public val richAlertDialog = RichAlertDialog(activity)

    /**
     * Must stay above the helpers, because HelperChild reads props when each helper is
     * constructed.
     */
    public val props = StatementChildParamUtil.getChildStmtParam(activity, user)

    /**
     * Several helpers look up views in their constructors, so the activity's layout must already
     * be set when this object is built.
     */
    public val broadcastAct = BroadcastAct(this)
    public val progressView = ProgressView(this)
    public val receiptCompose = ReceiptCompose(this)
    public val views = Views(this)
    public val tools = Tools(this)
    public val listView = ListView(this)
    public val panelView = PanelView(this)
}
