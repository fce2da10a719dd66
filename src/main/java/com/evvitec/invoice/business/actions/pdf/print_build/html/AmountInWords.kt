package com.evvitec.invoice.business.actions.pdf.print_build.html

import com.evvitec.invoice.business.models.pdf.print.PrintStatementData
import com.evvitec.invoice.business.utilities.lib.StringUtil

class AmountInWords(p: PrintHtmlActions) : HelperChild(p) {

    /**
     * The two headings joined as one title ("Total Amount in words") over the words. Empty when
     * amount words are off or the words could not be made, so TermsDetails can drop the block.
     */
    fun getAmountInWordsDiv(printData: PrintStatementData): String {
        val info = printData.amountWordInfo ?: return ""
        if (StringUtil.isEmptyStrict(info.desc)) return ""
        val title = putInDiv(StringUtil.trim("${info.h1} ${info.h2}"), "h h-a")
        return putInDivHtml(title + putInDiv(info.desc, "c"), "sc page-break")
    }
}
