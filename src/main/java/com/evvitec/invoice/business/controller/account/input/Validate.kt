/*
 * Treats account input as valid only when the business name is not empty by isEmptyStrict; no
 * other field is checked.
 */
package com.evvitec.invoice.business.controller.account.input

import com.evvitec.invoice.business.models.props.account.AccountInputProps
import com.evvitec.invoice.business.utilities.lib.StringUtil.Companion.isEmptyStrict

class Validate(parent: AccountInputController)
    : HelperChild(parent) {

    fun isValid(props: AccountInputProps): Boolean {

        val valid = !isEmptyStrict(props.busName)
        return valid

    }

}
