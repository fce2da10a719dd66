/*
 * Base for the customer sales report helpers, exposing the parent's editable parameters as param
 * and the last submitted ones as submitParam.
 */
package com.evvitec.invoice.business.ui.render.reports.customer.sales

import com.evvitec.invoice.business.abstracts.support.SupportChildActivityHelper
import com.evvitec.invoice.business.models.reports.customer.sales.CustSalesReportParam

open class HelperChild(parent: CustSalesSupportActions) : SupportChildActivityHelper<CustSalesSupportActions>(parent) {
    val param: CustSalesReportParam = parent.param
    val submitParam: CustSalesReportParam = parent.submitParam
}
