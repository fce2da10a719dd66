/*
 * Confirms deletion of a party with a warning dialog. On confirm it deletes the party by partyId,
 * shows a long toast naming it, and reloads the list through partialRefresh, which keeps the
 * current page. Cancel and back do nothing.
 */
package com.evvitec.invoice.business.ui.render.docs.party.fr_list

import com.evvitec.invoice.business.helper.alert_dialog.RichAlertDialog
import com.evvitec.invoice.business.helper.toast.ToastMaker
import com.evvitec.invoice.business.models.docs.client.Party
import com.evvitec.invoice.business.utilities.PartyUtil

class Tools(parent: PartyListFragSupportAction) : HelperChild(parent) {

    fun openDeleteDialog(party: Party) {
        val title = "Do you want to delete ${PartyUtil.getPartyDisplayName(party.partyType)} '${party.partyName}'?"
        p.richAlertDialog.openWarnDialog("Delete ${PartyUtil.getPartyDisplayName(party.partyType)}", title, "Delete", "Cancel", object : RichAlertDialog.CustomListener {
            override fun onClickPositive() {
                // The delete runs before the refresh, so the reloaded page is fetched after the
                // party is gone.
                p.partyAction.trash.deleteParty(party.partyId)
                ToastMaker.showToastLong(activity, "${PartyUtil.getPartyDisplayName(party.partyType)} '${party.partyName}' deleted.")
                // refresh list
                p.views.partialRefresh()
            }

            override fun onClickNegative() {
            }

            override fun onBackPressed() {
            }
        })
    }
}
