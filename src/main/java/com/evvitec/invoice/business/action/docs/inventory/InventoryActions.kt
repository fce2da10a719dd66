/*
 * Groups the inventory helpers around one CommonDAO for one user; each helper gets this object as
 * its parent and reaches the queries and the database through it.
 */
package com.evvitec.invoice.business.action.docs.inventory

import android.content.Context

import com.evvitec.invoice.business.abstracts.helper.SimpleHelperParent
import com.evvitec.invoice.business.db.dao.statement.CommonDAO
import com.evvitec.invoice.business.db.entity.User

class InventoryActions(context: Context, val user: User)
    : SimpleHelperParent(context) {

    /**
     * Declared before the helpers, so it is already set when they are constructed.
     */
    val commonDAO = CommonDAO(context, user)

    val transactions = Transactions(this)
    val summary = Summary(this)
    val bucket = Bucket(this)
    val qrySk = QrySk(this)
    val qryBucket = QryBucket(this)

}
