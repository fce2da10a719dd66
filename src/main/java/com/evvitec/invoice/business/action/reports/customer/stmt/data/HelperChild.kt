/*
 * Fixes each helper's parent type to CustStmtReportDataAction so it can reach the shared members.
 */
package com.evvitec.invoice.business.action.reports.customer.stmt.data

import com.evvitec.invoice.business.abstracts.helper.SimpleHelper

open class HelperChild(parent: CustStmtReportDataAction) : SimpleHelper<CustStmtReportDataAction>(parent)
