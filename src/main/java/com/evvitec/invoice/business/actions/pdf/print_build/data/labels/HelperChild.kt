/*
 * Base for label builders, tied to a LabelAction parent, whose buildLabel passes stored text and
 * default text to StringUtil.getAlternateText.
 */
package com.evvitec.invoice.business.actions.pdf.print_build.data.labels

import com.evvitec.invoice.business.abstracts.helper.SimpleHelper
import com.evvitec.invoice.business.utilities.lib.StringUtil

open class HelperChild(parent: LabelAction) : SimpleHelper<LabelAction>(parent) {

    open fun buildLabel(value: String?, defaultValue: String): String {
        return StringUtil.getAlternateText(value, defaultValue)
    }
}
