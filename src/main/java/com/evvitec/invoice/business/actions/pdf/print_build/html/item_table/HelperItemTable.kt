/*
 * Shared base for the item-table helpers, turning a percentage into an inline style such as
 * width:25.0%.
 */
package com.evvitec.invoice.business.actions.pdf.print_build.html.item_table

import com.evvitec.invoice.business.abstracts.helper.SimpleHelper

open class HelperItemTable(parent: ItemTable): SimpleHelper<ItemTable>(parent) {

    open fun buildStyleCss(width: Double): String {
        return  "width:$width%"
    }

}
