/*
 * Bundles the parts of a statement list query for one user: a DAO opened for that user, a query
 * builder, a fetcher and flag rules, each given this object to reach the others.
 */
package com.evvitec.invoice.business.action.docs.statement.list.aggregate

import android.content.Context

import com.evvitec.invoice.business.abstracts.helper.SimpleHelperParent
import com.evvitec.invoice.business.action.docs.statement.list.aggregate.qry.QueryBuilder
import com.evvitec.invoice.business.db.dao.statement.CommonDAO
import com.evvitec.invoice.business.db.entity.User

class AggregateAction(context:Context, val user:User) : SimpleHelperParent(context) {

    val commonDAO:CommonDAO
    val qryBuilder:QueryBuilder
    val fetch:Fetch
    val flags:Flags

    init {
        commonDAO = CommonDAO(context, user)
        qryBuilder = QueryBuilder(this)
        fetch = Fetch(this)
        flags = Flags(this)
    }

}
