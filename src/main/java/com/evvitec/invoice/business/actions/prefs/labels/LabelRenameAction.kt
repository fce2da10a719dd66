/*
 * Groups label renaming for one user: it creates DataHolderActions for the context and user, plus
 * Build to list labels and Persist to save renamed ones.
 */
package com.evvitec.invoice.business.actions.prefs.labels

import android.content.Context

import com.evvitec.invoice.business.abstracts.helper.SimpleHelperParent
import com.evvitec.invoice.business.actions.prefs.data_holder.DataHolderActions
import com.evvitec.invoice.business.db.entity.User

class LabelRenameAction (
        context: Context,
        user: User
) : SimpleHelperParent(context) {

    val dataHolderActions = DataHolderActions (
            context,
            user
    )

    /**
     * Declared after dataHolderActions, so that property is initialised before Build and Persist
     * are constructed with this.
     */
    val build = Build(this)
    val persist = Persist(this)

}
