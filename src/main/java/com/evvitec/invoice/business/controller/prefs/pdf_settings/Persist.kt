/*
 * Writes PdfSettingsProps into a freshly fetched data holder and saves it.
 */
package com.evvitec.invoice.business.controller.prefs.pdf_settings

import com.evvitec.invoice.business.models.props.prefs.PdfSettingsProps

class Persist internal constructor(parent: PdfSettingsController) : HelperChild(parent) {

    fun savePdfSettings(props: PdfSettingsProps) {

        // The holder is fetched again here because PdfSettingsProps carries no holder of its own.
        val dataHolder = p.dataHolderActions.dataHolderSafe

        dataHolder.layoutShowCurrencyAtBottom = props.showCurrencyBottom
        dataHolder.layoutShowAllPayments = props.showPartialPayments
        // Several settings are stored inverted: show-email, item serial number, subtotal and
        // balance due become hide flags, so showSubtotal true saves layoutHideSubtotal as false.
        dataHolder.layoutHideBusinessEmail = !props.showEmailId
        dataHolder.layoutHideItemSerialNo = !props.showItemTaleSl
        dataHolder.layoutShowTotalQty = props.showTotalQty
        dataHolder.layoutHideSubtotal = !props.showSubtotal
        dataHolder.layoutHideBalanceDue = !props.showBalanceDue
        dataHolder.layoutShowAmtWord = props.showAmtWords
        dataHolder.amtWordFormat = props.amtWordFormat
        // Currency texts are stored exactly as given, with no trimming on save.
        dataHolder.currencyMacro = props.currMacro
        dataHolder.currencyMicro = props.currMicro

        p.dataHolderActions.saveDataHolder(dataHolder)
    }
}
