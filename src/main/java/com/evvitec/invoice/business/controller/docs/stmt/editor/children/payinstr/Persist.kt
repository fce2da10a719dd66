/*
 * Writes edited payment instructions back onto the statement and saves it. When the props ask for
 * it, the same values are also stored as defaults in the data holder.
 */
package com.evvitec.invoice.business.controller.docs.stmt.editor.children.payinstr

import com.evvitec.invoice.business.models.props.docs.stmt.children.ChildPayInstrProps
import com.evvitec.invoice.business.utilities.lib.StringUtil

class Persist(parent: ChildPayInstrController): HelperChild(parent) {

    fun savePayInstr(props: ChildPayInstrProps) {
        val stmt = props.stmt
        // Each value is trimmed once here, and the same strings go to both the statement and the
        // defaults, so the two copies never differ by whitespace.
        val cheque = StringUtil.trim(props.cheque)
        val bankTransfer = StringUtil.trim(props.bankTransfer)
        val paypalAddress = StringUtil.trim(props.paypal)
        val wallet = StringUtil.trim(props.wallet)
        val additional = StringUtil.trim(props.additional)

        stmt.payableChequeTo = cheque
        stmt.payableBankInfo = bankTransfer
        stmt.payablePaypalAddress = paypalAddress
        stmt.payableWallet = wallet
        stmt.payableAdditionalInfo = additional
        p.statementActions.save.saveRegularInvoice(stmt)

        // This runs only after the statement save call. The holder from dataHolderSafe is changed
        // in place and then saved as a whole.
        if (props.saveDefault) {
            val dataHolder = p.dataHolderActions.dataHolderSafe
            dataHolder.payChequeTo = cheque
            dataHolder.payableBankInfo = bankTransfer
            dataHolder.payPaypal = paypalAddress
            dataHolder.payWallet = wallet
            dataHolder.payAdditional = additional
            p.dataHolderActions.saveDataHolder(dataHolder)
        }
    }
}
