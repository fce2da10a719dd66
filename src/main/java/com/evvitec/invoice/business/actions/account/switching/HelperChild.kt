/*
 * Base class that ties the switching-account helpers to their SwitchingAccountActions parent.
 */
package com.evvitec.invoice.business.actions.account.switching

import com.evvitec.invoice.business.abstracts.helper.SimpleHelper

open class HelperChild(parent: SwitchingAccountActions) : SimpleHelper<SwitchingAccountActions>(parent)
