/*
 * Base class that ties each report data helper to the shared CustSalesReportDataAction.
 */
package com.evvitec.invoice.business.action.reports.customer.sales.data

import com.evvitec.invoice.business.abstracts.helper.SimpleHelper

open class HelperChild(parent: CustSalesReportDataAction) : SimpleHelper<CustSalesReportDataAction>(parent)
