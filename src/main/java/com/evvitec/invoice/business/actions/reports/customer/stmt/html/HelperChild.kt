/*
 * Gives each statement HTML helper the HtmlBuildHelper markup methods and a public parent link to
 * its sibling helpers.
 */
package com.evvitec.invoice.business.actions.reports.customer.stmt.html

import com.evvitec.invoice.business.actions.pdf.HtmlBuildHelper

open class HelperChild(val parent: CustStmtHtmlActions) : HtmlBuildHelper()
