/*
 * Shared base giving each report helper its TransReportDataAction parent.
 */
package com.evvitec.invoice.business.actions.reports.customer.transaction.data

import com.evvitec.invoice.business.abstracts.helper.SimpleHelper

open class HelperChild (p: TransReportDataAction) : SimpleHelper<TransReportDataAction> (p)
