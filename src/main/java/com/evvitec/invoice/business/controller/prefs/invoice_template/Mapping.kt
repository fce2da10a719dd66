/*
 * Exposes the selected theme id under key 1, or an empty string when no theme or id is set.
 */
package com.evvitec.invoice.business.controller.prefs.invoice_template

import com.evvitec.invoice.business.models.props.prefs.ChooseTemplateProps

class Mapping(parent: InvoiceTemplateController): HelperChild(parent) {


    fun populateMap(props: ChooseTemplateProps, map: MutableMap<Int, String>) {
        map[1] = props.currentTheme?.themeId?: ""
    }
}
