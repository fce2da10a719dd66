/*
 * Builds the sender header of the statement and picks one of two layouts by the theme pattern.
 * Both layouts reuse the same private pieces: the letterhead label, the company name, the business
 * address lines and an optional logo image. The first layout puts the letterhead above a
 * three-cell table, with the address on the left and the logo on the right. The full-banner layout
 * moves the logo to a leading cell, the name and address to the middle, and the letterhead to the
 * right.
 */
package com.evvitec.invoice.business.actions.pdf.print_build.html

import com.evvitec.invoice.business.actions.pdf.theme.TemplatePattern
import com.evvitec.invoice.business.models.docs.statement.editor.PdfTheme
import com.evvitec.invoice.business.models.pdf.print.PrintStatementData
import com.evvitec.invoice.business.utilities.FileUtil
import com.evvitec.invoice.business.utilities.lib.StringUtil

class From(p: PrintHtmlActions) : HelperChild(p) {

    /**
     * Only TemplatePattern.FULL_BANNER selects the banner layout; every other pattern value falls
     * back to the first layout.
     */
    fun getFromBox(printData: PrintStatementData, pdfTheme: PdfTheme): String {
        return when (pdfTheme.pattern) {
            TemplatePattern.FULL_BANNER -> getPattern2Header(printData)
            else -> getPattern1Header(printData)
        }
    }

    fun getPattern1Header(printData: PrintStatementData): String {
        val s = """
            <div class="fromBox">
                  ${getLetterHead(printData)}
                  <table class="from-table">
                     <tbody>
                        <tr>
                           <td class="left">
           					  ${getCompanyName(printData)}
                              ${getFromAddress(printData)}
                           </td>
                           <td class="middle"></td>
                           <td class="right">
                              ${getLogoDiv(printData)}
                           </td>
                        </tr>
                     </tbody>
                  </table>
               </div>
        """.trimIndent()
        return s
    }

    fun getPattern2Header(printData: PrintStatementData): String {
        //letterHead, companyName, fromAddress
        val logo = getLogoDiv(printData)
        // The left cell is dropped entirely when there is no logo, so the middle cell becomes the
        // first cell of the row rather than following an empty one.
        val logoTd = if (!StringUtil.isEmpty(logo)) putInTdHtml(logo, "left") else ""
        val s = """
           <div class="fromBox">
           	<table class="from-table">
           		<tbody>
           			<tr>
                        $logoTd
           				<td class="middle">
           					   ${getCompanyName(printData)}
                               ${getFromAddress(printData)}
                        </td>
           				<td class="right">
                              ${getLetterHead(printData)}
           				</td>
           			</tr>
           		</tbody>
           	</table>
           </div>
           
        """.trimIndent()
        return s
    }

    private fun getCompanyName(printData: PrintStatementData): String {
        return putInDiv(printData.companyName, "cmp-name")
    }

    private fun getFromAddress(printData: PrintStatementData): String {
        return appendDivWithBr(printData.businessAddress, "p")
    }

    private fun getLogoDiv(printData: PrintStatementData): String {
        val logoPath = printData.logoPath
        // The logo is emitted only when FileUtil.checkFileExist reports a file at the path.
        // Otherwise this returns an empty string, and getPattern2Header relies on that to leave
        // out its logo cell.
        return if(!FileUtil.checkFileExist(logoPath)) {
            ""
        }else {
            val imgTag = """
            <img class="logo" src="file://$logoPath" />
        """.trimIndent()
            putInDivHtml(imgTag, "")
        }
    }

    private fun getLetterHead(printData: PrintStatementData): String {
        return putInDiv(printData.customLabels.letterHead, "letterHead")
    }

}
