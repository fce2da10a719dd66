/*
 * Copies basic page settings into the print data: the text scale from temporary preferences, the
 * theme id from the data holder, and the letterhead, billing, shipping and payment-instruction
 * labels.
 */
package com.evvitec.invoice.business.actions.pdf.print_build.data

import com.evvitec.invoice.business.actions.docs.settings.TempPrefActions
import com.evvitec.invoice.business.models.pdf.StatementWrapper
import com.evvitec.invoice.business.models.pdf.print.PrintStatementData

class Layout(parent: PrintBuildActions) : HelperChild(parent) {
    
    /**
     * The singleton is fetched once per instance, but tempHolder is read again on every call.
     */
    private var tempPrefActions: TempPrefActions = TempPrefActions.getInstance()

    fun appendBasicLayout(printData: PrintStatementData, statementWrapper: StatementWrapper) {
        val tempHolder = tempPrefActions.tempHolder
        val printLabels = statementWrapper.printLabels

        printData.layoutOptions.pdfScalePercent = tempHolder.pdfTextScale
        printData.layoutOptions.themeId = statementWrapper.dataHolder.pdfThemeId

        printData.customLabels.letterHead = printLabels.header
        printData.customLabels.billTo = printLabels.billTo
        printData.customLabels.shippingAddress = printLabels.shippingAddress
        printData.customLabels.payInstr = printLabels.sideHeaders.payInstr
    }
}
