/*
 * Copies the app lock flag into a map.
 */
package com.evvitec.invoice.business.controller.prefs.security

import com.evvitec.invoice.business.models.props.prefs.PrefSecurityProps

class Mapping(parent: PrefSecurityController) : HelperChild(parent) {
    fun populateMap(props: PrefSecurityProps, map: MutableMap<Int, String?>) {
        // Stored at key 1 as the flag's string form.
        map[1] = props.isLocked.toString()
    }
}
