/*
 * Shared base that lets each init-check helper reach the ActivitySupportActions holder as its
 * parent.
 */
package com.evvitec.invoice.business.ui.render.billing.init_check

import com.evvitec.invoice.business.abstracts.support.SupportChildActivityHelper

open class HelperChild(parent: ActivitySupportActions) :
    SupportChildActivityHelper<ActivitySupportActions>(parent)
