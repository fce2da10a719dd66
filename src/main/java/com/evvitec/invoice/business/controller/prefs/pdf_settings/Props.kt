/*
 * Reads the PDF layout settings from the user's data holder and returns them as PdfSettingsProps,
 * turning the stored hide flags into show flags.
 */
package com.evvitec.invoice.business.controller.prefs.pdf_settings

import com.evvitec.invoice.business.models.props.prefs.PdfSettingsProps
import com.evvitec.invoice.business.utilities.lib.StringUtil

class Props internal constructor(parent: PdfSettingsController) : HelperChild(parent) {

    /**
     * Recomputed from dataHolderSafe on every access, so each read returns a new object built from
     * whatever holder is current at that moment.
     */
    val props: PdfSettingsProps
        get() {
            val dataHolder = p.dataHolderActions.dataHolderSafe

            val showCurrencyBottom = dataHolder.layoutShowCurrencyAtBottom
            val showPartialPayments = dataHolder.layoutShowAllPayments
            // These negations mirror the ones in Persist, so a load and save keeps each flag:
            // layoutHideBusinessEmail false reads as showEmailId true and is saved back as false.
            val showEmailId = !dataHolder.layoutHideBusinessEmail
            val showItemTaleSl = !dataHolder.layoutHideItemSerialNo
            val showTotalQty = dataHolder.layoutShowTotalQty
            val showSubtotal = !dataHolder.layoutHideSubtotal
            val showBalanceDue = !dataHolder.layoutHideBalanceDue
            val showAmtWords = dataHolder.layoutShowAmtWord
            val amtWordFormat = dataHolder.amtWordFormat
            // The currency texts are trimmed only here on read.
            val currMacro = StringUtil.trim(dataHolder.currencyMacro)
            val currMicro = StringUtil.trim(dataHolder.currencyMicro)

            // Arguments are positional, so their order must match the PdfSettingsProps
            // constructor.
            return PdfSettingsProps(
                    showCurrencyBottom,
                    showPartialPayments,
                    showEmailId,
                    showItemTaleSl,
                    showTotalQty,
                    showSubtotal,
                    showBalanceDue,
                    showAmtWords,
                    amtWordFormat,
                    currMacro,
                    currMicro)
        }
}
