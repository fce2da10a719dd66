/*
 * Assembles the complete sales report HTML page. It writes the document shell and embedded
 * stylesheet, then, inside one _st wrapper div, the title and header table from StmtHeader
 * followed by the content tables from Content, both reached through the parent. The stylesheet
 * defines the class names the sibling helpers emit, so renaming a class on either side breaks the
 * styling.
 */
package com.evvitec.invoice.business.action.reports.sales.html;

import com.evvitec.invoice.business.models.reports.sales.SalesReportResult;

public class Bundle extends HelperChild {

    public Bundle(SalesReportHtmlActions parent) {
        super(parent);
    }

    /**
     * Output order is fixed: title, then the header table, then the content div. Every part sits
     * inside the _st div, because each style rule is scoped to ._st.
     */
    String consolidateHtml(SalesReportResult salesReportResult) {
        StringBuilder html = new StringBuilder();
        html.append("<!DOCTYPE html>");
        html.append("<html lang=\"en-IN\">");
        html.append("<head>");
        html.append("<meta http-equiv=\"content-type\" content=\"application/xhtml+xml; charset=UTF-8\" />");
        // The CSS is inlined into a style element, so the page needs no external stylesheet.
        html.append("<style type=\"text/css\">").append(getCss()).append("</style>");
        html.append("</head>");
        html.append("<body>");

        html.append("<div class=\"_st\">");
        html.append(getParent().getStmtHeaderActions().getTitle(salesReportResult));
        html.append(getParent().getStmtHeaderActions().getStmtHeaderTable(salesReportResult));

        html.append(getParent().getContentActions().getContentDiv(salesReportResult));
        html.append("</div>");

        html.append("</body>");
        html.append("</html>");

        return html.toString();
    }

    private String getCss() {
        StringBuilder css = new StringBuilder();
        css.append("@font-face{font-family:\"Roboto\";src:url(file:///android_asset/fonts/Roboto-Regular.ttf)format(\"truetype\")}");
        css.append("@page{size:auto;margin-left:0;margin-right:0}");
        // Print-only rules. They force exact background colours, repeat thead and tfoot on each
        // printed page, and keep images from splitting across pages.
        css.append("@media print{html{background-color:#fff;margin:0}body{-webkit-print-color-adjust:exact;color-adjust:exact;background:#fff;padding:0;margin:0}.no-print{display:none}table{page-break-inside:auto}.page-break{page-break-before:auto;break-inside:avoid;-webkit-column-break-inside:avoid;-webkit-region-break-inside:avoid}thead{display:table-header-group}tfoot{display:table-footer-group}img{page-break-inside:avoid}}");
        css.append("body{font-size:12pt;padding:0;margin:0}");
        // Gives 25pt left and right padding, because @page sets the side margins to zero.
        css.append("._st{padding:0 25pt 0 25pt}");
        css.append("._st{font-size:100%;line-height:1.2em;color:#000;font-family:\"Roboto\",sans-serif;-webkit-font-smoothing:antialiased;text-rendering:optimizeLegibility;}");
        // table-layout:fixed makes column widths come from the per-cell width styles Content sets
        // (9%+25%+22%+22%+22% = 100%). That keeps the separate per-row tables aligned.
        css.append("._st table,._st tr{table-layout:fixed;border-collapse:collapse;vertical-align:top;width:100%;border:0;padding:0;margin:0}");
        css.append("._st td,._st th{border:0;padding:0;margin:0;word-wrap:break-word}");
        // Default header colour. h_table headers override it below with a more specific selector.
        css.append("._st th{background:#1057c9;color:#fff}");
        css.append("._st img{width:100%}");

        css.append("._st .bold{color:#111;font-weight:700}");
        css.append("._st .hidden{display:none}");

        //header's
        css.append("._st .h-a,._st .h-lg,._st .h-md,._st .h-sm,._st .letterHead{color:#222;font-weight:700}");

        css.append("._st .odd{background:#fff}");
        css.append("._st .even{background:#fff}");

        css.append("._st .h-md,._st .f-md{font-size:1.08em}");
        css.append("._st .h-lg{font-size:1.3em}");

        // Styles the report title div that StmtHeader.getTitle emits.
        css.append("._st .letterHead{text-align:center;font-size:1.6em;font-weight:700;line-height:1.35em}");

        css.append("._st .p,._st p{line-height:1.2em}");

        css.append("._st .text-right{text-align:right!important}");
        css.append("._st .text-left{text-align:left!important}");
        css.append("._st .text-center{text-align:center!important}");
        css.append("._st .vtop{vertical-align:top}");
        css.append("._st .text-gray{color:#666}");

        css.append("._st .oneBy2{width:50%}");

        css.append("._st .pt-0{padding-top:0}");

        css.append("._st .pb-0{padding-bottom:0}");
        css.append("._st .pb-sm{padding-bottom:5pt}");

        css.append("._st .pb-sm-2{padding-bottom:2pt}");
        css.append("._st .pb-md{padding-bottom:10pt}");
        css.append("._st .pb-lg{padding-bottom:20pt}");

        css.append("._st .pt-sm{padding-top:5pt}");
        css.append("._st .pt-md{padding-top:10pt}");
        css.append("._st .pt-lg{padding-top:20pt}");

        css.append("._st .pb-a{padding-bottom:20pt}");
        css.append("._st .pb-b{padding-bottom:20pt}");

        css.append("._st .mt-0{margin-top:0}");

        css.append("._st .mt-sm{margin-top:10pt}");

        css.append("._st .bw-1{border-bottom:1pt}");
        css.append("._st .bw-2{border-bottom:2pt}");

        css.append("._st .border-gray{border-color:#dbdbdb;border-style:solid}");

        css.append("._st .subTitle{text-align:center;padding:3pt 0}");

        //Header Div style
        css.append("._st .fromBx{text-align:center;border-top:1pt solid #dbdbdb;margin-top:5pt;padding-top:5pt}");
        css.append("._st .fromBx>.h1{font-weight:bold;color:#f3480d}");

        // Header block rules match StmtHeader's output: a headerTable inside a header div, with
        // the client div on the left and the right-aligned from div on the right.
        css.append("._st .header{padding-top:10pt;margin-top:5pt}");
        css.append("._st .header table.headerTable td{width:50%}");
        css.append("._st .header .client>.h{font-weight:bold}");
        css.append("._st .header .from{text-align:right}");
        css.append("._st .header .from>.h{font-weight:bold;color:#f3480d}");

        css.append("._st .content_wrapper{margin-top:10pt}");
        // Right-aligns every cell in the header, row and footer tables. The text-center and
        // text-left classes override this with !important for the serial and description columns.
        css.append("._st .content_wrapper table.h_table th,._st .content_wrapper table.h_table td,._st .content_wrapper table.c_table th,._st .content_wrapper table.c_table td,._st .content_wrapper table.f_table th,._st .content_wrapper table.f_table td{text-align:right;padding:3pt 3pt}");

        // A light header background that replaces the generic dark th colour for the column header
        // table.
        css.append("._st .content_wrapper table.h_table th{background:#e2ecfc;color:#4d80ba}");
        // A bottom border on each item row table separates consecutive rows.
        css.append("._st .content_wrapper table.c_table td{border-bottom:1pt solid #dbdbdb}");

        // The footer totals row is bold with borders above and below, and has taller padding than
        // item rows.
        css.append("._st .content_wrapper table.f_table td{border-top:1pt solid #dbdbdb;border-bottom:1pt solid #dbdbdb;font-weight:bold;padding:5pt 3pt}");

        return css.toString();
    }
}
