/*
 * Base type for the edit controller's helpers, each built with that controller.
 */
package com.evvitec.invoice.business.controller.docs.inventory.edit

import com.evvitec.invoice.business.abstracts.helper.SimpleHelper

open class HelperChild(parent: EditItemBucketController): SimpleHelper<EditItemBucketController>(parent) {



}
