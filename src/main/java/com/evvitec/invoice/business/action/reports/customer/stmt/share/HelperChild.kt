/*
 * Base for statement share helpers, typed so the shared parent is a CustStmtReportShareActions.
 */
package com.evvitec.invoice.business.action.reports.customer.stmt.share

import com.evvitec.invoice.business.abstracts.helper.SimpleHelper

open class HelperChild(parent: CustStmtReportShareActions) : SimpleHelper<CustStmtReportShareActions>(parent)
