/*
 * Builds the top-of-page HTML pieces for pattern A: the company logo, the sender address lines and
 * the "To:" client box. Each method returns an empty string when its source data is missing, so
 * the caller can drop it into the page unconditionally.
 */
package com.evvitec.invoice.business.actions.docs.payment.receipt.print_html.pattern_a

import com.evvitec.invoice.business.models.docs.payment.receipt.print.ReceiptPrintData
import com.evvitec.invoice.business.utilities.FileUtil

class Header(parent:ReceiptPatternA):HelperChild(parent) {

    fun getLogo(printData: ReceiptPrintData):String{
        // When no file exists at the logo path, no img tag is produced, which avoids a broken
        // image on the page.
        if( !FileUtil.checkFileExist(printData.from.logo) ) { return "" }

        val img = getImageDivHtml(printData.from.logo,"")
        return putInDivHtml(img,"logo")
    }

    fun getFromAddress(printData: ReceiptPrintData):String{
        return appendDivWithBr(printData.from.addr,"p")
    }

    fun getClientBox(printData: ReceiptPrintData):String{
        // A receipt with no client renders no "To:" box at all.
        if( printData.client == null){
            return ""
        }

        val h = putInDiv("To:","h")
        val name = putInDiv(printData.client!!.name,"")
        val addr = appendDivWithBr(printData.client!!.addr,"p")
        return putInDivHtml("$h$name$addr","addr")


    }

    private fun getImageDivHtml(path:String,cssclassName: String):String{
        return """
            <img class="$cssclassName" src="file://$path"/>
        """.trimIndent()
    }


}
