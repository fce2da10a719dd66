/*
 * Acts on the party-picking screen's shared props: it records or clears the chosen party, writes
 * the chosen party's id into the statement and saves it, or opens the new-party page for this
 * statement and closes the screen.
 */
package com.evvitec.invoice.business.ui.render.docs.party.choose

import com.evvitec.invoice.business.helper.toast.ToastMaker
import com.evvitec.invoice.business.models.docs.client.Party
import com.evvitec.invoice.business.utilities.PageStarter
import com.evvitec.invoice.business.utilities.PartyUtil

class Tools(parent: ChoosePartySupportAction) :
  HelperChild(parent) {

    fun savePartyToStatement() {
        // With no party picked, nothing is saved and no toast is shown.
        if (props.selectedParty != null) {
            // Save Statement
            props.stmt.clientId = props.selectedParty!!.partyId
            p.statementActions.save.saveRegularInvoice(props.stmt)
            // Success Message
            ToastMaker.showToastShort(
              activity,
              PartyUtil.getPartyDisplayName(props.partyType) + " Added."
            )
        }
    }

    fun pickClientItem(party: Party?) {
        // Passing null deselects just like clearClientSelection, but without reloading the list.
        props.selectedParty = party
    }

    fun clearClientSelection() {
        props.selectedParty = null
        // The selection is nulled before the reload, so the reloaded list sees no picked party.
        p.listView.hotReloadList()
    }

    fun startNewPartyFromStatement() {
        PageStarter.newPartyFromStmt(
          activity,
          props.stmtId,
          props.stmtType
        )
        // Finishing after starting the new-party page keeps this screen off the back stack.
        activity.finish()
    }

}
