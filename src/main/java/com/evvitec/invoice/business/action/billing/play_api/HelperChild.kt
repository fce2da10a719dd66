/*
 * Base for the Play billing helpers, binding each one to its PlayBillingManger parent through
 * SimpleHelper.
 */
package com.evvitec.invoice.business.action.billing.play_api

import com.evvitec.invoice.business.abstracts.helper.SimpleHelper

open class HelperChild(parent: PlayBillingManger) : SimpleHelper<PlayBillingManger>(parent)
