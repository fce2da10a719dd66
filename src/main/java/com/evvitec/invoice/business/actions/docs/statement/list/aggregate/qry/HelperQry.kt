/*
 * Base for query-fragment helpers that hold their owning QueryBuilder.
 */
package com.evvitec.invoice.business.actions.docs.statement.list.aggregate.qry

import com.evvitec.invoice.business.abstracts.helper.SimpleHelper

open class HelperQry(p : QueryBuilder) : SimpleHelper<QueryBuilder>(p)
