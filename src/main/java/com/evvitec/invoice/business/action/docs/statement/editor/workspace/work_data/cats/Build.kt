/*
 * Builds the CatBox summary models for the statement editor workspace: buildCatBox copies the
 * given type, title, subtitle, hint and icon id onto a new CatBox. HeaderCats and FooterCats reach
 * it through CatsActions.build.
 */
package com.evvitec.invoice.business.action.docs.statement.editor.workspace.work_data.cats

import com.evvitec.invoice.business.db.entity.Invoice
import com.evvitec.invoice.business.enums.statement.workspace.CatBoxType
import com.evvitec.invoice.business.models.docs.statement.editor.workspace.CatBox

class Build(parent: CatsActions) : HelperCatsChild(parent) {
    fun buildCatBox(
        invoice: Invoice,
        catBoxType: CatBoxType,
        title: String,
        subTitle: String,
        hint: String,
        iconId: Int
    ): CatBox {
        // Each call returns a fresh instance, so boxes built for one list never share state with
        // another.
        val catBox = CatBox()
        catBox.catBoxType = catBoxType
        catBox.title = title
        catBox.subTitle = subTitle
        catBox.hint = hint
        catBox.iconId = iconId
        return catBox
    }
}
