/*
 * Stores the chosen theme id, trimmed, on the user's data holder and saves that holder.
 */
package com.evvitec.invoice.business.controller.prefs.invoice_template

import com.evvitec.invoice.business.models.props.prefs.ChooseTemplateProps
import com.evvitec.invoice.business.utilities.lib.StringUtil

class Persist(parent: InvoiceTemplateController): HelperChild(parent) {


    fun saveTemplate(props: ChooseTemplateProps) {
        // The holder is read once, and that same object is edited and saved.
        p.dataHolderActions.dataHolderSafe.also {
            it.pdfThemeId = StringUtil.trim(props.currentTheme?.themeId)
            p.dataHolderActions.saveDataHolder(it)
        }
    }

}
