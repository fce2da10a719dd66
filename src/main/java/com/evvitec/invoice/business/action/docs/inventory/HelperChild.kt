/*
 * Abstract base for helpers that work for one InventoryActions instance.
 */
package com.evvitec.invoice.business.action.docs.inventory

import com.evvitec.invoice.business.abstracts.helper.SimpleHelper

abstract class HelperChild(parent: InventoryActions)
    : SimpleHelper<InventoryActions>(parent) {
}
