/*
 * Flattens the PDF layout settings into an Int-keyed string map with eleven entries.
 */
package com.evvitec.invoice.business.controller.prefs.pdf_settings

import com.evvitec.invoice.business.models.props.prefs.PdfSettingsProps

class Mapping internal constructor(parent: PdfSettingsController) : HelperChild(parent) {

    /**
     * Keys 1 to 8 hold the show flags as "true" or "false", key 9 holds the amount-word format
     * through toString, and keys 10 and 11 hold the currency macro and micro texts unchanged.
     */
    fun populateMap(props: PdfSettingsProps, map: MutableMap<Int, String>) {

        map[1] = props.showCurrencyBottom.toString()
        map[2] = props.showPartialPayments.toString()
        map[3] = props.showEmailId.toString()
        map[4] = props.showItemTaleSl.toString()
        map[5] = props.showTotalQty.toString()
        map[6] = props.showSubtotal.toString()
        map[7] = props.showBalanceDue.toString()
        map[8] = props.showAmtWords.toString()
        map[9] = props.amtWordFormat.toString()
        map[10] = props.currMacro
        map[11] = props.currMicro
    }
}
