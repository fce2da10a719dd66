/*
 * Writes the edited profile back to storage.
 */
package com.evvitec.invoice.business.controller.prefs.profile

import com.evvitec.invoice.business.models.props.prefs.BusinessProfileProps
import com.evvitec.invoice.business.utilities.lib.StringUtil

class Persist(parent: BusinessProfileEditController) : HelperChild(parent) {
    fun saveProfile(props: BusinessProfileProps) {
        // Writes onto the holder carried in the props instead of reading a new one, so holder
        // fields not listed here keep the values they had when the props were built.
        val dataHolder = props.dataHolder
        dataHolder.busName = StringUtil.trim(props.busName)
        dataHolder.busAddr1 = StringUtil.trim(props.addr1)
        dataHolder.busAddr2 = StringUtil.trim(props.addr2)
        dataHolder.busAddr3 = StringUtil.trim(props.addr3)
        dataHolder.email = StringUtil.trim(props.email)
        dataHolder.mobile = StringUtil.trim(props.mobile)
        // Telephone goes into the phone field; the other props match their holder fields or lack
        // only the bus prefix.
        dataHolder.phone = StringUtil.trim(props.telephone)
        dataHolder.fax = StringUtil.trim(props.fax)
        dataHolder.website = StringUtil.trim(props.website)
        dataHolder.busTaxLabel = StringUtil.trim(props.taxLabel)
        dataHolder.busTaxNo = StringUtil.trim(props.taxNo)
        dataHolder.logoPath = StringUtil.trim(props.logoPath)
        dataHolder.logoUrl = StringUtil.trim(props.logoUrl)
        // Saved only after all thirteen fields are set.
        p.dataHolderAction.saveDataHolder(dataHolder)
    }
}
