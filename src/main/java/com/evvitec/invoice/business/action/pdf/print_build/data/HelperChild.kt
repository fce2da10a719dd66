/*
 * Shared base that gives the print data helpers their PrintBuildActions parent.
 */
package com.evvitec.invoice.business.action.pdf.print_build.data

import com.evvitec.invoice.business.abstracts.helper.SimpleHelper

open class HelperChild(parent: PrintBuildActions): SimpleHelper<PrintBuildActions>(parent)
