/*
 * Supplies the general settings props: getProps copies the stored holder's fields, trimmed, into a
 * new GeneralSettingsProps that keeps the holder, and refreshPropsCurrency overwrites the currency
 * fields in existing props from a currency lookup.
 */
package com.evvitec.invoice.business.controller.settings.general

import com.evvitec.invoice.business.models.props.settings.GeneralSettingsProps
import com.evvitec.invoice.business.utilities.lib.StringUtil

class Props(parent: GeneralSettingsController): HelperChild(parent) {

    //PROPS
    fun getProps(): GeneralSettingsProps {
        val dataHolder = p!!.dataHolderActions.dataHolderSafe

        // The holder is passed in alongside its copied values, so Persist.saveGeneralSettings
        // later writes into this same instance.
        return GeneralSettingsProps(
                dataHolder,
                StringUtil.trim(dataHolder.countryName),
                StringUtil.trim(dataHolder.currencyCode),
                StringUtil.trim(dataHolder.currencySymbol),
                StringUtil.trim(dataHolder.defaultCurrency),
                StringUtil.trim(dataHolder.currencyMacro),
                StringUtil.trim(dataHolder.currencyMicro),
                StringUtil.trim(dataHolder.dateFormat),
                StringUtil.trim(dataHolder.numberFormat))
    }

    //REFRESH CURRENCY HOLDER
    fun refreshPropsCurrency(currencyCode: String?, props: GeneralSettingsProps) {
        //get the currency holder, stop if none is found
        val currencyHolder = p!!.currencyManager.getCurrency(currencyCode) ?: return
        //reset various values
        props.currencyCountryName = StringUtil.trim(currencyHolder.countryName)
        // Only the six currency fields change; dateFormat, numFormat and the held data holder stay
        // as they were, and this method saves nothing itself.
        props.currencyCode = StringUtil.trim(currencyHolder.currencyCode)
        props.currencySymbol = StringUtil.trim(currencyHolder.currencySymbol)
        props.defaultCurrency = StringUtil.trim(currencyHolder.currencySymbol)
        props.currencyMacro = StringUtil.trim(currencyHolder.macro)
        props.currencyMicro = StringUtil.trim(currencyHolder.micro)
    }

}
