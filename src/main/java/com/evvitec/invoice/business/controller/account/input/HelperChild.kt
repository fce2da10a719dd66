/*
 * Base class that ties each account input helper to its AccountInputController.
 */
package com.evvitec.invoice.business.controller.account.input

import com.evvitec.invoice.business.abstracts.helper.SimpleHelper

open class HelperChild(parent: AccountInputController)
    : SimpleHelper<AccountInputController>(parent)
