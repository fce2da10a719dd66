/*
 * Fixes SimpleHelper's parent type to CustSalesReportDataAction for the report helpers.
 */
package com.evvitec.invoice.business.actions.reports.customer.sales.data

import com.evvitec.invoice.business.abstracts.helper.SimpleHelper

open class HelperChild(parent: CustSalesReportDataAction) :
    SimpleHelper<CustSalesReportDataAction>(parent)
