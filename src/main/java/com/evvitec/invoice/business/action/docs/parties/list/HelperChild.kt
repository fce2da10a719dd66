/*
 * Base class for this package's helpers, typed to a PartyAction parent.
 */
package com.evvitec.invoice.business.action.docs.parties.list

import com.evvitec.invoice.business.abstracts.helper.SimpleHelper

open class HelperChild(parent: PartyAction) : SimpleHelper<PartyAction>(parent) {

}
