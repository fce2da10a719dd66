package com.evvitec.invoice.business.action.docs.parties.list

import android.content.Context

import com.evvitec.invoice.business.abstracts.helper.SimpleHelperParent
import com.evvitec.invoice.business.db.dao.statement.CommonDAO
import com.evvitec.invoice.business.db.entity.User

/**
 * Parent for the party-list helpers. It owns the user's CommonDAO, and each helper is created with
 * this instance as its parent.
 */
class PartyAction(context: Context, val user: User) : SimpleHelperParent(context) {
    val commonDAO: CommonDAO = CommonDAO(context, user)
    val fetch = Fetch(this)
    val qry = Qry(this)
    val trash = Trash(this)
}
