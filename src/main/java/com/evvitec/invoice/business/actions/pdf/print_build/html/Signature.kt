/*
 * Builds signature blocks from signatureInfo in two forms. getLargeBox is used only when the
 * position is BOTH; it shows the agreement text above a table with the issuer's signature on the
 * left and the client's on the right. getAuthorizedSignatureCommon and getAuthorizedSigSummaryBox
 * give only the issuer's signature, which Summary adds when the position is SUMMARY. Every
 * signature is a small table with the image above the trimmed designation, built by
 * getSignatureDiv.
 */
package com.evvitec.invoice.business.actions.pdf.print_build.html

import com.evvitec.invoice.business.models.pdf.print.PrintStatementData
import com.evvitec.invoice.business.models.pdf.print.SignatureInfo
import com.evvitec.invoice.business.utilities.FileUtil
import com.evvitec.invoice.business.utilities.lib.StringUtil

class Signature(p: PrintHtmlActions) : HelperChild(p) {

    fun getLargeBox(printData: PrintStatementData): String {
        val sigData = printData.signatureInfo
        return if (sigData != null && sigData.position == SignatureInfo.LayoutPosition.BOTH) {
            val tr1 = putInTr(putInTdHtml(putInDiv(sigData.agreement, "agreement page-break"), ""), "")
            val tr2 = putInTr(putInTdHtml(getSigTableLarge(sigData), ""), "")
            val s = putInTable("$tr1$tr2", "sig-wrapper-large page-break")
            s
        } else {
            ""
        }
    }

    private fun getSigTableLarge(signatureInfo: SignatureInfo): String {
        val tr = putInTr(
            "${putInTdHtml(
                getSignatureDiv(signatureInfo.path, signatureInfo.designation),
                "l"
            )}${putInTdPlain("", "m")}${putInTdHtml(
                getSignatureDiv(
                    signatureInfo.clientPath,
                    signatureInfo.clientDesign
                ), "r"
            )}", ""
        )
        val s = putInTable(tr, "sig-table")
        return s
    }

    /**
     * If the image file is missing, the img-wrapper cell is left empty and the designation still
     * prints below it. Both sides of the large table therefore keep the same two-row shape.
     */
    private fun getSignatureDiv(path: String?, design: String?): String {
        val img = if (FileUtil.checkFileExist(path)) {
            "<img src=\"file://$path\" />"
        } else ""
        val tr1 = putInTr(putInTdHtml(putInDivHtml(img, "img-wrapper"), ""), "")
        val tr2 = putInTr(putInTdHtml(putInDiv(StringUtil.trim(design), "design"), ""), "")
        val s = putInTable("$tr1$tr2", "sig-bx page-break")
        return s
    }

    fun getAuthorizedSignatureCommon(printData: PrintStatementData): String {
        val sigData = printData.signatureInfo
        // Returns nothing when the client signature is shown or when the issuer's image file is
        // missing. So, unlike the large box, this path never shows a designation without an image.
        return if (sigData != null && !sigData.showClientSign && FileUtil.checkFileExist(sigData.path)) {
            getSignatureDiv(sigData.path, sigData.designation)
        } else {
            ""
        }
    }

    fun getAuthorizedSigSummaryBox(printData: PrintStatementData): String {
        val aut = getAuthorizedSignatureCommon(printData)
        // Wraps only non-empty output, so no empty wrapper div reaches the summary.
        return if (!StringUtil.isEmptyStrict(aut)) {
            putInDivHtml(aut, "sig-main-wrapper page-break")
        } else ""
    }

}
