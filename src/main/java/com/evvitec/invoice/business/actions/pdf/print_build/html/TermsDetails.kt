/*
 * Builds the terms block of a printed statement: a two-cell table whose left cell holds the amount
 * in words plus optional side terms and side note, and whose right cell holds the authorized
 * signature when that signature is laid out with the terms. getTermsWithSignature drives the flow,
 * calling getTermsNotesDiv first and returning an empty string when it is empty, so a signature
 * never appears here on its own. The amount-in-words and signature markup come from sibling
 * helpers reached through p.
 */
package com.evvitec.invoice.business.actions.pdf.print_build.html

import com.evvitec.invoice.business.models.general.KeyValue
import com.evvitec.invoice.business.models.pdf.print.PrintStatementData
import com.evvitec.invoice.business.models.pdf.print.SignatureInfo
import com.evvitec.invoice.business.utilities.lib.StringUtil

class TermsDetails(p: PrintHtmlActions): HelperChild(p) {

    fun getTermsWithSignature(printData: PrintStatementData): String {
        val termsHtml = getTermsNotesDiv(printData)
        if (StringUtil.isEmpty(termsHtml)) return ""

        val content = StringBuilder()
        content.append(putInTdHtml(termsHtml, "l"))

        val termsSigHtml = getTermsSigDiv(printData)
        if (!StringUtil.isEmptyStrict(termsSigHtml))
            content.append(putInTdHtml(termsSigHtml, "r"))

        val tb = putInTable(putInTr(content.toString(), ""), "terms-table")
        // The "mb-0" class is added in every case except a signature positioned BOTH, so a null
        // signatureInfo also gets "mb-0".
        val cssMargin = if(printData.signatureInfo != null && printData.signatureInfo?.position == SignatureInfo.LayoutPosition.BOTH) "" else "mb-0"
        return  putInDivHtml(tb, "terms $cssMargin")
    }

    private fun getTermsNotesDiv(printData: PrintStatementData): String {
        val amountInWords = p.amountInWords.getAmountInWordsDiv(printData)
        val sideTerms = buildSideItem(printData.sideTerms)
        val sideNote = buildSideItem(printData.sideNote)

        if (StringUtil.isEmpty(amountInWords) && StringUtil.isEmptyStrict(sideTerms) && StringUtil.isEmptyStrict(sideNote)) return ""
        return "<div></div>" + amountInWords + sideTerms + sideNote
    }

    private fun buildSideItem(item: KeyValue?): String {
        if(item == null) return ""
        val title = putInDiv(item.key, "h h-a")
        val data = putInDiv(item.value, "c")
        return putInDivHtml(title + data, "sc page-break")
    }

    private fun getTermsSigDiv(printData: PrintStatementData): String {
        var html = ""
        if (printData.signatureInfo != null && printData.signatureInfo?.position == SignatureInfo.LayoutPosition.TERMS)
            html += p.signature.getAuthorizedSignatureCommon(printData)
        return html
    }

}
