/*
 * Gives every transaction-report helper direct fields for the parent's editor param and submitted
 * param. The references are taken once, when the helper is constructed.
 */
package com.evvitec.invoice.business.ui.render.reports.transaction

import com.evvitec.invoice.business.abstracts.support.SupportChildActivityHelper
import com.evvitec.invoice.business.models.reports.transactions.TransReportParam

open class HelperChild(parent: TransReportSupportActions) : SupportChildActivityHelper<TransReportSupportActions>(parent) {
    val param: TransReportParam = parent.param
    val submitParam: TransReportParam = parent.submitParam
}
