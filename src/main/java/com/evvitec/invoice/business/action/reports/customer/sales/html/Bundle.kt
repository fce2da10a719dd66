/*
 * Assembles the customer sales report as one HTML document string.
 * CustSalesHtmlActions.getReportHtml calls consolidateHtml, which writes the page shell and
 * embedded stylesheet. It then asks the parent's StmtHeader for the title and header table, and
 * the parent's Content for the sales tables, appending their markup in that order inside one
 * wrapper div. The stylesheet holds the rules for the class names those sibling builders emit,
 * such as letterHead, header, headerTable, client, from, content_wrapper, h_table, c_table and
 * f_table.
 */
package com.evvitec.invoice.business.action.reports.customer.sales.html

import com.evvitec.invoice.business.models.reports.customer.sales.CustSalesReportResult

class Bundle(parent: CustSalesHtmlActions) : HelperChild(parent) {

    //region getReportHtml
    fun consolidateHtml(report: CustSalesReportResult): String {
        val htmlBuilder = StringBuilder()


        htmlBuilder.append("<!DOCTYPE html>")
        htmlBuilder.append("<html lang=\"en-IN\">")
        htmlBuilder.append("<head>")
        // Declaring UTF-8 here lets non-ASCII text in report titles, names and addresses render as
        // written.
        htmlBuilder.append("<meta http-equiv=\"content-type\" content=\"application/xhtml+xml; charset=UTF-8\" />")
        htmlBuilder.append("<style type=\"text/css\">")
        htmlBuilder.append(getCss())
        htmlBuilder.append("</style>")
        htmlBuilder.append("</head>")
        htmlBuilder.append("<body>")
        // All report markup sits inside the _st div because almost every content rule in the
        // stylesheet is scoped with the ._st prefix. Markup placed outside it would get only the
        // body and print rules.
        htmlBuilder.append("<div class=\"_st\">")
        htmlBuilder.append(parent.stmtHeader.getTitle(report))
        htmlBuilder.append(parent.stmtHeader.getStmtHeaderTable(report))

        htmlBuilder.append(parent.content.getContentDiv(report))
        htmlBuilder.append("</div>")  // end --> <div class="_st"> (_st is general class for this html page)

        htmlBuilder.append("</body>")
        htmlBuilder.append("</html>")
        return htmlBuilder.toString()
    }
    //endregion getReportHtml

    //region Css
    private fun getCss(): String {
        var css = ""

        // Registers Roboto from the app's asset folder. The ._st rule below names "Roboto" first
        // with sans-serif as fallback, so text falls back to sans-serif if that file cannot be
        // loaded.
        css += "@font-face{" +
                "font-family:\"Roboto\";" + "src:url(file:///android_asset/fonts/Roboto-Regular.ttf)format(\"truetype\")}"

                // @page sets zero left and right margins, and ._st adds 25pt horizontal padding,
                // so page side margins come from that padding. Tables use table-layout:fixed at
                // width:100%, so column widths follow the percentages Content puts on each cell
                // rather than cell text length. This keeps the separate per-row tables aligned.
                // Cells in h_table, c_table and f_table are right-aligned with 3pt padding. Header
                // cells get a light blue background, content rows get a bottom rule, and the
                // footer row gets top and bottom rules in bold.
                css += "" +
                "@page{" + "size:auto;" + "margin-left:0;" + "margin-right:0}" +

                "@media print{" + "html{" + "background-color:#fff;" + "margin:0}" + "body{-webkit-print-color-adjust:exact;" + "color-adjust:exact;" + "background:#fff;" + "padding:0;" + "margin:0}" + ".no-print{" + "display:none}" + "table{" + "page-break-inside:auto}" + ".page-break{" + "page-break-before:auto;" + "break-inside:avoid;" + "-webkit-column-break-inside:avoid;" + "-webkit-region-break-inside:avoid}" + "thead{" + "display:table-header-group}" + "tfoot{" + "display:table-footer-group}" + "img{" + "page-break-inside:avoid}" + "}" + "" + "body{" + "font-size:12pt;" + "padding:0;" + "margin:0" + "}" + "" + "._st{" + "padding:0 25pt 0 25pt" + "}" + "._st{" + "font-size:100%;" + "line-height:1.2em;" + "color:#000;" + "font-family:\"Roboto\",sans-serif;" + "-webkit-font-smoothing:antialiased;" + "text-rendering:optimizeLegibility;" + "}" + "._st table,._st tr{" + "table-layout:fixed;" + "border-collapse:collapse;" + "vertical-align:top;" + "width:100%;" + "border:0;" + "padding:0;" + "margin:0" + "}" + "._st td,._st th{" + "border:0;" + "padding:0;" + "margin:0;" + "word-wrap:break-word" + "}" + "._st th{" + "background:#1057c9;" + "color:#fff" + "}" + "._st img{" + "width:100%" + "}" + "._st .bold{" + "color:#111;" + "font-weight:700" + "}" + "._st .hidden{" + "display:none" + "}" + "._st .h-a,._st .h-lg,._st .h-md,._st .h-sm,._st .letterHead{" + "color:#222;" + "font-weight:700" + "}" + "._st .odd{" + "background:#fff" + "}" + "._st .even{" + "background:#fff" + "}" + "._st .h-md,._st .f-md{" + "font-size:1.08em" + "}" + "._st .h-lg{" + "font-size:1.3em" + "}" + "._st .letterHead{" + "text-align:center;" + "font-size:1.6em;" + "font-weight:700;" + "line-height:1.35em" + "}" + "._st .p,._st p{" + "line-height:1.2em" + "}" + "._st .text-right{" + "text-align:right!important" + "}" + "._st .text-left{" + "text-align:left!important" + "}" + "._st .text-center{" + "text-align:center!important" + "}" + "._st .vtop{" + "vertical-align:top" + "}" + "._st .text-gray{" + "color:#666" + "}" + "._st .oneBy2{" + "width:50%" + "}" + "._st .pt-0{" + "padding-top:0" + "}" + "._st .pb-0{" + "padding-bottom:0" + "}" + "._st .pb-sm{" + "padding-bottom:5pt" + "}" + "._st .pb-sm-2{" + "padding-bottom:2pt" + "}" + "._st .pb-md{" + "padding-bottom:10pt" + "}" + "._st .pb-lg{" + "padding-bottom:20pt" + "}" + "._st .pt-sm{" + "padding-top:5pt" + "}" + "._st .pt-md{" + "padding-top:10pt" + "}" + "._st .pt-lg{" + "padding-top:20pt" + "}" + "._st .pb-a{" + "padding-bottom:20pt" + "}" + "._st .pb-b{" + "padding-bottom:20pt" + "}" + "._st .mt-0{" + "margin-top:0" + "}" + "._st .mt-sm{" + "margin-top:10pt" + "}" + "._st .bw-1{" + "border-bottom:1pt" + "}" + "._st .bw-2{" + "border-bottom:2pt" + "}" + "._st .border-gray{" + "border-color:#dbdbdb;" + "border-style:solid" + "}" + "._st .subTitle{" + "text-align:center;" + "padding:3pt 0" + "}" +

                "._st .fromBx{" + "text-align:center;" + "border-top:1pt solid #dbdbdb;" + "margin-top:5pt;" + "padding-top:5pt" + "}" +

                "._st .fromBx>.h1{" + "font-weight:bold;" + "color:#f3480d" + "}" +

                "._st .header{" + "padding-top:10pt;" + "margin-top:5pt" + "}" + "._st .header table.headerTable td{" + "width:50%" + "}" + "._st .header .client>.h{" + "font-weight:bold" + "}" + "._st .header .from{" + "text-align:right" + "}" + "._st .header .from>.h{" + "font-weight:bold;" + "color:#f3480d" + "}" +

                "._st .content_wrapper{" + "margin-top:10pt" + "}" + "._st .content_wrapper table.h_table th," + "._st .content_wrapper table.h_table td," + "._st .content_wrapper table.c_table th," + "._st .content_wrapper table.c_table td," + "._st .content_wrapper table.f_table th," + "._st .content_wrapper table.f_table td{" + "text-align:right;" + "padding:3pt 3pt" + "}" + "._st .content_wrapper table.h_table th{" + "background:#e2ecfc;" + "color:#4d80ba" + "}" + "._st .content_wrapper table.c_table td{" + "border-bottom:1pt solid #dbdbdb" + "}" + "._st .content_wrapper table.f_table td{" + "border-top:1pt solid #dbdbdb;" + "border-bottom:1pt solid #dbdbdb;" + "font-weight:bold;" + "padding:5pt 3pt" + "}"
        return css
    }
    //endregion Css

}
