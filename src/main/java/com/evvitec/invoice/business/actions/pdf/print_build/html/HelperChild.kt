/*
 * Gives each section builder the HtmlBuildHelper markup methods plus p.
 */
package com.evvitec.invoice.business.actions.pdf.print_build.html

import com.evvitec.invoice.business.actions.pdf.HtmlBuildHelper

open class HelperChild(val p: PrintHtmlActions) : HtmlBuildHelper()
