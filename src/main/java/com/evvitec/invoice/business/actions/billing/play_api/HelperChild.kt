/*
 * Common base that ties each billing helper to its PlayBillingManger parent.
 */
package com.evvitec.invoice.business.actions.billing.play_api

import com.evvitec.invoice.business.abstracts.helper.SimpleHelper

open class HelperChild(parent: PlayBillingManger) :
    SimpleHelper<PlayBillingManger>(parent)
