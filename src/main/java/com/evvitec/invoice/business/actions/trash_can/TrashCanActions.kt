/*
 * Bundles trash-can work for one user: it builds a CommonDAO bound to the context and user, then
 * creates query, fetch and restore helpers, each given this instance.
 */
package com.evvitec.invoice.business.actions.trash_can

import android.content.Context

import com.evvitec.invoice.business.abstracts.helper.SimpleHelperParent
import com.evvitec.invoice.business.db.dao.statement.CommonDAO
import com.evvitec.invoice.business.db.entity.User

class TrashCanActions(
    context: Context,
    val user: User
) : SimpleHelperParent(context) {

    val commonDAO = CommonDAO(context, user)
    val qry = Qry(this)
    val fetch = Fetch(this)
    val restore = Restore(this)
}
