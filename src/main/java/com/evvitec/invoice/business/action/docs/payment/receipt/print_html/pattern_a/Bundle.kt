/*
 * Builds the complete pattern A receipt as one HTML string, with an inline stylesheet in the head.
 * The body runs in this order: header, client box beside statement info, item table, then remarks
 * beside summary rows, followed by the amount in words. Each section's markup comes from a sibling
 * builder reached through the shared parent p (header, stmtInfo, itemDetails, summary), so those
 * must exist on the parent before a page is built. When a builder returns an empty string, its
 * container element stays in the page but is empty.
 */
package com.evvitec.invoice.business.action.docs.payment.receipt.print_html.pattern_a

import com.evvitec.invoice.business.action.pdf.HtmlBuildHelper
import com.evvitec.invoice.business.models.docs.payment.receipt.print.ReceiptPrintData

/**
 * Holds no state of its own and reads the other section builders from p only when
 * getConsolidateViews runs.
 */
class Bundle(parent: ReceiptPatternA) : HelperChild(parent) {

    /**
     * The letterhead and company name are put through HtmlBuildHelper.cleanString here, while
     * every other section arrives as ready markup from the helpers. trimIndent then strips the
     * common leading whitespace of the template.
     */
    fun getConsolidateViews(printData: ReceiptPrintData): String {
        return """
            <!DOCTYPE html>
            <html lang="en">

            <head>
                <meta charset="utf-8">
                <meta name="viewport" content="width=device-width, initial-scale=1, shrink-to-fit=no">
                <meta name="description" content="">
                <style>${getCss()}</style>
            </head>

            <body>
               <div class="r2">
        <div class="bx-header">
            <table class="headerTable">
                <tr>
                    <td class="col1">
                        <div class="letterHead">${HtmlBuildHelper.cleanString(printData.letterHead)}</div>
                        <div class="addr">
                              <div class="companyName">${HtmlBuildHelper.cleanString(printData.from.company)}</div>
                              ${p.header.getFromAddress(printData)}
                        </div>
                    </td>

                    <td class="col2"></td>
                  
                    <td class="col3">
                        ${p.header.getLogo(printData)}
                    </td>
                </tr>
            </table>
        </div>
        
        <div class="bx-stmt">
            <table class="clientTable">
                <tr>
                    <td class="l">
                            ${p.header.getClientBox(printData)}
                    </td>
                    <td class="m"> </td>
                    <td class="r">
                         <div class="stmtInfo">
                             ${p.stmtInfo.getStmtInfoTable(printData)}   
                         </div>
                    </td>
                </tr>
            </table>
        </div>

        <div class="bx-content">
            ${p.itemDetails.getItemTable(printData)}
        </div>

        <div class="bxSummary">
            <table class="summaryTable">
                <tr>
                    <td class="col1"> 
                        ${p.summary.getRemarksHtml(printData)}
                    </td>
                    <td class="col2">
                        ${p.summary.getSummaryRowsTable(printData)}
                    </td>
                </tr>
            </table>

            ${p.summary.getAmtWords(printData)}
        </div>
        

    </div>
                
    </body>
            
    </html>
        """.trimIndent()
    }

    /**
     * Returns the fixed stylesheet scoped under the r2 wrapper. The class names it targets must
     * match those the helpers pass to their putIn calls, or that styling is silently lost. These
     * include headerTable col1 to col3 at 50/20/30 percent, clientTable l and r, infoTable,
     * itemTable, sumRowTable, amtWords, remarks and textLeft, whose !important overrides the right
     * alignment of item cells. The print block's print-color-adjust keeps backgrounds such as the
     * grey item header when printed.
     */
    private fun getCss(): String {
        return """@page{size:auto;margin-left:0;margin-right:0}@media print{html{background-color:#fff;margin:0}body{-webkit-print-color-adjust:exact;color-adjust:exact;background:#fff;padding:0;margin:0}.page-break{page-break-before:auto;break-inside:avoid;-webkit-column-break-inside:avoid;-webkit-region-break-inside:avoid}}body{font-family:Roboto;font-size:12pt;padding:0;margin:0}.r2{margin-left:20pt;margin-right:20pt}.r2{line-height:1.3em}.r2 table{width:100%;border-collapse:collapse;border:0}.r2 td{vertical-align:top}.r2 .mt-4{margin-top:20pt}.r2 .textLeft{text-align:left!important}.r2 .logo img{width:100%}.r2 .letterHead{font-weight:bold;font-size:1.9em;line-height:normal;padding-bottom:10pt}.r2 .companyName{font-size:1.1em;font-weight:bold;line-height:1.6em}.r2 .addr .h{font-weight:bold}.r2 table.headerTable>tbody>tr>td.col1{width:50%}.r2 table.headerTable>tbody>tr>td.col2{width:20%}.r2 table.headerTable>tbody>tr>td.col3{width:30%}.r2 .bx-stmt{margin-top:10pt}.r2 table.clientTable>tbody>tr>td.l{width:50%}.r2 table.clientTable>tbody>tr>td.r{width:50%}.r2 table.infoTable td{width:50%;padding:4pt 0}.r2 table.infoTable td.l{font-weight:bold}.r2 .bx-content{margin-top:20pt}.r2 table.itemTable>tbody>tr>td,.r2 table.itemTable>tbody>tr>th{border:1pt solid #666;text-align:right}.r2 table.itemTable>tbody>tr>th{background:#dbdbdb;padding:5pt 5pt}.r2 table.itemTable>tbody>tr>td{padding:7pt 5pt}.r2 .bxSummary{margin-top:10pt}.r2 .bxSummary table.summaryTable>tbody>tr>td.col1{width:50%}.r2 .bxSummary table.summaryTable>tbody>tr>td.col2{width:50%}.r2 .bxSummary table.sumRowTable>tbody>tr>td{text-align:right;font-weight:bold;border-bottom:1pt solid #666;padding:10pt 0}.r2 .bxSummary .amtWords{margin-top:20pt}.r2 .bxSummary .amtWords .h{font-weight:bold}.r2 .remarks{color:#666;margin-top:20pt}.r2 .stamp{text-align:center;margin-top:20pt;margin-left:40pt}.r2 .stamp img{width:27%}""".trimIndent()
    }

}
