/*
 * Base for statement HTML helpers: HTML-building methods plus the owning CustStmtHtmlActions.
 */
package com.evvitec.invoice.business.action.reports.customer.stmt.html

import com.evvitec.invoice.business.action.pdf.HtmlBuildHelper

open class HelperChild(val parent: CustStmtHtmlActions) : HtmlBuildHelper()
