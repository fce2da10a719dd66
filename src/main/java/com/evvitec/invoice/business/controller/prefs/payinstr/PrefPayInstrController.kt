/*
 * Builds the payment-instruction preferences for one user and sets up the helpers that map and
 * save them. Each read of props fetches the data holder from dataHolderAction and returns trimmed
 * copies of its five payment fields along with the holder itself. Persist later writes into that
 * same holder.
 */
package com.evvitec.invoice.business.controller.prefs.payinstr

import android.content.Context

import com.evvitec.invoice.business.abstracts.helper.SimpleHelperParent
import com.evvitec.invoice.business.actions.prefs.data_holder.DataHolderActions
import com.evvitec.invoice.business.db.entity.User
import com.evvitec.invoice.business.models.props.prefs.PrefPayInstrProps
import com.evvitec.invoice.business.utilities.lib.StringUtil

class PrefPayInstrController internal constructor(context: Context, user: User)
    : SimpleHelperParent(context) {

    val dataHolderAction: DataHolderActions = DataHolderActions(context, user)

    val mapping: Mapping

    val persist: Persist

    val props: PrefPayInstrProps
        get() {
            val dataHolder = dataHolderAction.dataHolderSafe

            val cheque = StringUtil.trim(dataHolder.payChequeTo)
            val bankTransfer = StringUtil.trim(dataHolder.payableBankInfo)
            val additional = StringUtil.trim(dataHolder.payAdditional)
            val paypal = StringUtil.trim(dataHolder.payPaypal)
            val wallet = StringUtil.trim(dataHolder.payWallet)

            // Arguments go in the order cheque, bank transfer, wallet, PayPal, additional, which
            // differs from the order the locals are read above.
            return PrefPayInstrProps(dataHolder, cheque, bankTransfer, wallet, paypal, additional)
        }

    /**
     * Runs after dataHolderAction is set, because it is declared first.
     */
    init {

        mapping = Mapping(this)
        persist = Persist(this)
    }

}
