/*
 * Builds the shared state for the statement workspace screen: the current user, the statement
 * actions, the editor props and the helper modules. Each module receives this object as its
 * parent. Properties are set up in declaration order, so each one may use only the ones above it.
 * `initializeProps` resolves which invoice is being edited from the intent extras, loading it from
 * cache or the database or creating a new one.
 */
package com.evvitec.invoice.business.ui.render.docs.statement.editor.workspace.activity

import com.evvitec.invoice.business.abstracts.support.SupportParentActivityHelper
import com.evvitec.invoice.business.actions.account.user.UserUtil
import com.evvitec.invoice.business.actions.docs.statement.editor.workspace.tools.StatementActions
import com.evvitec.invoice.business.db.entity.User
import com.evvitec.invoice.business.enums.statement.StatementType
import com.evvitec.invoice.business.helper.alert_dialog.MyAlertDialog
import com.evvitec.invoice.business.helper.alert_dialog.RichAlertDialog
import com.evvitec.invoice.business.models.props.docs.stmt.StatementEditorProps
import com.evvitec.invoice.business.ui.activities.docs.statement.WorkspaceActivity
import com.evvitec.invoice.business.utilities.GeneralMethods
import com.evvitec.invoice.business.utilities.StatementUtil

class WorkspaceSupportActions(activity: WorkspaceActivity) : SupportParentActivityHelper<WorkspaceActivity>(activity) {

    val user: User = UserUtil.getCurrentUserThrowable(activity)
    /**
     * Needs `user`, so it must stay below it.
     */
    var statementActions: StatementActions = StatementActions(activity, user)

    val myAlertDialog: MyAlertDialog = MyAlertDialog()
    val richAlertDialog: RichAlertDialog = RichAlertDialog(activity)

    /**
     * `initializeProps` uses `statementActions`. If this line moved above it, the property would
     * still be null when read and would throw.
     */
    val props = initializeProps()
    // MODULES
    val views = Views(this)
    val tabViews = TabViews(this)
    val container = Container(this)
    val shareMenu = ShareMenu(this)
    val billingAlert = BillingAlert(this)
    val goBack = GoBack(this)


    // METHODS
    private fun initializeProps(): StatementEditorProps {
        // A missing `invoice_id` extra makes the code generate a new Mongo-style id, so the lookup
        // below finds nothing and a new invoice results.
        var invoiceId = activity.intent.getStringExtra("invoice_id")

        // create
        if (invoiceId == null) invoiceId = GeneralMethods.createNewMongoId()

        // check
        val type = activity.intent.getSerializableExtra("statement_type") as StatementType? ?: StatementType.INVOICE

        // cache, db or create new invoice
        val invoice = statementActions.initialize.getInvoiceSafe(invoiceId, type)

        // The props take their id and type from the invoice that came back, not from the requested
        // values. The type is derived again from `invoice.invoiceType` through `StatementUtil`.
        val invoiceId2 = invoice._id
        val invoiceType2 = invoice.invoiceType
        val type2 = StatementUtil.getStatementType(invoiceType2)
        val isNewInvoice = statementActions.initialize.isNewInvoice(invoice._id)

        return StatementEditorProps(invoiceId2, invoice, type2, isNewInvoice)
    }
}
