/*
 * Base for helpers owned by SubscriptionActions, fixing the parent type of the generic simple
 * helper.
 */
package com.evvitec.invoice.business.ui.render.account.details.subscription

import com.evvitec.invoice.business.abstracts.helper.SimpleHelper

open class HelperChildSubs(parent: SubscriptionActions) :
        SimpleHelper<SubscriptionActions>(parent)
