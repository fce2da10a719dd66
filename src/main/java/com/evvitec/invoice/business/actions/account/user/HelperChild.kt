/*
 * Base class that links user-account helpers such as Persist to UserActions.
 */
package com.evvitec.invoice.business.actions.account.user

import com.evvitec.invoice.business.abstracts.helper.SimpleHelper

open class HelperChild(parent: UserActions) : SimpleHelper<UserActions>(parent)
