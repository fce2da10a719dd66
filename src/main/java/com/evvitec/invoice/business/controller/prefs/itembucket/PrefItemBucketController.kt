/*
 * Owns the item-bucket preference helpers and the DataHolderActions they share for one user. Each
 * read of props builds a fresh PrefItemBucketProps from the current data holder, Mapping turns
 * those props into a key map, and Persist writes edited props back through dataHolderAction.
 */
package com.evvitec.invoice.business.controller.prefs.itembucket

import android.content.Context

import com.evvitec.invoice.business.abstracts.helper.SimpleHelperParent
import com.evvitec.invoice.business.actions.prefs.data_holder.DataHolderActions
import com.evvitec.invoice.business.db.entity.User
import com.evvitec.invoice.business.models.props.prefs.ColumnHolder
import com.evvitec.invoice.business.models.props.prefs.PrefItemBucketProps
import com.evvitec.invoice.business.utilities.lib.StringUtil

class PrefItemBucketController @Suppress("LeakingThis") internal constructor(context: Context, user: User)
    : SimpleHelperParent(context) {

    val dataHolderAction: DataHolderActions = DataHolderActions(context, user)

    val mapping: Mapping

    val persist: Persist

    /**
     * Column 1 comes from itF1 and labelItF1, and column 2 from itF2 and labelItF2, with the
     * labels trimmed; the holder itself is passed along so Persist can write into the same object.
     */
    val props: PrefItemBucketProps
        get() {
            val dataHolder = dataHolderAction.dataHolderSafe
            return PrefItemBucketProps(dataHolder,
                    ColumnHolder(dataHolder.itF1, StringUtil.trim(dataHolder.labelItF1)),
                    ColumnHolder(dataHolder.itF2, StringUtil.trim(dataHolder.labelItF2)))
        }

    /**
     * Runs after dataHolderAction is initialised, because it is declared above this block, so the
     * helpers created here can reach it.
     */
    init {
        mapping = Mapping(this)
        persist = Persist(this)
    }

}
