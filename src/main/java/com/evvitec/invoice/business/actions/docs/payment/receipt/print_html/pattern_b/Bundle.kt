/*
 * Assembles the complete pattern-B receipt page. It first makes sure the image assets are copied
 * locally, then fills one fixed template that holds an inline stylesheet and a single-cell box
 * table. The table's content comes from the sibling helpers reached through the parent
 * ReceiptPatternB (client details, payment amount, remarks), together with the letter head, title,
 * company name, payment method and the paid image. The content div carries class r2, which selects
 * the .r2 rules of the stylesheet for this layout.
 */
package com.evvitec.invoice.business.actions.docs.payment.receipt.print_html.pattern_b

import com.evvitec.invoice.business.models.docs.payment.receipt.print.ReceiptPrintData

class Bundle(parent: ReceiptPatternB) : HelperChild(parent) {

    fun getConsolidateViews(printData: ReceiptPrintData): String {

        // This call must come before the template is built, because getPaidImg embeds the absolute
        // path of the copied paid.png. It runs on every call, but files already present are
        // skipped.
        p.asset.copyImageAssets()

        // trimIndent removes only the smallest common indentation of non-blank lines. The
        // stylesheet and script lines start at column zero, so no indentation is stripped and only
        // the blank first and last lines are dropped.
        return """
            <!DOCTYPE html>
            <html lang="en">
            <head>
                <meta http-equiv="content-type" content="application/xhtml+xml; charset=UTF-8" />
                <style>
body{font-size:12pt;padding:0;margin:0}table{page-break-inside:auto}.page-break{page-break-before:auto;break-inside:avoid;-webkit-column-break-inside:avoid;-webkit-region-break-inside:avoid}thead{display:table-header-group}tfoot{display:table-footer-group}img{page-break-inside:avoid}.bi{unicode-bidi:bidi-override}.wb{overflow-wrap:break-word}.r1{padding:10pt 25pt 0 25pt}.r2{padding:40pt 50pt 0 50pt}.r1{font-size:14pt;line-height:1.2;text-align:left;font-family:Roboto,Arial,Helvetica,sans-serif}.r1 table,.r1 tr{table-layout:fixed;border-collapse:collapse;width:100%;border:0;padding:0;margin:0;vertical-align:top}.r1 td,.r1 th{border:0;padding:0;margin:0}.r1 th{font-weight:bold}.r1 .mt-4{margin-top:20pt}.r1 .textLeft{text-align:left!important}.r1 .logo img{width:100%}.r1 .letterHead{font-weight:bold;font-size:1.9em;padding-bottom:10pt}.r1 .companyName{font-size:1.1em;font-weight:bold}.r1 .addr .h{font-weight:bold}.r1 table.headerTable td.col1{width:50%}.r1 table.headerTable td.col2{width:20%}.r1 table.headerTable td.col3{width:30%}.r1 .bx-stmt{padding-top:10pt}.r1 table.clientTable td.l{width:50%}.r1 table.clientTable td.r{width:50%}.r1 table.infoTable td{width:50%;padding:4pt 0}.r1 table.infoTable td.l{font-weight:bold}.r1 .bx-content{padding-top:20pt}.r1 table.itemTable tr{vertical-align:middle}.r1 table.itemTable td,.r1 table.itemTable th{border:1pt solid #666;text-align:right}.r1 table.itemTable th{background:#dbdbdb;padding:5pt 5pt}.r1 table.itemTable td{padding:7pt 5pt}.r1 .bxSummary{padding-top:10pt}.r1 .bxSummary table.summaryTable td.col1{width:50%}.r1 .bxSummary table.summaryTable td.col2{width:50%}.r1 .bxSummary table.sumRowTable td{text-align:right;font-weight:bold;border-bottom:1pt solid #666;padding:10pt 0}.r1 .bxSummary .amtWords{padding-top:20pt}.r1 .bxSummary .amtWords .h{font-weight:bold}.r1 .remarks{color:#666;padding-top:20pt}.r1 .stamp{text-align:center;padding-top:20pt;padding-left:40pt}.r1 .stamp img{width:27%}.r2{font-size:14pt;line-height:1.2;color:#464849;text-align:center;font-family:Roboto,Arial,Helvetica,sans-serif}.r2 table,.r2 tr{table-layout:fixed;border-collapse:collapse;width:100%;border:0;padding:0;margin:0;vertical-align:top}.r2 td,.r2 th{border:0;padding:0;margin:0}.r2 th{font-weight:bold}.r2 table.bx{border:1pt solid #dbdbdb}.r2 table.bx td{padding:30pt}.r2 .letter-head{font-weight:bold;font-size:1.8em;padding:10pt 0}.r2 .title{padding-top:20pt;font-weight:bold;font-size:1.3em}.r2 .client-details{color:#999;padding-top:5pt}.r2 .company-details{padding-top:20pt}.r2 .company-details .company-name{padding:15pt 0;background:#434b50;color:#fff;font-weight:bold;font-size:1.3em}.r2 .pay-amt-bx{padding-top:20pt}.r2 .pay-amt-bx table.pay-amt{font-size:1.4em;border-top:1pt solid #dbdbdb;border-bottom:1pt solid #dbdbdb}.r2 .pay-amt-bx table.pay-amt td{padding:20pt 0}.r2 .pay-amt-bx table.pay-amt span.amt{font-weight:bold;padding-left:5pt}.r2 .pay-method{padding-top:20pt}.r2 .img-status{padding:30pt 0 0 0}.r2 .pay-additional{color:#b9b7b7;padding-top:30pt}.btn-stmt{background:#43c075;padding:7pt 30pt;display:inline-block;color:#fff;font-weight:bold;text-decoration:none;border-radius:20pt;margin-top:30pt}.f-c{margin-top:20pt}
        </style>
            </head>

           <body>
               <div id="content" class="r2">
                   <table class="bx">
                       <tr>
                           <td>
                              ${putInDiv(printData.letterHead, "letter-head")}
                              ${putInDiv(printData.template2.title, "title")}

                              ${p.clientDetails.getClientDetails(printData)}

                               <div class="company-details">
                                   ${putInDiv(printData.from.company, "company-name")}
                               </div>

                               <div class="pay-amt-bx">
                                       ${p.payAmt.getPaymentAmt(printData)}
                               </div>
                                
                               ${putInDiv("Payment method: " + printData.payment.method, "pay-method")}
                              
                               ${p.payAmt.getRemarks(printData)}
                              
                               ${getPaidImg()}
                           </td>
                       </tr>
                   </table>
               </div>
               
           </body>
           
            
<script src="js/it.bundle.min.js"></script>
<script src="js/it.run.js"></script>
        
            
           </html>
        """.trimIndent()
    }

    /**
     * Wraps an img tag in an img-status div, which the stylesheet's .r2 .img-status rule gives
     * 30pt of top padding. The tag's src is the absolute file path of the local paid.png.
     */
    private fun getPaidImg() : String {

        // Here every line shares the same indent, so trimIndent strips it and leaves the tag as a
        // single unindented line.
        val img = """
            <img src="${p.asset.getAssetImageLocalFile("paid.png").absolutePath}" />
        """.trimIndent()

        return putInDivHtml(img, "img-status")
    }
}
