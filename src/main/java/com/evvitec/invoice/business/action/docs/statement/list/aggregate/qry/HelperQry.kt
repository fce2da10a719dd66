/*
 * Base type giving each query fragment helper its QueryBuilder parent.
 */
package com.evvitec.invoice.business.action.docs.statement.list.aggregate.qry

import com.evvitec.invoice.business.abstracts.helper.SimpleHelper

open class HelperQry(par: QueryBuilder): SimpleHelper<QueryBuilder>(par)
