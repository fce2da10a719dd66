/*
 * Copies the profile props into an integer-keyed map.
 */
package com.evvitec.invoice.business.controller.prefs.profile

import com.evvitec.invoice.business.models.props.prefs.BusinessProfileProps

class Mapping(parent: BusinessProfileEditController) : HelperChild(parent) {
    /**
     * Writes keys 1 to 13 in props order, busName to logoUrl, replacing values already at those
     * keys and leaving other keys untouched; null fields stay null.
     */
    fun populateMap(props: BusinessProfileProps, map: MutableMap<Int, String?>) {
        map[1] = props.busName
        map[2] = props.addr1
        map[3] = props.addr2
        map[4] = props.addr3
        map[5] = props.email
        map[6] = props.mobile
        map[7] = props.telephone
        map[8] = props.fax
        map[9] = props.website
        map[10] = props.taxLabel
        map[11] = props.taxNo
        map[12] = props.logoPath
        map[13] = props.logoUrl
    }
}
