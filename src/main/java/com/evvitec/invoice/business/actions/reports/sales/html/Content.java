/*
 * Builds the item section of the sales report as a sequence of one-row tables wrapped in a
 * content_wrapper div: a header table, one table per item row and a footer table. All of them use
 * the same five columns with fixed widths of 9, 25, 22, 22 and 22 percent, which add up to 100, so
 * a column change has to be made in both getHeaderTable and getRowTable to keep them aligned.
 */
package com.evvitec.invoice.business.actions.reports.sales.html;

import com.evvitec.invoice.business.models.reports.sales.ItemRow;
import com.evvitec.invoice.business.models.reports.sales.SalesReportResult;
import com.evvitec.invoice.business.utilities.lib.ArrayUtils;

import java.util.List;

public class Content extends HelperChild {

        public Content(SalesReportHtmlActions parent) {
            super(parent);
        }


        String getContentDiv(SalesReportResult salesReportResult) {
            StringBuilder html = new StringBuilder();

            html.append(getHeaderTable(salesReportResult));                         // row
            html.append(getContentTables(salesReportResult.getTableContents()));    // rows
            html.append(getRowTable(salesReportResult.getTableFooter(), "f_table")); // row


            String contentDiv = putInDivHtml(html.toString(), "content_wrapper");

            return contentDiv;
        }


        /**
         * Header cells are th elements in an h_table; the three amount columns get no alignment
         * class and so take the right alignment the stylesheet gives these tables.
         */
        private String getHeaderTable(SalesReportResult salesReportResult) {
            ItemRow header = salesReportResult.getTableHeader();

            StringBuilder trs = new StringBuilder();

            trs.append(putInThPlainWithStyle(header.getSl(), "text-center", "width: 9%"));
            trs.append(putInThPlainWithStyle(header.getDescription(), "text-left", "width: 25%"));
            trs.append(putInThPlainWithStyle(header.getTotalAmt(), "", "width: 22%"));
            trs.append(putInThPlainWithStyle(header.getPaidAmt(), "", "width: 22%"));
            trs.append(putInThPlainWithStyle(header.getTaxAmt(), "", "width: 22%"));

            String tr = putInTr(trs.toString(), "");
            return putInTable(tr, "h_table");
        }


        private String getContentTables(List<ItemRow> itemRowList) {
            // An empty item list yields no tables, so the section then holds only the header and
            // footer.
            if (ArrayUtils.Companion.isEmpty(itemRowList)) {
                return "";
            }

            StringBuilder tables = new StringBuilder();

            for (ItemRow itemRow : itemRowList) {
                String row = getRowTable(itemRow, "c_table");
                tables.append(row);
            }

            return tables.toString();
        }


        /**
         * Shared by item rows (c_table) and the footer (f_table); tablesClass selects the
         * stylesheet rules for borders and bold text.
         */
        private String getRowTable(ItemRow itemRow, String tablesClass) {
            // A missing row, such as an absent footer, produces nothing rather than an empty
            // table.
            if (itemRow == null) {
                return "";
            }

            StringBuilder tds = new StringBuilder();

            tds.append(putInTdPlainWithStyle(itemRow.getSl(), "text-center", "width: 9%"));
            tds.append(putInTdPlainWithStyle(itemRow.getDescription(), "text-left", "width: 25%"));
            // Amount cells get class wb so long values wrap inside their 22% column instead of
            // widening it.
            tds.append(putInTdPlainWithStyle(itemRow.getTotalAmt(), "wb", "width: 22%"));
            tds.append(putInTdPlainWithStyle(itemRow.getPaidAmt(), "wb", "width: 22%"));
            tds.append(putInTdPlainWithStyle(itemRow.getTaxAmt(), "wb", "width: 22%"));

            String tr = putInTr(tds.toString(), "");
            return putInTable(tr, tablesClass);
        }


    }
