/*
 * Copies the chosen receipt theme id into a map.
 */
package com.evvitec.invoice.business.controller.prefs.receipt_template

import com.evvitec.invoice.business.models.props.prefs.ReceiptTemplateProps

class Mapping(parent: ReceiptTemplateController) : HelperChild(parent) {
    fun populateMap(props: ReceiptTemplateProps, map: MutableMap<Int, String?>) {
        // With no current theme, key 1 gets an empty string rather than null.
        map[1] = props.currentTheme?.themeId ?: ""
    }
}
