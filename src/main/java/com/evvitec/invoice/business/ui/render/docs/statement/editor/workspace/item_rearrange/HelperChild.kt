/*
 * Base class that binds every rearrange helper to ItemReArrangeSupportActions through
 * SimpleHelper.
 */
package com.evvitec.invoice.business.ui.render.docs.statement.editor.workspace.item_rearrange

import com.evvitec.invoice.business.abstracts.helper.SimpleHelper

open class HelperChild(parent: ItemReArrangeSupportActions) : SimpleHelper<ItemReArrangeSupportActions>(parent)
