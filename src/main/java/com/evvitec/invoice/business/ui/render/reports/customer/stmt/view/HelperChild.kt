/*
 * Base for the statement helpers: param is the editable copy and submitParam the submitted one,
 * and both are read from the parent once, at construction.
 */
package com.evvitec.invoice.business.ui.render.reports.customer.stmt.view

import com.evvitec.invoice.business.abstracts.support.SupportChildActivityHelper
import com.evvitec.invoice.business.models.reports.customer.stmt.CustStmtReportParam

open class HelperChild(parent: CustStmtReportSupportActions):
    SupportChildActivityHelper<CustStmtReportSupportActions>(
        parent
    ) {
    
    val param: CustStmtReportParam = parent.param
    val submitParam: CustStmtReportParam = parent.submitParam
    
}
