/*
 * Builds the shipping box as a table with one header row from shipHeader and one data row from
 * shipField, both read through the same five ShipRow columns.
 */
package com.evvitec.invoice.business.action.pdf.print_build.html

import com.evvitec.invoice.business.models.pdf.print.PrintStatementData
import com.evvitec.invoice.business.models.pdf.print.ShipRow

class Shipping(p: PrintHtmlActions) : HelperChild(p) {

    fun getShippingDiv(printData: PrintStatementData): String {
        val shipHeader = printData.shipHeader
        val shipData = printData.shipField
        // If either row is missing, the whole box is dropped, so a header is never drawn without
        // data or data without a header.
        if(shipHeader == null || shipData == null) {
           return ""
        }

        val tableHeader = getHeaderTr(shipHeader)
        val tableData = getDataTr(shipData)
        val table = putInTable(tableHeader + tableData, "shipping-table")

        return putInDivHtml(table, "shipping-box")
    }


    /**
     * Columns c1 to c5 are fixed; a further ShipRow column would need a line here and in getDataTr
     * to appear.
     */
    private fun getHeaderTr(row: ShipRow) : String {
        val colList = buildString {
            append(putInThPlainWithStyle(row.c1, "", ""))
            append(putInThPlainWithStyle(row.c2, "", ""))
            append(putInThPlainWithStyle(row.c3, "", ""))
            append(putInThPlainWithStyle(row.c4, "", ""))
            append(putInThPlainWithStyle(row.c5, "", ""))
        }

        return putInTr(colList, "")
    }

    private fun getDataTr(row: ShipRow) : String {
        val colList = buildString {
            append(putInTdPlain(row.c1, ""))
            append(putInTdPlain(row.c2, ""))
            append(putInTdPlain(row.c3, ""))
            append(putInTdPlain(row.c4, ""))
            append(putInTdPlain(row.c5, ""))
        }

        return putInTr(colList, "")
    }




}
