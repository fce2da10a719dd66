/*
 * Reads the requested party type from the launching intent and builds the view and tab helpers
 * that the party list screen drives.
 */
package com.evvitec.invoice.business.ui.render.docs.party.main

import com.evvitec.invoice.business.abstracts.support.SupportParentActivityHelper
import com.evvitec.invoice.business.enums.statement.PartyType
import com.evvitec.invoice.business.ui.activities.docs.party.PartyListActivity

class PartySupportAction(activity: PartyListActivity): SupportParentActivityHelper<PartyListActivity>(activity) {
    /**
     * Construction fails if the "party_type" extra is absent or is not a PartyType.
     */
    public val partyType: PartyType = activity.intent.getSerializableExtra("party_type") as PartyType

    public val views: Views = Views(this)
    public val tabs: Tabs = Tabs(this)


}
