/*
 * Copies print settings and labels into the layout options and custom labels of the print data.
 * appendBasicLayout takes the PDF text scale from the temporary-preferences holder and the theme
 * and labels from the statement. appendTableOptions stores the column flags that ItemTable
 * computes.
 */
package com.evvitec.invoice.business.action.pdf.print_build.data

import com.evvitec.invoice.business.action.docs.settings.TempPrefActions
import com.evvitec.invoice.business.models.pdf.StatementWrapper
import com.evvitec.invoice.business.models.pdf.print.PrintStatementData

class Layout(parent: PrintBuildActions) : HelperChild(parent) {
    /**
     * Taken once from the singleton at construction, so the holder is read fresh on each
     * appendBasicLayout call, but the same actions instance is used throughout.
     */
    private var tempPrefActions: TempPrefActions

    init {
        tempPrefActions = TempPrefActions.getInstance()
    }

    fun appendBasicLayout(printData: PrintStatementData, statementWrapper: StatementWrapper) {
        val tempHolder = tempPrefActions.tempHolder
        val lb = statementWrapper.printLabels
        printData.layoutOptions.pdfScalePercent = tempHolder.pdfTextScale
        printData.layoutOptions.themeId = statementWrapper.dataHolder.pdfThemeId
        printData.customLabels.letterHead = lb.header
        printData.customLabels.billTo = lb.billTo
        printData.customLabels.shippingAddress = lb.shippingAddress
        printData.customLabels.payInstr = lb.sideHeaders.payInstr
    }

    fun appendTableOptions(
        printData: PrintStatementData,
        statementWrapper: StatementWrapper,
        haveTax: Boolean,
        haveDiscount: Boolean,
        f1: Boolean,
        f2: Boolean
    ) {
        // The serial-number column is shown unless the hide-serial-number setting is on.
        printData.layoutOptions.showItemSlNo = !statementWrapper.dataHolder.layoutHideItemSerialNo
        printData.layoutOptions.showItemTax = haveTax
        printData.layoutOptions.showItemDisc = haveDiscount
        printData.layoutOptions.showF1 = f1
        printData.layoutOptions.showF2 = f2
    }

}
