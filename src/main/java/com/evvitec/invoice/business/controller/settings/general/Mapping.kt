/*
 * Flattens GeneralSettingsProps into a map with fixed keys 1 to 8.
 */
package com.evvitec.invoice.business.controller.settings.general

import com.evvitec.invoice.business.models.props.settings.GeneralSettingsProps

class Mapping(parent: GeneralSettingsController): HelperChild(parent) {

    //MAP
    fun populateMap(props: GeneralSettingsProps, map: MutableMap<Int, String>) {
        // Readers find values by these numbers, so renumbering shifts the fields; for example, key
        // 3 is the symbol and key 8 is the number format.
        map[1] = props.currencyCountryName
        map[2] = props.currencyCode
        map[3] = props.currencySymbol
        map[4] = props.defaultCurrency
        map[5] = props.currencyMacro
        map[6] = props.currencyMicro
        map[7] = props.dateFormat
        map[8] = props.numFormat
    }

}
