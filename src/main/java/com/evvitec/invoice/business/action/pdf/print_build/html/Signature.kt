/*
 * Builds the statement's signature blocks: a large two-party block with an agreement text, and a
 * single authorized-signature block used by other sections. Both use getSignatureDiv, which pairs
 * an optional image with a trimmed designation.
 */
package com.evvitec.invoice.business.action.pdf.print_build.html

import com.evvitec.invoice.business.models.pdf.print.PrintStatementData
import com.evvitec.invoice.business.models.pdf.print.SignatureInfo
import com.evvitec.invoice.business.utilities.FileUtil
import com.evvitec.invoice.business.utilities.StringUtil

class Signature(p: PrintHtmlActions) : HelperChild(p) {

    fun getLargeBox(printData: PrintStatementData): String {
        val signInfo = printData.signatureInfo

        // Only the BOTH position draws the large block; Summary and TermsDetails take their
        // signature from getAuthorizedSignatureOnly.
        if(signInfo == null || signInfo.position != SignatureInfo.LayoutPosition.BOTH) {
            return ""
        }

        val disclaimerDiv = putInDiv(signInfo.agreement, "cond")
        //from td
        val fromSig = getSignatureDiv(signInfo.path, signInfo.designation)
        val tdFrom = putInTdHtml(fromSig, "l")
        val tdMiddle = putInTdPlain("","m")
        val toSig = getSignatureDiv(signInfo.clientPath, signInfo.clientDesign)
        val tdTo = putInTdHtml(toSig, "r")

        val tableSig = putInTr(tdFrom + tdMiddle + tdTo, "")
        val tableSigLarge = putInTable(tableSig, "sig-table")

        return putInDivHtml(disclaimerDiv+tableSigLarge, "sig-wrapper-large page-break")
    }



    private fun getSignatureDiv(path: String, designation: String) : String {
        // A missing file leaves the img-wrapper div empty rather than removing it, so the
        // designation keeps its place.
        val img = if(FileUtil.checkFileExist(path)) {
            "<img  src=\"file://$path\" />"
        } else ""

        val imgDiv =  putInDivHtml(img, "img-wrapper")

        val designDiv = putInDiv(StringUtil.trim(designation), "design")

        return putInDivHtml(imgDiv+designDiv, "signature-bx page-break")
    }

    fun getAuthorizedSignatureOnly(printData: PrintStatementData) : String {
        val signInfo = printData.signatureInfo
        if(signInfo == null) return ""

        // A block is returned only when showClientSign is false and the signature file exists; a
        // missing image gives nothing here, unlike in the large block.
        if(signInfo.showClientSign == false && FileUtil.checkFileExist(signInfo.path)) {
            return getSignatureDiv(signInfo.path, signInfo.designation)
        }

        return ""
    }


}
