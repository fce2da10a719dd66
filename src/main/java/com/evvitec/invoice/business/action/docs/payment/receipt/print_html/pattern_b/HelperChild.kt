/*
 * Gives each pattern-B helper p, the owning ReceiptPatternB, to reach sibling helpers.
 */
package com.evvitec.invoice.business.action.docs.payment.receipt.print_html.pattern_b

import com.evvitec.invoice.business.action.pdf.HtmlBuildHelper

open class HelperChild(parent: ReceiptPatternB): HtmlBuildHelper() {

    val p: ReceiptPatternB = parent

}
