/*
 * Gives each party-list helper the shared parent as p and its party query parameters as param.
 */
package com.evvitec.invoice.business.ui.render.docs.party.fr_list

import com.evvitec.invoice.business.abstracts.support.SupportChildFragmentHelper

open class HelperChild(parent: PartyListFragSupportAction) : SupportChildFragmentHelper<PartyListFragSupportAction>(parent) {
    val param = p.param
}
