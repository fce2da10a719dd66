/*
 * Renders the report title and the two-column header. The title goes in a letterHead div. The left
 * cell holds the duration, and the right cell holds the business name and from address.
 */
package com.evvitec.invoice.business.action.reports.sales.html;

import com.evvitec.invoice.business.models.reports.sales.SalesReportResult;
import com.evvitec.invoice.business.utilities.StringUtil;

public class StmtHeader extends HelperChild {

    StmtHeader(SalesReportHtmlActions parent) {
        super(parent);
    }

    public String getTitle(SalesReportResult salesReportResult) {
        return putInDiv(salesReportResult.getTitle(), "letterHead");
    }

    /**
     * Wraps the l and r cells in a headerTable inside a header div. The CSS gives each cell 50%
     * width and right-aligns the from block.
     */
    String getStmtHeaderTable(SalesReportResult salesReportResult) {
        StringBuilder html = new StringBuilder();
        html.append(putInTdHtml(getLeftDiv(salesReportResult), "l"));
        html.append(putInTdHtml(getRightDiv(salesReportResult), "r"));
        return putInDivHtml(putInTable(putInTr(html.toString(), ""), "headerTable"), "header");
    }

    /**
     * An empty duration gives an empty left cell, so the right cell keeps its position.
     */
    private String getLeftDiv(SalesReportResult salesReportResult) {
        if (StringUtil.Companion.isEmpty(salesReportResult.getDuration())) {
            return "";
        }

        StringBuilder html = new StringBuilder();
        html.append(putInDiv(salesReportResult.getDuration(), "c"));
        return putInDivHtml(html.toString(), "client");
    }

    private String getRightDiv(SalesReportResult salesReportResult) {

        StringBuilder html = new StringBuilder();
        // The h class makes the business name bold and coloured by the ".from>.h" rule. The
        // address goes through appendDivWithBr with class c.
        html.append(putInDiv(salesReportResult.getBusName(), "h"));
        html.append(appendDivWithBr(salesReportResult.getFromAddress(), "c"));

        return putInDivHtml(html.toString(), "from");
    }
}
