/*
 * Fills a new CatBox with the type, texts, icon and empty-display flag it is given, so the footer
 * boxes and the client header box are all set up the same way.
 */
package com.evvitec.invoice.business.actions.docs.statement.editor.workspace.work_data.cats

import com.evvitec.invoice.business.enums.statement.workspace.CatBoxType
import com.evvitec.invoice.business.models.docs.statement.editor.workspace.CatBox

class Build(parent: CatsActions) : HelperCatsChild(parent) {

    fun buildCatBox(catBoxType: CatBoxType, title: String, subTitle: String, hint: String, iconId: Int, showEmpty: Boolean): CatBox {
        val catBox = CatBox()
        catBox.catBoxType = catBoxType
        catBox.title = title
        catBox.subTitle = subTitle
        catBox.hint = hint
        catBox.iconId = iconId
        catBox.showEmpty = showEmpty
        return catBox
    }
}
