/*
 * Common base that gives each sales report helper the same SalesReportDataAction parent.
 */
package com.evvitec.invoice.business.actions.reports.sales.data

import com.evvitec.invoice.business.abstracts.helper.SimpleHelper

open class HelperChild(
        parent: SalesReportDataAction
) : SimpleHelper<SalesReportDataAction>(parent)
