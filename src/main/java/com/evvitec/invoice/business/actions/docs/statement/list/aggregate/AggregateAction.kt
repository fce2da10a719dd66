/*
 * Bundles statement-list aggregation for one user: the DAO used for raw queries, the QueryBuilder
 * that writes the SQL, Fetch that runs it, and Flags that derives row status, each reaching the
 * others through this instance.
 */
package com.evvitec.invoice.business.actions.docs.statement.list.aggregate

import android.content.Context

import com.evvitec.invoice.business.abstracts.helper.SimpleHelperParent
import com.evvitec.invoice.business.actions.docs.statement.list.aggregate.qry.QueryBuilder
import com.evvitec.invoice.business.db.dao.statement.CommonDAO
import com.evvitec.invoice.business.db.entity.User

class AggregateAction(context: Context, user: User) : SimpleHelperParent(context) {

    // Objects
    val user : User = user
    val commonDAO: CommonDAO = CommonDAO(context, user)

    // Helpers
    val qryBuilder = QueryBuilder(this)
    val fetch = Fetch(this)
    val flags = Flags(this)
}
