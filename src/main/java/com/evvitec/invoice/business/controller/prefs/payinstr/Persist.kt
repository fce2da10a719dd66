/*
 * Trims each payment-instruction text from the props into the props' own data holder, then saves
 * that holder through the parent controller's DataHolderActions.
 */
package com.evvitec.invoice.business.controller.prefs.payinstr

import com.evvitec.invoice.business.models.props.prefs.PrefPayInstrProps
import com.evvitec.invoice.business.utilities.lib.StringUtil

class Persist internal constructor(parent: PrefPayInstrController) : HelperChild(parent) {

    fun savePayInstr(props: PrefPayInstrProps) {

        val dataHolder = props.dataHolder

        // Trimming again here covers text edited after the props were built, because the
        // controller's getter trimmed only the stored values.
        dataHolder.payChequeTo = StringUtil.trim(props.cheque)
        dataHolder.payableBankInfo = StringUtil.trim(props.bankTransfer)
        dataHolder.payPaypal = StringUtil.trim(props.paypal)
        dataHolder.payWallet = StringUtil.trim(props.wallet)
        dataHolder.payAdditional = StringUtil.trim(props.additional)

        p.dataHolderAction.saveDataHolder(dataHolder)
    }
}
