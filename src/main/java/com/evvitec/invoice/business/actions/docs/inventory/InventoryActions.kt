/*
 * Holds the user's DAO and one instance of each inventory helper and query builder, all built with
 * this object as their parent.
 */
package com.evvitec.invoice.business.actions.docs.inventory

import android.content.Context
import com.evvitec.invoice.business.abstracts.helper.SimpleHelperParent
import com.evvitec.invoice.business.db.dao.statement.CommonDAO
import com.evvitec.invoice.business.db.entity.User

class InventoryActions(context: Context, val user: User) : SimpleHelperParent(context) {

    /**
     * Declared before the helpers, so Kotlin initializes it before they are constructed with this.
     */
    val commonDAO: CommonDAO = CommonDAO(context, user)

    val transactions: Transactions = Transactions(this)
    val summary: Summary = Summary(this)
    val bucket: Bucket = Bucket(this)

    val qrySk: QrySk = QrySk(this)
    val qryBucket: QryBucket = QryBucket(this)


}
