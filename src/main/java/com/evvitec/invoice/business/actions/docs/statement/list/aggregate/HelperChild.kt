/*
 * Base for helpers that hold a reference to the owning AggregateAction.
 */
package com.evvitec.invoice.business.actions.docs.statement.list.aggregate

import com.evvitec.invoice.business.abstracts.helper.SimpleHelper

open class HelperChild(p: AggregateAction) : SimpleHelper<AggregateAction>(p)
