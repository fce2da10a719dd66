/*
 * Shared base giving each sales report helper a typed SalesReportDataAction parent.
 */
package com.evvitec.invoice.business.action.reports.sales.data

import com.evvitec.invoice.business.abstracts.helper.SimpleHelper

open class HelperChild(parent: SalesReportDataAction) : SimpleHelper<SalesReportDataAction>(parent)
