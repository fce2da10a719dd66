/*
 * Base for the section builders, giving each the shared PrintHtmlActions as p.
 */
package com.evvitec.invoice.business.action.pdf.print_build.html

import com.evvitec.invoice.business.action.pdf.HtmlBuildHelper

open class HelperChild(val p: PrintHtmlActions) : HtmlBuildHelper()
