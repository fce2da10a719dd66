/*
 * Base class that gives pattern-B helpers the HtmlBuildHelper methods and the parent
 * ReceiptPatternB as p.
 */
package com.evvitec.invoice.business.actions.docs.payment.receipt.print_html.pattern_b

import com.evvitec.invoice.business.actions.pdf.HtmlBuildHelper

open class HelperChild(val p: ReceiptPatternB) : HtmlBuildHelper()
