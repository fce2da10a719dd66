/*
 * Base class for helpers owned by a StatementShareActions, which it passes on to SimpleHelper as
 * their parent.
 */
package com.evvitec.invoice.business.action.docs.statement.share

import com.evvitec.invoice.business.abstracts.helper.SimpleHelper

open class HelperChild(parent: StatementShareActions) : SimpleHelper<StatementShareActions>(parent)
