/*
 * Wires up the general settings helpers: Props reads the stored data holder and does currency
 * lookups, Mapping flattens props into a numbered map, and Persist writes edits back.
 */
package com.evvitec.invoice.business.controller.settings.general

import android.content.Context

import com.evvitec.invoice.business.abstracts.helper.SimpleHelperParent
import com.evvitec.invoice.business.actions.currency.CurrencyManager
import com.evvitec.invoice.business.actions.prefs.data_holder.DataHolderActions
import com.evvitec.invoice.business.db.entity.User

class GeneralSettingsController: SimpleHelperParent {

    constructor(context: Context, user: User): super(context) {
        this.dataHolderActions = DataHolderActions(context, user)
        this.currencyManager = CurrencyManager(context)

        // The helpers are built last, after the two services they call back into through the
        // controller.
        this.mapping = Mapping(this)
        this.persist = Persist(this)
        this.props = Props(this)
    }

    //CLASS HELPERS
    val dataHolderActions: DataHolderActions
    val currencyManager: CurrencyManager
    val mapping: Mapping
    val persist: Persist
    val props: Props

}
