/*
 * Copies the terms text from PrefTermProps into a caller's map under key 1.
 */
package com.evvitec.invoice.business.controller.prefs.terms.termsdel

import com.evvitec.invoice.business.models.props.prefs.PrefTermProps

class Mapping(parent: PrefTermController): HelperChild(parent) {

    //POPULATE MAP
    fun populateMap(props: PrefTermProps, map: MutableMap<Int, String>) {
        map[1] = props.terms
    }

}
