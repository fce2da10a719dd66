/*
 * Base for item-table helpers, supplying the ItemTable parent and a percent width style.
 */
package com.evvitec.invoice.business.action.pdf.print_build.html.item_table

import com.evvitec.invoice.business.abstracts.helper.SimpleHelper

open class HelperItemTable(parent: ItemTable) : SimpleHelper<ItemTable>(parent) {
    open fun buildStyleCss(width: Double) = "width:$width%"
}
