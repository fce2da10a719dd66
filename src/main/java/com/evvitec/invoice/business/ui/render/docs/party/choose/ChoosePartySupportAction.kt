/*
 * Builds the shared state for the party picker screen. It reads the statement id and type from the
 * launching intent, loads that statement and wraps them in Props together with the party search
 * parameters. Then it creates the view helpers and the tools. The current user is looked up first,
 * and the party and statement action objects are built from that user.
 */
package com.evvitec.invoice.business.ui.render.docs.party.choose

import com.evvitec.invoice.business.abstracts.support.SupportParentActivityHelper
import com.evvitec.invoice.business.actions.account.user.UserUtil
import com.evvitec.invoice.business.actions.docs.parties.list.PartyAction
import com.evvitec.invoice.business.actions.docs.statement.editor.workspace.tools.StatementActions
import com.evvitec.invoice.business.db.entity.Invoice
import com.evvitec.invoice.business.db.entity.User
import com.evvitec.invoice.business.enums.statement.PartyScreen
import com.evvitec.invoice.business.enums.statement.StatementType
import com.evvitec.invoice.business.models.docs.client.PartyParam
import com.evvitec.invoice.business.ui.activities.docs.party.ChoosePartyActivity
import com.evvitec.invoice.business.utilities.PartyUtil

class ChoosePartySupportAction(activity: ChoosePartyActivity) : SupportParentActivityHelper<ChoosePartyActivity>(activity) {
    val user: User = UserUtil.getCurrentUserThrowable(activity)
    val partyAction: PartyAction = PartyAction(activity, user)
    val statementActions: StatementActions = StatementActions(activity, user)

    val props: Props
    val views: Views
    val listView: ListView
    val searchBox: SearchBox

    val tools: Tools

    /**
     * Props must be assigned before any helper is built, because HelperChild copies props while it
     * is being constructed; tools is created last.
     */
    init {
        props = initProps()
        views = Views(this)
        listView = ListView(this)
        searchBox = SearchBox(this)

        tools = Tools(this)
    }

    private fun initProps(): Props {
        // Both extras must be present with the right types, or the casts throw and the screen
        // cannot be built.
        val stmtId: String = activity.intent.getStringExtra("invoice_id") as String
        val stmtType: StatementType = activity.intent.getSerializableExtra("statement_type") as StatementType
        // The loaded statement is cast to Invoice, so a null result throws here.
        val statement: Invoice = statementActions.initialize.getInvoiceSafe(stmtId, stmtType) as Invoice
        val propsBuild = Props(stmtId, statement, stmtType)

        // A single party type, derived from the statement type, serves as the CHOOSE-screen filter
        // and as the label source for the other helpers.
        propsBuild.param = PartyParam(PartyUtil.getPartyType(stmtType), PartyScreen.CHOOSE)
        propsBuild.partyType = PartyUtil.getPartyType(stmtType)
        return propsBuild
    }
}
