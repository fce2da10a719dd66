/*
 * Base for the HTML helpers, giving each one the shared CustSalesHtmlActions parent.
 */
package com.evvitec.invoice.business.actions.reports.customer.sales.html

import com.evvitec.invoice.business.actions.pdf.HtmlBuildHelper

open class HelperChild(val parent: CustSalesHtmlActions) : HtmlBuildHelper()
