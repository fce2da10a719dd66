/*
 * Base for the share helpers, giving them typed access to the shared CustSalesReportShareActions
 * parent.
 */
package com.evvitec.invoice.business.actions.reports.customer.sales.share

import com.evvitec.invoice.business.abstracts.helper.SimpleHelper

open class HelperChild (parent: CustSalesReportShareActions) : SimpleHelper<CustSalesReportShareActions>(parent)
