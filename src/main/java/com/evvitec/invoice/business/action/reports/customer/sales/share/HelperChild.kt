/*
 * Base for the sharing helpers, typing SimpleHelper's parent as CustSalesReportShareActions so
 * children reach its managers.
 */
package com.evvitec.invoice.business.action.reports.customer.sales.share

import com.evvitec.invoice.business.abstracts.helper.SimpleHelper

open class HelperChild(parent: CustSalesReportShareActions): SimpleHelper<CustSalesReportShareActions>(parent)
