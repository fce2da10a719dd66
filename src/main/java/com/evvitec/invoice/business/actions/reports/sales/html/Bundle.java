/*
 * Assembles the complete sales-report HTML page: a fixed head with inline CSS, then the body built
 * by the parent's StmtHeader and Content helpers, then two script tags. The stylesheet defines the
 * classes those helpers emit, such as letterHead, header, from, content_wrapper and the h_table,
 * c_table and f_table tables, so renaming a class on either side silently loses its styling.
 * Bundle reaches the other helpers only through getParent(), so it relies on
 * SalesReportHtmlActions having created them.
 */
package com.evvitec.invoice.business.actions.reports.sales.html;

import com.evvitec.invoice.business.models.reports.sales.SalesReportResult;

public class Bundle extends HelperChild {

        public Bundle(SalesReportHtmlActions parent) {
            super(parent);
        }

        /**
         * Body parts are concatenated in reading order: title, then the header table with period
         * and business details, then the item tables. The outer div carries class _st, which
         * scopes nearly every CSS rule, so content placed outside it falls back to the plain body
         * style of 12pt with no padding.
         */
        String consolidateHtml(SalesReportResult salesReportResult) {
            // In the CSS, thead and tfoot display as header and footer groups and tables may break
            // across pages, while images avoid breaks inside them; .wb lets long values wrap, and
            // h_table, c_table and f_table cells are right-aligned with 3pt padding unless a
            // text-left or text-center class overrides it.
            String html = "" +

                    "<!DOCTYPE html>" +
                    "<html lang=\"en-IN\">" +
                    "<head>" +
                    "<meta http-equiv=\"content-type\" content=\"application/xhtml+xml; charset=UTF-8\" />" +
                    "<style type=\"text/css\">\n" +

                    "body{font-size:12pt;padding:0;margin:0}table{page-break-inside:auto}.page-break{page-break-before:auto;break-inside:avoid;-webkit-column-break-inside:avoid;-webkit-region-break-inside:avoid}thead{display:table-header-group}tfoot{display:table-footer-group}img{page-break-inside:avoid}.bi{unicode-bidi:bidi-override}.wb{overflow-wrap:break-word}._st{font-size:12pt;line-height:1.1;color:#000;-webkit-font-smoothing:antialiased;text-rendering:optimizeLegibility;padding:0 25pt 0 25pt;font-family:Roboto,Arial,Helvetica,sans-serif;}._st table,._st tr{table-layout:fixed;border-collapse:collapse;vertical-align:top;width:100%;border:0;padding:0;margin:0}._st td,._st th{border:0;padding:0;margin:0}._st th{background:#1057c9;color:#fff}._st img{width:100%}._st .bold{color:#111;font-weight:700}._st .hidden{display:none}._st .h-a,._st .h-lg,._st .h-md,._st .h-sm,._st .letterHead{color:#222;font-weight:700}._st .odd{background:#fff}._st .even{background:#fff}._st .h-md,._st .f-md{font-size:1.08em}._st .h-lg{font-size:1.3em}._st .letterHead{text-align:center;font-size:1.6em;font-weight:700}._st .text-right{text-align:right!important}._st .text-left{text-align:left!important}._st .text-center{text-align:center!important}._st .vtop{vertical-align:top}._st .text-gray{color:#666}._st .oneBy2{width:50%}._st .pt-0{padding-top:0}._st .pb-0{padding-bottom:0}._st .pb-sm{padding-bottom:5pt}._st .pb-sm-2{padding-bottom:2pt}._st .pb-md{padding-bottom:10pt}._st .pb-lg{padding-bottom:20pt}._st .pt-sm{padding-top:5pt}._st .pt-md{padding-top:10pt}._st .pt-lg{padding-top:20pt}._st .pb-a{padding-bottom:20pt}._st .pb-b{padding-bottom:20pt}._st .mt-0{margin-top:0}._st .mt-sm{margin-top:10pt}._st .bw-1{border-bottom:1pt}._st .bw-2{border-bottom:2pt}._st .border-gray{border-color:#dbdbdb;border-style:solid}._st .subTitle{text-align:center;padding:3pt 0}._st .fromBx{text-align:center;border-top:1pt solid #dbdbdb;margin-top:5pt;padding-top:5pt}._st .fromBx>.h1{font-weight:bold;color:#f3480d}._st .header{padding-top:15pt}._st .header table.headerTable td{width:50%}._st .header .client>.h{font-weight:bold}._st .header .from{text-align:right}._st .header .from>.h{font-weight:bold;color:#f3480d}._st .content_wrapper{padding-top:10pt}._st .content_wrapper table.h_table tr,._st .content_wrapper table.c_table tr,._st .content_wrapper table.f_table tr{vertical-align:middle}._st .content_wrapper table.h_table th,._st .content_wrapper table.h_table td,._st .content_wrapper table.c_table th,._st .content_wrapper table.c_table td,._st .content_wrapper table.f_table th,._st .content_wrapper table.f_table td{text-align:right;padding:3pt 3pt}._st .content_wrapper table.h_table th{background:#e2ecfc;color:#4d80ba}._st .content_wrapper table.c_table td{border-bottom:1pt solid #dbdbdb}._st .content_wrapper table.f_table td{border-top:1pt solid #dbdbdb;border-bottom:1pt solid #dbdbdb;font-weight:bold;padding:5pt 3pt}           \n" +

                    "            </style>" +
                    "</head>" +
                    "<body><div id=\"content\" class=\"_st\">" +

                    getParent().getStmtHeaderActions().getTitle(salesReportResult) +
                    getParent().getStmtHeaderActions().getStmtHeaderTable(salesReportResult) +
                    getParent().getContentActions().getContentDiv(salesReportResult) +

                    "</div>" +
                    "</body>\n" +

                    "<script src=\"js/it.bundle.min.js\"></script>\n" +
                    "<script src=\"js/it.run.js\"></script>\n" +

                    "        </html>";

            // The scripts are referenced by relative paths, so they load only when the page is
            // rendered against a base location that holds a js folder.
            return html;
        }


    }
