/*
 * Common base for the list screen's helpers, tying each one to a
 * StatementListActivitySupportAction.
 */
package com.evvitec.invoice.business.ui.render.docs.statement.list.stmt_list_act

import com.evvitec.invoice.business.abstracts.support.SupportChildActivityHelper

open class HelperChild(parent: StatementListActivitySupportAction):
    SupportChildActivityHelper<StatementListActivitySupportAction>(parent)
