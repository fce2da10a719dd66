/*
 * Gives each pattern A section builder the HtmlBuildHelper methods and its parent as p.
 */
package com.evvitec.invoice.business.action.docs.payment.receipt.print_html.pattern_a

import com.evvitec.invoice.business.action.pdf.HtmlBuildHelper

open class HelperChild(
    parent: ReceiptPatternA
) : HtmlBuildHelper() {

    val p = parent
}
