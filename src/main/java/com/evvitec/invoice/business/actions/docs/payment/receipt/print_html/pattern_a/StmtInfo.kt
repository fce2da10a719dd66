/*
 * Renders template1's info list (payment date, statement number and so on) as a two-column
 * key/value table for pattern A.
 */
package com.evvitec.invoice.business.actions.docs.payment.receipt.print_html.pattern_a

import com.evvitec.invoice.business.models.docs.payment.receipt.print.ReceiptPrintData
import com.evvitec.invoice.business.utilities.lib.ArrayUtils

class StmtInfo (parent:ReceiptPatternA):HelperChild(parent) {

    fun getStmtInfoTable(printData: ReceiptPrintData):String{
        val list = printData.template1.infoList

        // An empty list produces no table element at all, not an empty one.
        if( ArrayUtils.isEmpty(list)){
            return ""
        }

        val sb = StringBuilder()

        for(kv in list){
            // The key goes in an "l" cell, which the stylesheet bolds. Both cells are 50% wide.
            val th = putInTdPlain(kv.key,"l")
            val td = putInTdPlain(kv.value,"r")
            sb.append( putInTr(th+td,"") )
        }

        return putInTable(sb.toString(),"infoTable")

    }
}
