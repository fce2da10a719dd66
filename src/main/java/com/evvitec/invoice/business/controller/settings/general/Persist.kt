/*
 * Saves edited general settings: each props field is trimmed into the data holder the props carry,
 * the holder is stored, and then the shared PrefCache is refreshed from it.
 */
package com.evvitec.invoice.business.controller.settings.general

import com.evvitec.invoice.business.actions.prefs.PrefCache
import com.evvitec.invoice.business.models.props.settings.GeneralSettingsProps
import com.evvitec.invoice.business.utilities.lib.StringUtil

class Persist(parent: GeneralSettingsController): HelperChild(parent) {

    //SAVE
    fun saveGeneralSettings(props: GeneralSettingsProps) {
        //get the data holder val
        val dataHolder = props.dataHolder
        //trim all the appropriate fields and save
        dataHolder.countryName = StringUtil.trim(props.currencyCountryName)
        dataHolder.currencyCode = StringUtil.trim(props.currencyCode)
        dataHolder.currencySymbol = StringUtil.trim(props.currencySymbol)
        dataHolder.defaultCurrency = StringUtil.trim(props.defaultCurrency)
        dataHolder.currencyMacro = StringUtil.trim(props.currencyMacro)
        dataHolder.currencyMicro = StringUtil.trim(props.currencyMicro)
        dataHolder.dateFormat = StringUtil.trim(props.dateFormat)
        // numFormat lands in numberFormat, just as currencyCountryName lands in countryName above;
        // Props.getProps reads the same pairs back, so a field added here needs its match there.
        dataHolder.numberFormat = StringUtil.trim(props.numFormat)
        //save the data holder val
        p!!.dataHolderActions.saveDataHolder(dataHolder)
        //refresh the pref cache
        PrefCache.refreshCache(dataHolder)
    }

}
