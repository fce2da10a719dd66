/*
 * Common base that ties each list helper to its BucketListSupportAction.
 */
package com.evvitec.invoice.business.ui.render.docs.inventory.list

import com.evvitec.invoice.business.abstracts.support.SupportChildActivityHelper

open class HelperChild(parent: BucketListSupportAction) : SupportChildActivityHelper<BucketListSupportAction>(parent)
