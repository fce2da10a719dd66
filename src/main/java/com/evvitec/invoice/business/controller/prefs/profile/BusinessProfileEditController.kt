/*
 * Builds and saves the business profile edited in preferences: getProps reads the stored data
 * holder through DataHolderActions and copies its trimmed fields into a BusinessProfileProps,
 * which also carries the holder itself. Validate checks those props, Mapping copies them into an
 * integer-keyed map, and Persist trims them back onto the carried holder and saves it. The three
 * helpers are built with this controller after dataHolderAction is set.
 */
package com.evvitec.invoice.business.controller.prefs.profile

import android.content.Context

import com.evvitec.invoice.business.abstracts.helper.SimpleHelperParent
import com.evvitec.invoice.business.actions.prefs.data_holder.DataHolderActions
import com.evvitec.invoice.business.db.entity.User
import com.evvitec.invoice.business.models.props.prefs.BusinessProfileProps
import com.evvitec.invoice.business.utilities.lib.StringUtil

class BusinessProfileEditController(context: Context, user: User) : SimpleHelperParent(context) {
    val dataHolderAction = DataHolderActions(context, user)

    val mapping          = Mapping(this)
    val persist          = Persist(this)
    val validate         = Validate(this)

    fun getProps(): BusinessProfileProps {
        // Read once, so every field and the carried holder come from the same object.
        val dataHolderSafe = dataHolderAction.dataHolderSafe
        return BusinessProfileProps(
                dataHolder    = dataHolderSafe,
                busName       = StringUtil.trim(dataHolderSafe.busName),
                addr1         = StringUtil.trim(dataHolderSafe.busAddr1),
                addr2         = StringUtil.trim(dataHolderSafe.busAddr2),
                addr3         = StringUtil.trim(dataHolderSafe.busAddr3),
                email         = StringUtil.trim(dataHolderSafe.email),
                mobile        = StringUtil.trim(dataHolderSafe.mobile),
                telephone     = StringUtil.trim(dataHolderSafe.phone),
                fax           = StringUtil.trim(dataHolderSafe.fax),
                website       = StringUtil.trim(dataHolderSafe.website),
                taxLabel      = StringUtil.trim(dataHolderSafe.busTaxLabel),
                taxNo         = StringUtil.trim(dataHolderSafe.busTaxNo),
                logoPath      = StringUtil.trim(dataHolderSafe.logoPath),
                logoUrl       = StringUtil.trim(dataHolderSafe.logoUrl)
        )
    }
}
