/*
 * Base class for the item helpers, binding each to its ChildInvItemController.
 */
package com.evvitec.invoice.business.controller.docs.stmt.editor.children.inv_item

import com.evvitec.invoice.business.abstracts.helper.SimpleHelper

open class HelperChild(parent: ChildInvItemController) : SimpleHelper<ChildInvItemController>(parent)
