/*
 * Writes edited account inputs back into the data holder carried by the props, then saves that
 * data holder through the controller's dataHolderAction. Every text field is trimmed before it is
 * assigned. Email and time zone come from the user record and ZoneManager, and only fill empty
 * values.
 */
package com.evvitec.invoice.business.controller.account.input

import com.evvitec.invoice.business.lib.ZoneManager
import com.evvitec.invoice.business.models.props.account.AccountInputProps
import com.evvitec.invoice.business.utilities.lib.StringUtil.Companion.isEmptyStrict
import com.evvitec.invoice.business.utilities.lib.StringUtil.Companion.trim

class Persist(parent: AccountInputController)
    : HelperChild(parent) {

    /**
     * Changes props.dataHolder in place and returns nothing, so the caller's props object shares
     * the updated data holder.
     */
    fun saveInputs(props: AccountInputProps) {

        val dataHolder = props.dataHolder

        dataHolder.busName = trim(props.busName)
        dataHolder.busAddr1 = trim(props.addr1)
        dataHolder.busAddr2 = trim(props.addr2)
        dataHolder.busAddr3 = trim(props.addr3)

        dataHolder.countryName = trim(props.curCountryName)
        dataHolder.currencyCode = trim(props.curCode)
        dataHolder.currencySymbol = trim(props.curSymbol)
        dataHolder.defaultCurrency = trim(props.curDefaultSymbol)
        dataHolder.currencyMacro = trim(props.curMacro)
        dataHolder.currencyMicro = trim(props.curMicro)

        dataHolder.logoPath = trim(props.logoPath)
        dataHolder.logoUrl = trim(props.logoUrl)

        dataHolder.signaturePath = trim(props.sigPath)
        dataHolder.signatureUrl = trim(props.sigUrl)
        dataHolder.signatureDesign = trim(props.sigDesign)

        // Fill in email and time zone only when they are still missing
        if (isEmptyStrict(dataHolder.email)) dataHolder.email = trim(p.user.email)
        if (isEmptyStrict(dataHolder.tz)) dataHolder.tz = trim(ZoneManager.getTimeZoneID())

        // This save comes after the email and time-zone defaults so that they are stored with the
        // inputs.
        p.dataHolderAction.saveDataHolder(dataHolder)

    }

}
