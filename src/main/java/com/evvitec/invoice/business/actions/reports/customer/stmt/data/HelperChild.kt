/*
 * Shared base for the statement helpers, binding each one to its CustStmtReportDataAction parent
 * through SimpleHelper.
 */
package com.evvitec.invoice.business.actions.reports.customer.stmt.data

import com.evvitec.invoice.business.abstracts.helper.SimpleHelper

open class HelperChild : SimpleHelper<CustStmtReportDataAction> {

    constructor(parent: CustStmtReportDataAction) : super(parent)
}
