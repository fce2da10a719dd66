/*
 * Common base giving each share helper typed access to its TransReportShareActions parent.
 */
package com.evvitec.invoice.business.actions.reports.customer.transaction.share

import com.evvitec.invoice.business.abstracts.helper.SimpleHelper

open class HelperChild(parent : TransReportShareActions) : SimpleHelper<TransReportShareActions>(parent) {

}
