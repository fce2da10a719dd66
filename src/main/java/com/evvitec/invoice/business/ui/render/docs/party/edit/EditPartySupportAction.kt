/*
 * Builds everything the party editor screen needs from its activity: the current user, the data
 * and action helpers, the controller, the props and the child helpers that share them. Kotlin runs
 * these initializers top to bottom. The user therefore comes before the helpers, the controller
 * before the props, and the props before the children, which read them through this parent.
 * Children also reach each other through this object, as when Contact calls address.
 */
package com.evvitec.invoice.business.ui.render.docs.party.edit

import com.evvitec.invoice.business.abstracts.support.SupportParentActivityHelper
import com.evvitec.invoice.business.actions.account.user.UserUtil
import com.evvitec.invoice.business.actions.docs.statement.editor.workspace.tools.StatementActions
import com.evvitec.invoice.business.actions.prefs.data_holder.DataHolderActions
import com.evvitec.invoice.business.controller.docs.party.EditPartyController
import com.evvitec.invoice.business.db.dao.statement.CommonDAO
import com.evvitec.invoice.business.enums.statement.PartyRequestFrom
import com.evvitec.invoice.business.enums.statement.PartyType
import com.evvitec.invoice.business.enums.statement.StatementType
import com.evvitec.invoice.business.helper.alert_dialog.RichAlertDialog
import com.evvitec.invoice.business.models.props.docs.party.EditPartyProps
import com.evvitec.invoice.business.ui.activities.docs.party.EditPartyActivity

class EditPartySupportAction(activity: EditPartyActivity) :
  SupportParentActivityHelper<EditPartyActivity>(activity) {

    val user = UserUtil.getCurrentUserThrowable(activity)
    val richAlertDialog = RichAlertDialog(activity)
    val commonDAO = CommonDAO(activity, user)
    val statementActions = StatementActions(activity, user)
    val dataHolderActions = DataHolderActions(activity, user)
    val controller = EditPartyController(activity, user)

    /**
     * This must stay below controller, because initProps calls it. Moving it higher would leave
     * controller null during initProps.
     */
    val props: EditPartyProps = initProps()

    /**
     * The child helpers are created after props, because HelperChild copies p.props when it is
     * constructed.
     */
    val views: Views = Views(this)
    // Stepwise Processing
    val address: Address = Address(this)
    val contact: Contact = Contact(this)
    val shipping: Shipping = Shipping(this)
    // Other Tools
    val tools: Tools = Tools(this)

    private fun initProps(): EditPartyProps {
        // The intent must carry from_activity, because it is cast to a non-null PartyRequestFrom.
        // party_type and statement_type use nullable casts and may be absent.
        val flowFrom = activity.intent.getSerializableExtra("from_activity") as PartyRequestFrom
        val clientId = activity.intent.getStringExtra("client_id")
        val clientType = activity.intent.getSerializableExtra("party_type") as PartyType?

        val invoiceId = activity.intent.getStringExtra("invoice_id")
        val stmtType = activity.intent.getSerializableExtra("statement_type") as StatementType?

        return controller.buildProps(
            flowFrom,
            clientId,
            clientType,
            invoiceId,
            stmtType
        )
    }

}
