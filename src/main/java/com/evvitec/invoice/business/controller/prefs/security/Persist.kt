/*
 * Saves the app lock flag.
 */
package com.evvitec.invoice.business.controller.prefs.security

import com.evvitec.invoice.business.models.props.prefs.PrefSecurityProps

class Persist(parent: PrefSecurityController) : HelperChild(parent) {
    fun saveItem(props: PrefSecurityProps) {
        // Set on tempHolder first, since saveTempHolder takes no argument and is called after.
        p.tempHolder.isAppLocked = props.isLocked
        p.tempPrefActions.saveTempHolder()
    }
}
