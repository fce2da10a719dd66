/*
 * Owns the terms editor's helpers: getProps loads the stored holder, Mapping fills a display map
 * from the props, and Persist saves the edited props back into that same holder object.
 */
package com.evvitec.invoice.business.controller.prefs.terms.termsdel

import android.content.Context

import com.evvitec.invoice.business.abstracts.helper.SimpleHelperParent
import com.evvitec.invoice.business.actions.prefs.data_holder.DataHolderActions
import com.evvitec.invoice.business.db.entity.User
import com.evvitec.invoice.business.models.props.prefs.PrefTermProps
import com.evvitec.invoice.business.utilities.lib.StringUtil

class PrefTermController: SimpleHelperParent {

    constructor(context: Context, user: User): super(context) {
        // This is assigned before the helpers receive this controller, and Persist later reaches
        // it through the controller.
        this.dataHolderAction = DataHolderActions(context, user)

        this.mapping = Mapping(this)
        this.persist = Persist(this)
    }

    //CLASS HELPERS
    val dataHolderAction: DataHolderActions
    val mapping: Mapping
    val persist: Persist

    //GET PROPS
    fun getProps() : PrefTermProps {
        // The holder object itself is kept in the props, so a later save updates this same
        // instance.
        val dataHolder = this.dataHolderAction.dataHolderSafe
        return PrefTermProps(
                dataHolder,
                StringUtil.trim(dataHolder.terms))
    }

}
