/*
 * Builds the sender header box of the statement and picks one of two layouts by the theme's
 * pattern. Both layouts use the same private pieces: company name, business address, letterhead
 * label and a logo image. The logo piece gives an empty string when the logo file is missing. The
 * full-banner layout then drops the whole logo cell, while the other layout keeps an empty right
 * cell.
 */
package com.evvitec.invoice.business.action.pdf.print_build.html

import com.evvitec.invoice.business.action.pdf.theme.TemplatePattern
import com.evvitec.invoice.business.models.docs.statement.editor.PdfTheme
import com.evvitec.invoice.business.models.pdf.print.PrintStatementData
import com.evvitec.invoice.business.utilities.FileUtil
import com.evvitec.invoice.business.utilities.StringUtil

class From(p: PrintHtmlActions) : HelperChild(p) {

    fun getFromBox(printData: PrintStatementData, pdfTheme: PdfTheme) : String {
        val pattern = pdfTheme.pattern

        // FULL_BANNER gives the logo-left, letterhead-right layout; every other pattern falls back
        // to the layout with the letterhead above the table.
        return if(pattern == TemplatePattern.FULL_BANNER) {
            getPattern2Header(printData)
        } else {
            getPattern1Header(printData)
        }
    }

    /**
     * The letterhead sits above a three-cell table: company name and address on the left, an empty
     * middle spacer and the logo on the right, whose cell stays even when the logo is empty.
     */
    fun getPattern1Header(printData: PrintStatementData) : String {
        return """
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
    }

    fun getPattern2Header(printData: PrintStatementData) : String {
        val logoDiv = getLogoDiv(printData)
        // A missing logo removes the left cell, so company details and letterhead are the only two
        // cells.
        val logoTd = if(!StringUtil.isEmpty(logoDiv)) putInTdHtml(logoDiv, "left") else ""

        return """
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
    }

    private fun getCompanyName(printData: PrintStatementData) : String {
        return putInDiv(printData.companyName, "cmp-name")
    }

    private fun getFromAddress(printData: PrintStatementData) : String {
        return appendDivWithBr(printData.businessAddress, "p")
    }

    private fun getLogoDiv(printData: PrintStatementData) : String {
        val logo = printData.logoPath

        if(!FileUtil.checkFileExist(logo)) {
            return ""
        }

        val content = """
            <img class="logo" src="file://$logo" />
        """.trimIndent()

        return putInDivHtml(content, "")
    }

    private fun getLetterHead(printData: PrintStatementData) : String {
        return putInDiv(printData.customLabels.letterHead, "letterHead")
    }



}
