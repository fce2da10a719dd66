/*
 * Base class that hands the Status instance to SimpleHelper as parent.
 */
package com.evvitec.invoice.business.actions.docs.statement.list.aggregate.qry.status

import com.evvitec.invoice.business.abstracts.helper.SimpleHelper

internal open class HelperQryStatus(parent: Status) : SimpleHelper<Status>(parent)
