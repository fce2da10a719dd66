/*
 * Base for the item-bucket helpers, giving each its PrefItemBucketController parent as p.
 */
package com.evvitec.invoice.business.controller.prefs.itembucket

import com.evvitec.invoice.business.abstracts.helper.SimpleHelper

@Suppress("PropertyName")
open class HelperChild internal constructor(parent: PrefItemBucketController)
    : SimpleHelper<PrefItemBucketController>(parent)
