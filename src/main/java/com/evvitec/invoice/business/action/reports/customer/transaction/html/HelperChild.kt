/*
 * Base for the HTML helpers, giving each the HtmlBuildHelper builders and its parent.
 */
package com.evvitec.invoice.business.action.reports.customer.transaction.html

import com.evvitec.invoice.business.action.pdf.HtmlBuildHelper

open class HelperChild(val parent: TransReportHtmlActions) : HtmlBuildHelper()
