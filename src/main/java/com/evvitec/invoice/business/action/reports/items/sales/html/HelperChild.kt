/*
 * Base for the html helpers, holding the shared parent and the HtmlBuildHelper markup methods.
 */
package com.evvitec.invoice.business.action.reports.items.sales.html

import com.evvitec.invoice.business.action.pdf.HtmlBuildHelper

open class HelperChild(val parent: ItemSalesReportHtmlActions) : HtmlBuildHelper() {
}
