/*
 * Copies the five payment-instruction texts into an Int-keyed map.
 */
package com.evvitec.invoice.business.controller.prefs.payinstr

import com.evvitec.invoice.business.models.props.prefs.PrefPayInstrProps

class Mapping internal constructor(parent: PrefPayInstrController) : HelperChild(parent) {

    /**
     * Keys 1 to 5 are cheque, bank transfer, wallet, PayPal and additional; values may be null,
     * since the map accepts String?.
     */
    fun populateMap(props: PrefPayInstrProps, map: MutableMap<Int, String?>) {

        map[1] = props.cheque
        map[2] = props.bankTransfer
        map[3] = props.wallet
        map[4] = props.paypal
        map[5] = props.additional
    }
}
