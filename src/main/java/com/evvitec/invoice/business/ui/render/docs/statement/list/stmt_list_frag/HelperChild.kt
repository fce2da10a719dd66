/*
 * Common base tying each statement-list helper to its StatementListSupportAction parent.
 */
package com.evvitec.invoice.business.ui.render.docs.statement.list.stmt_list_frag

import com.evvitec.invoice.business.abstracts.support.SupportChildFragmentHelper

open class HelperChild(parent: StatementListSupportAction)
  : SupportChildFragmentHelper<StatementListSupportAction>(parent) {

}
