/*
 * Base type giving each aggregate helper its AggregateAction parent, read as p.
 */
package com.evvitec.invoice.business.action.docs.statement.list.aggregate

import com.evvitec.invoice.business.abstracts.helper.SimpleHelper

open class HelperChild(par: AggregateAction): SimpleHelper<AggregateAction>(par)
