/*
 * Base for the label builders; buildLabel returns StringUtil.getAlternateText's result, and the !!
 * throws NullPointerException if that result is null.
 */
package com.evvitec.invoice.business.action.pdf.print_build.data.labels

import com.evvitec.invoice.business.abstracts.helper.SimpleHelper
import com.evvitec.invoice.business.utilities.StringUtil

open class HelperChild(parent: LabelAction) : SimpleHelper<LabelAction>(parent) {
    open fun buildLabel(value: String?, defaultValue: String): String {
        return StringUtil.getAlternateText(value, defaultValue)!!
    }
}
