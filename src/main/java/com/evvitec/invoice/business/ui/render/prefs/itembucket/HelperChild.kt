/*
 * Shared base for this screen's helpers, typed to PrefItemBucketSupportAction as their parent.
 */
package com.evvitec.invoice.business.ui.render.prefs.itembucket

import com.evvitec.invoice.business.abstracts.support.SupportChildActivityHelper

open class HelperChild(parent: PrefItemBucketSupportAction)
    : SupportChildActivityHelper<PrefItemBucketSupportAction>(parent)
