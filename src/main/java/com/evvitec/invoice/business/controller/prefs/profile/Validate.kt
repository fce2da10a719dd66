/*
 * Decides whether the profile props may be saved.
 */
package com.evvitec.invoice.business.controller.prefs.profile

import com.evvitec.invoice.business.actions.general.email.EmailUtil
import com.evvitec.invoice.business.models.props.prefs.BusinessProfileProps
import com.evvitec.invoice.business.utilities.lib.StringUtil

class Validate(parent: BusinessProfileEditController) : HelperChild(parent) {
    fun isValid(props: BusinessProfileProps): Boolean {
        if (StringUtil.isEmptyStrict(props.busName)) return false
        // With a name present, the result is true only if the email is non-empty and EmailUtil
        // accepts it; an empty email fails without calling EmailUtil.
        return !(StringUtil.isEmptyStrict(props.email) || !EmailUtil.isValidEmail(props.email))
    }
}
