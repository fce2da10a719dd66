/*
 * Builds the shared state for the party list fragment, namely the user, the party action, the
 * party type from the arguments and the query param. It then builds the helpers that reach this
 * state through p. The helpers come last because ListView reads partyType and the fragment view in
 * its own constructor.
 */
package com.evvitec.invoice.business.ui.render.docs.party.fr_list

import com.evvitec.invoice.business.abstracts.support.SupportParentFragmentHelper
import com.evvitec.invoice.business.actions.account.user.UserUtil
import com.evvitec.invoice.business.actions.docs.parties.list.PartyAction
import com.evvitec.invoice.business.db.entity.User
import com.evvitec.invoice.business.enums.statement.PartyScreen
import com.evvitec.invoice.business.enums.statement.PartyType
import com.evvitec.invoice.business.helper.alert_dialog.RichAlertDialog
import com.evvitec.invoice.business.models.docs.client.PartyParam
import com.evvitec.invoice.business.ui.fragments.docs.party.PartyListFragment

class PartyListFragSupportAction(fragment: PartyListFragment) : SupportParentFragmentHelper<PartyListFragment>(fragment) {

    val user: User = UserUtil.getCurrentUserThrowable(activity)
    var richAlertDialog: RichAlertDialog = RichAlertDialog(activity)
    val partyAction: PartyAction
    val partyType: PartyType
    val param: PartyParam
    val views: Views

    // View
    val searchBox: SearchBox
    val listView: ListView

    // Tools
    val tools: Tools

    init {
        partyAction = PartyAction(activity, user)
        // requireArguments throws when the fragment has no arguments, and the cast throws when
        // party_type is missing or of another type.
        partyType = (fr.requireArguments().getSerializable("party_type") as PartyType)
        param = PartyParam(partyType, PartyScreen.MY_ITEM)
        views = Views(this)

        searchBox = SearchBox(this)
        listView = ListView(this)
        tools = Tools(this)
    }
}
