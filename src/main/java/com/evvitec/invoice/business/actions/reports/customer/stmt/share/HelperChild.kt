/*
 * Base for EmailShare and FileShare. It types SimpleHelper's parent as CustStmtReportShareActions,
 * so both can reach its shared services directly.
 */
package com.evvitec.invoice.business.actions.reports.customer.stmt.share

import com.evvitec.invoice.business.abstracts.helper.SimpleHelper

open class HelperChild(parent: CustStmtReportShareActions) :
    SimpleHelper<CustStmtReportShareActions>(parent)
