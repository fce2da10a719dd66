/*
 * Renders a payment receipt as one self-contained HTML page with inline CSS. getConsolidateViews
 * lays out the sections and asks the parent ReceiptPatternB's clientDetails and payAmt helpers for
 * their fragments, then adds a paid stamp image. The class names emitted here and by those helpers
 * must match the selectors in getCss.
 */
package com.evvitec.invoice.business.action.docs.payment.receipt.print_html.pattern_b

import com.evvitec.invoice.business.models.docs.payment.receipt.print.ReceiptPrintData

class Bundle(parent: ReceiptPatternB) : HelperChild(parent) {

    /**
     * Section order is fixed: letter head, title, client details, company name bar, payment
     * amount, payment method, remarks, then the paid image. Fields read straight from printData
     * pass through cleanString first, while the helper fragments are inserted as returned.
     */
    fun getConsolidateViews(printData: ReceiptPrintData): String {
        // trimIndent runs after the templates are filled in, so lines inside inserted fragments
        // also count toward the common indent it strips; any leftover spaces do not change how the
        // HTML renders.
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
                <div class="receipt-wrapper">
                    <div class="bx">
                        <div class="letter-head">
                            ${cleanString(printData.letterHead)}
                        </div>

                        <div class="title">
                            ${cleanString(printData.template2.title)}
                        </div>

                        ${p.clientDetails.getClientDetails(printData)}

                        <div class="company-name">
                            ${cleanString(printData.from.company)}
                        </div>
                        
                        ${p.payAmt.getPaymentAmt(printData)}

                        <div class="pay-method">
                            Payment Method: ${cleanString(printData.payment.method)}
                        </div>
                        
                        ${p.payAmt.getRemarks(printData)}

                        ${getPaidImg()}
                    </div>
                </div>
                
            </body>
            
            </html>
        """.trimIndent()
    }


    private fun getPaidImg(): String {
        val imgTg = "<img  src=\"file:///android_asset/imgs/paid.png\" />"

        return putInDivHtml(imgTg, "img-status")
    }


    /**
     * The print rules zero the side page margins and force exact colour printing, so the dark
     * company-name bar and its white text keep their colours on paper.
     */
    private fun getCss(): String {
        return """@page{size:auto;margin-left:0;margin-right:0}@media print{html{background-color:#fff;margin:0}body{-webkit-print-color-adjust:exact;color-adjust:exact;background:#fff;padding:0;margin:0}.page-break{page-break-before:auto;break-inside:avoid;-webkit-column-break-inside:avoid;-webkit-region-break-inside:avoid}}body{font-family:Roboto;font-size:12pt;padding:0;margin:0}.receipt-wrapper{margin:40pt 50pt 0 50pt}.receipt-wrapper{text-align:center;font-size:120%;line-height:1.5em;color:#464849}.receipt-wrapper .bx{border:1pt solid #dbdbdb;padding:30pt}.receipt-wrapper .bx .letter-head{font-weight:bold;font-size:1.8em;padding:10pt 0}.receipt-wrapper .bx .title{margin-top:20pt;font-weight:bold;font-size:1.3em}.receipt-wrapper .bx .client-details{color:#999;margin-top:5pt}.receipt-wrapper .bx .company-name{padding:15pt 0;background:#434b50;color:#fff;font-weight:bold;margin-top:20pt;font-size:1.3em}.receipt-wrapper .bx .pay-amt{font-size:1.4em;padding:20pt 0;border-top:1pt solid #dbdbdb;border-bottom:1pt solid #dbdbdb;margin-top:20pt}.receipt-wrapper .bx .pay-amt span.amt{font-weight:bold;padding-left:5pt}.receipt-wrapper .bx .pay-method{margin-top:20pt}.receipt-wrapper .bx .img-status{margin:30pt 0 0 0}.receipt-wrapper .bx .pay-additional{color:#b9b7b7;margin-top:20pt;padding-top:10pt;border-top:1pt solid #fbf6f6}.receipt-wrapper .btn-stmt{background:#43c075;padding:7pt 30pt;display:inline-block;color:#fff;font-weight:bold;text-decoration:none;border-radius:20pt;margin-top:30pt}"""
    }


}
