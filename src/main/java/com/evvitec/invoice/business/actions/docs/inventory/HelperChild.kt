/*
 * Common base that ties each inventory helper to its InventoryActions parent.
 */
package com.evvitec.invoice.business.actions.docs.inventory

import com.evvitec.invoice.business.abstracts.helper.SimpleHelper

abstract class HelperChild(parent: InventoryActions) : SimpleHelper<InventoryActions>(parent)
