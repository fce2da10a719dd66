/*
 * Stores the chosen receipt theme id.
 */
package com.evvitec.invoice.business.controller.prefs.receipt_template

import com.evvitec.invoice.business.models.props.prefs.ReceiptTemplateProps
import com.evvitec.invoice.business.utilities.lib.StringUtil

class Persist(parent: ReceiptTemplateController) : HelperChild(parent) {
    fun saveTemplate(props: ReceiptTemplateProps) {
        // Reads the holder again because the props carry none; only its theme id changes before
        // the save.
        val dataHolder = p.dataHolderActions.dataHolderSafe
        dataHolder.receiptThemeId = StringUtil.trim(props.currentTheme?.themeId)
        p.dataHolderActions.saveDataHolder(dataHolder)
    }
}
