/*
 * Holds the PDF-settings helpers for one user. Props reads the settings from the data holder,
 * Mapping flattens them, and Persist writes them back, all through the shared dataHolderActions.
 */
package com.evvitec.invoice.business.controller.prefs.pdf_settings

import android.content.Context

import com.evvitec.invoice.business.abstracts.helper.SimpleHelperParent
import com.evvitec.invoice.business.actions.prefs.data_holder.DataHolderActions
import com.evvitec.invoice.business.db.entity.User

class PdfSettingsController internal constructor(context: Context, val user: User)
    : SimpleHelperParent(context) {

    val dataHolderActions: DataHolderActions = DataHolderActions(context, user)

    val props: Props

    val mapping: Mapping

    val persist: Persist

    /**
     * Runs after dataHolderActions is initialised, because it is declared above this block.
     */
    init {

        props = Props(this)
        mapping = Mapping(this)
        persist = Persist(this)
    }
}
