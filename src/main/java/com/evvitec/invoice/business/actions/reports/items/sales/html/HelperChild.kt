/*
 * Gives each HTML builder the shared parent plus inherited tag-wrapping helpers.
 */
package com.evvitec.invoice.business.actions.reports.items.sales.html

import com.evvitec.invoice.business.actions.pdf.HtmlBuildHelper

open class HelperChild(val parent: ItemSalesReportHtmlActions): HtmlBuildHelper() {




}
