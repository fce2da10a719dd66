/*
 * Common base for the sales report helpers, typing SupportChildActivityHelper's parent as
 * SalesReportSupportActions.
 */
package com.evvitec.invoice.business.ui.render.reports.sales.month_year

import com.evvitec.invoice.business.abstracts.support.SupportChildActivityHelper

open class HelperChild(parent: SalesReportSupportActions) : SupportChildActivityHelper<SalesReportSupportActions>(parent) {

}
