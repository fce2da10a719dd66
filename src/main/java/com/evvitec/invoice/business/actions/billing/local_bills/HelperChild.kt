/*
 * Base class for the LocalBillingManager helpers, which hands the manager to SimpleHelper as their
 * parent.
 */
package com.evvitec.invoice.business.actions.billing.local_bills

import com.evvitec.invoice.business.abstracts.helper.SimpleHelper

open class HelperChild(parent: LocalBillingManager) : SimpleHelper<LocalBillingManager>(parent) {


}
