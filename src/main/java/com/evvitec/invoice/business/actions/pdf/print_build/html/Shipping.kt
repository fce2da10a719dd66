/*
 * Renders the shipping details as a two-row, five-column table wrapped in a shipping-box div. The
 * header row comes from shipHeader and the data row from shipField.
 */
package com.evvitec.invoice.business.actions.pdf.print_build.html

import com.evvitec.invoice.business.models.pdf.print.PrintStatementData
import com.evvitec.invoice.business.models.pdf.print.ShipRow

class Shipping(p: PrintHtmlActions) : HelperChild(p) {

    fun getShippingDiv(printData: PrintStatementData): String {
        val shipHeader = printData.shipHeader
        val shipData = printData.shipField
       // Both rows must be present. If either is null, the whole section is left out instead of
       // showing a header without data or data without a header.
       return if(shipHeader != null && shipData !=null){
            val s = putInDivHtml(putInTable("${getHeaderTr(shipHeader)}${getDataTr(shipData)}","shipping-table"),"shipping-box")
            s
        }else {
            ""
        }
    }

    /**
     * Header cells are th elements with an empty class and style. The data row uses plain td cells
     * for the same five fields, c1 to c5, so the columns line up.
     */
    private fun getHeaderTr(row: ShipRow) :String{
        val td1 = putInThPlainWithStyle(row.c1,"","")
        val td2 = putInThPlainWithStyle(row.c2,"","")
        val td3 = putInThPlainWithStyle(row.c3,"","")
        val td4 = putInThPlainWithStyle(row.c4,"","")
        val td5 = putInThPlainWithStyle(row.c5,"","")
        val s = putInTr("$td1$td2$td3$td4$td5","")
        return s
    }

    private fun getDataTr(row: ShipRow) :String{
        val td1 = putInTdPlain(row.c1,"")
        val td2 = putInTdPlain(row.c2,"")
        val td3 = putInTdPlain(row.c3,"")
        val td4 = putInTdPlain(row.c4,"")
        val td5 = putInTdPlain(row.c5,"")
        val s = putInTr("$td1$td2$td3$td4$td5","")
        return s
    }

}
