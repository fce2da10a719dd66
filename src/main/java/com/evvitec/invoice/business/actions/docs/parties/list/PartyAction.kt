/*
 * Holds the database access for one user together with the fetch, trash and query helpers, which
 * all receive this object as their shared parent.
 */
package com.evvitec.invoice.business.actions.docs.parties.list

import android.content.Context

import com.evvitec.invoice.business.abstracts.helper.SimpleHelperParent
import com.evvitec.invoice.business.db.dao.statement.CommonDAO
import com.evvitec.invoice.business.db.entity.User

class PartyAction(context: Context, val user: User) : SimpleHelperParent(context) {
    val commonDAO = CommonDAO(context, user)

    val fetch = Fetch(this)
    val trash = Trash(this)
    val qry = Qry(this)
}
