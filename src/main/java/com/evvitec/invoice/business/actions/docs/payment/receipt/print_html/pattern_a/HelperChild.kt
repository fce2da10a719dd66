/*
 * Base class for pattern A helpers: it supplies the HtmlBuildHelper markup methods and exposes the
 * owning renderer as p.
 */
package com.evvitec.invoice.business.actions.docs.payment.receipt.print_html.pattern_a

import com.evvitec.invoice.business.actions.pdf.HtmlBuildHelper

open class HelperChild(parent:ReceiptPatternA):HtmlBuildHelper() {
    val p = parent
}
