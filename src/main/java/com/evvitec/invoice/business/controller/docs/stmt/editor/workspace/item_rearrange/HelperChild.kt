/*
 * Common base for the item-rearrange helpers, binding each one to its ItemRearrangeController
 * parent.
 */
package com.evvitec.invoice.business.controller.docs.stmt.editor.workspace.item_rearrange

import com.evvitec.invoice.business.abstracts.helper.SimpleHelper

open class HelperChild(parent: ItemRearrangeController): SimpleHelper<ItemRearrangeController>(parent) {
}
