/*
 * Builds the report's tabular section as separate tables inside a content_wrapper div: one header
 * table, one table per item row, and one footer table. Each table has five columns (serial,
 * description, total, paid, tax) with identical width styles. Under the fixed layout in Bundle's
 * CSS, this keeps the columns lined up even though the rows are not in one table.
 */
package com.evvitec.invoice.business.action.reports.sales.html;

import com.evvitec.invoice.business.models.reports.sales.ItemRow;
import com.evvitec.invoice.business.models.reports.sales.SalesReportResult;
import com.evvitec.invoice.business.utilities.ArrayUtils;

import java.util.List;

public class Content extends HelperChild {

    public Content(SalesReportHtmlActions parent) {
        super(parent);
    }

    /**
     * Emits the header table, then the row tables, then the footer table. If the row list is empty
     * or the footer is null, only the header table is produced.
     */
    String getContentDiv(SalesReportResult salesReportResult) {
        StringBuilder html = new StringBuilder();
        html.append(getHeaderTable(salesReportResult)); //Content Header
        html.append(getContentTables(salesReportResult.getTableContents()));//Content Rows
        html.append(getRowTable(salesReportResult.getTableFooter(), "f_table"));//Content Footer

        return putInDivHtml(html.toString(), "content_wrapper");
    }

    private String getHeaderTable(SalesReportResult salesReportResult) {
        ItemRow row = salesReportResult.getTableHeader();
        StringBuilder html = new StringBuilder();
        // These widths must match those in getRowTable, or the header columns drift from the data
        // columns.
        String tdWidthStyle = "width: 9%";
        html.append(putInThPlainWithStyle(row.getSl(), "text-center", tdWidthStyle));

        tdWidthStyle = "width: 25%";
        html.append(putInThPlainWithStyle(row.getDescription(), "text-left", tdWidthStyle));

        tdWidthStyle = "width: 22%";
        // An empty class leaves the amount columns to the right alignment from the CSS.
        html.append(putInThPlainWithStyle(row.getTotalAmt(), "", tdWidthStyle));

        tdWidthStyle = "width: 22%";
        html.append(putInThPlainWithStyle(row.getPaidAmt(), "", tdWidthStyle));

        tdWidthStyle = "width: 22%";
        html.append(putInThPlainWithStyle(row.getTaxAmt(), "", tdWidthStyle));

        return putInTable(putInTr(html.toString(), ""), "h_table");
    }

    /**
     * Returns an empty string for an empty list, so the report still renders with its header and
     * footer.
     */
    private String getContentTables(List<ItemRow> itemRecords) {
        if (ArrayUtils.Companion.isEmpty(itemRecords)) {
            return "";
        }

        StringBuilder html = new StringBuilder();
        for (ItemRow row : itemRecords) {
            html.append(getRowTable(row, "c_table"));
        }

        return  html.toString();
    }

    /**
     * Shared by item rows (c_table) and the footer (f_table). Only the table class changes the
     * styling. A null row renders nothing, which covers a report without a footer.
     */
    private String getRowTable(ItemRow row, String tableClass) {
        if (row == null) {
            return "";
        }

        StringBuilder html = new StringBuilder();
        String tdWidthStyle = "width: 9%";
        html.append(putInTdPlainWithStyle(row.getSl(), "text-center", tdWidthStyle));

        tdWidthStyle = "width: 25%";
        html.append(putInTdPlainWithStyle(row.getDescription(), "text-left", tdWidthStyle));

        tdWidthStyle = "width: 22%";
        html.append(putInTdPlainWithStyle(row.getTotalAmt(), "", tdWidthStyle));

        tdWidthStyle = "width: 22%";
        html.append(putInTdPlainWithStyle(row.getPaidAmt(), "", tdWidthStyle));

        tdWidthStyle = "width: 22%";
        html.append(putInTdPlainWithStyle(row.getTaxAmt(), "", tdWidthStyle));

        return putInTable(putInTr(html.toString(), ""), tableClass);
    }

}
