/*
 * Base for server-request helpers, giving them typed access to BillingRequestActions.
 */
package com.evvitec.invoice.business.actions.billing.server_request

import com.evvitec.invoice.business.abstracts.helper.SimpleHelper

open class HelperChild(parent: BillingRequestActions) : SimpleHelper<BillingRequestActions>(parent)
