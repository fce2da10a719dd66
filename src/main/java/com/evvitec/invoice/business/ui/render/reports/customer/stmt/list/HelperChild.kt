/*
 * Base class that ties each statement-list helper to its CustStmtListSupportAction parent.
 */
package com.evvitec.invoice.business.ui.render.reports.customer.stmt.list

import com.evvitec.invoice.business.abstracts.support.SupportChildActivityHelper

open class HelperChild(parent: CustStmtListSupportAction) :
    SupportChildActivityHelper<CustStmtListSupportAction>(parent)
