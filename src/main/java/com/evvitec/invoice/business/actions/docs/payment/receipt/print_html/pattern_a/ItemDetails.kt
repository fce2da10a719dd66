/*
 * Renders the pattern A line-item table from template1's item header and item rows. The header row
 * comes first and one tr follows per item, all wrapped in a single itemTable.
 */
package com.evvitec.invoice.business.actions.docs.payment.receipt.print_html.pattern_a

import com.evvitec.invoice.business.models.docs.payment.receipt.print.ItemRow
import com.evvitec.invoice.business.models.docs.payment.receipt.print.ReceiptPrintData
import com.evvitec.invoice.business.utilities.lib.ArrayUtils

class ItemDetails(parent: ReceiptPatternA):HelperChild(parent) {


    fun getItemTable(printData: ReceiptPrintData):String{
        val hr = getHeaderTr(printData.template1.itemHeader)
        val cTrs = getContentTrs(printData.template1.itemList)
        return putInTable(hr+cTrs,"itemTable")

    }

    /**
     * The column widths add up to 100% (50+10+20+20). Only des, qty, rate and amt are rendered, so
     * any other ItemRow field does not show in this layout.
     */
    private fun getHeaderTr(itemRow: ItemRow):String{
        val des = putInThPlainWithStyle(itemRow.des,"textLeft","width:50%")
        val qty = putInThPlainWithStyle(itemRow.qty,"","width:10%")
        val rate = putInThPlainWithStyle(itemRow.rate,"","width:20%")
        val amt = putInThPlainWithStyle(itemRow.amt,"","width:20%")
        return putInTr(des+qty+rate+amt,"")
    }

    private fun getContentTrs(rows:List<ItemRow>):String{
        // An empty list gives no rows, which leaves a table holding only the header.
        if( ArrayUtils.isEmpty(rows)){
            return ""
        }

        val sb = StringBuilder();

        for( row in rows ){
            val des = putInTdPlain(row.des,"textLeft")
            // The "wb" class enables break-word wrapping, so long numbers wrap inside their narrow
            // cells instead of overflowing them.
            val qty = putInTdPlain(row.qty,"wb")
            val rate = putInTdPlain(row.rate,"wb")
            val amt = putInTdPlain(row.amt,"wb")
            sb.append(putInTr(des+qty+rate+amt,""))
        }

        return sb.toString();
    }






}
