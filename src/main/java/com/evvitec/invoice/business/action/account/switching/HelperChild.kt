/*
 * Base type for account-switching helpers, binding each to its SwitchingAccountActions parent.
 */
package com.evvitec.invoice.business.action.account.switching

import com.evvitec.invoice.business.abstracts.helper.SimpleHelper

open class HelperChild(parent: SwitchingAccountActions) : SimpleHelper<SwitchingAccountActions>(parent)
