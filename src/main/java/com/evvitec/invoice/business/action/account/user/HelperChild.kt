/*
 * Base class for user helpers, built with their UserActions parent through SimpleHelper.
 */
package com.evvitec.invoice.business.action.account.user

import com.evvitec.invoice.business.abstracts.helper.SimpleHelper

open class HelperChild(parent: UserActions) : SimpleHelper<UserActions>(parent)
