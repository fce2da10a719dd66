/*
 * Common base giving each HTML builder the wrapping helpers and its parent.
 */
package com.evvitec.invoice.business.actions.reports.customer.transaction.html

import com.evvitec.invoice.business.actions.pdf.HtmlBuildHelper

open class HelperChild(val parent : TransReportHtmlActions) : HtmlBuildHelper() {

}
