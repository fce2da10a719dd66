/*
 * Base for the HTML builders, giving each the shared CustSalesHtmlActions parent and
 * HtmlBuildHelper's markup helpers.
 */
package com.evvitec.invoice.business.action.reports.customer.sales.html

import com.evvitec.invoice.business.action.pdf.HtmlBuildHelper

open class HelperChild(val parent: CustSalesHtmlActions) : HtmlBuildHelper()
