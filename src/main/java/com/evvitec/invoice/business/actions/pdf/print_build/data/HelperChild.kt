/*
 * Common base for the print-build helpers, binding each helper to its PrintBuildActions parent.
 */
package com.evvitec.invoice.business.actions.pdf.print_build.data

import com.evvitec.invoice.business.abstracts.helper.SimpleHelper

open class HelperChild(parent: PrintBuildActions) : SimpleHelper<PrintBuildActions>(parent)
