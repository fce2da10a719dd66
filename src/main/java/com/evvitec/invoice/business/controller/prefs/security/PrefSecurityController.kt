/*
 * Supplies and saves the app lock preference, with the TempHolder from TempPrefActions as both
 * source and target.
 */
package com.evvitec.invoice.business.controller.prefs.security

import android.content.Context

import com.evvitec.invoice.business.abstracts.helper.SimpleHelperParent
import com.evvitec.invoice.business.actions.docs.settings.TempPrefActions
import com.evvitec.invoice.business.actions.docs.settings.model.TempHolder
import com.evvitec.invoice.business.db.entity.User
import com.evvitec.invoice.business.models.props.prefs.PrefSecurityProps

class PrefSecurityController(context: Context, val user: User) : SimpleHelperParent(context) {

    val tempPrefActions: TempPrefActions = TempPrefActions.getInstance()
    /**
     * Fetched once at construction; props reads its flag from this object, so a later change to it
     * shows in the next read.
     */
    val tempHolder: TempHolder = tempPrefActions.tempHolder

    val mapping: Mapping = Mapping(this)
    val persist: Persist = Persist(this)
    val props: PrefSecurityProps
        get() = PrefSecurityProps(
                isLocked = tempHolder.isAppLocked
        )
}
