/*
 * Builds the terms row: a left cell with amount in words, terms and note, and an optional right
 * cell with the authorized signature when its position is TERMS. The left content comes from
 * getTermsNotesDiv, which also uses the sibling AmountInWords builder. The right content comes
 * from getTermsSigDiv through the Signature builder.
 */
package com.evvitec.invoice.business.action.pdf.print_build.html

import com.evvitec.invoice.business.models.general.KeyValue
import com.evvitec.invoice.business.models.pdf.print.PrintStatementData
import com.evvitec.invoice.business.models.pdf.print.SignatureInfo
import com.evvitec.invoice.business.utilities.StringUtil

class TermsDetails(p: PrintHtmlActions) : HelperChild(p) {

    fun getTermsWithSignature(printData: PrintStatementData) : String {

        val termsNoteDiv = getTermsNotesDiv(printData)

        if(StringUtil.isEmpty(termsNoteDiv)) {
            return ""
        }

        val tdList = buildString {
            //We should wrap division in TD
            val tdTermsDiv = termsNoteDiv
            append(putInTdHtml(tdTermsDiv,"l"))

            val termsSigDiv = getTermsSigDiv(printData)
            // The right cell depends on StringUtil.isEmptyStrict of getTermsSigDiv's result; for
            // any position other than TERMS that result is empty, and only the left cell is drawn.
            if(!StringUtil.isEmptyStrict(termsSigDiv)) {
                append(putInTdHtml(termsSigDiv,"r"))
            }
        }

        // Class mb-0 is added in every case except a signature position of BOTH, including when
        // signatureInfo is null.
        val css = if(printData.signatureInfo != null) {
            val signInfo = printData.signatureInfo!!
            if(signInfo.position == SignatureInfo.LayoutPosition.BOTH) {
                ""
            } else "mb-0"
        } else "mb-0"

        val termsTr = putInTr(tdList, "")
        return putInDivHtml(putInTable(termsTr, "terms-table"), "terms "+css)
    }

    private fun getTermsNotesDiv(printData: PrintStatementData) : String {
        val str = buildString {
            append("<div></div>")
            append(p.amountInWords.getAmountInWordsDiv(printData))
            append(buildSideItem(printData.sideTerms))
            append(buildSideItem(printData.sideNote))
        }

        return str
    }

    /**
     * A null item adds nothing; otherwise key becomes the heading and value the content of one sc
     * group.
     */
    private fun buildSideItem(item: KeyValue?) : String {
        if(item == null) {
            return ""
        }

        return putInDivHtml(
                putInDiv(item.key, "h h-a") + putInDiv(item.value, "c"),
                "sc page-break"
        )
    }

    private fun getTermsSigDiv(printData: PrintStatementData) : String {

        if(printData.signatureInfo != null) {
            val signInfo = printData.signatureInfo!!
            if(signInfo.position == SignatureInfo.LayoutPosition.TERMS) {
                return "<div></div>" + p.signature.getAuthorizedSignatureOnly(printData)
            }
        }
        return ""
    }

}
