/*
 * Fixes SimpleHelper's parent type to PartyAction for the party list helpers.
 */
package com.evvitec.invoice.business.actions.docs.parties.list

import com.evvitec.invoice.business.abstracts.helper.SimpleHelper

open class HelperChild (parent: PartyAction) : SimpleHelper<PartyAction>(parent)
