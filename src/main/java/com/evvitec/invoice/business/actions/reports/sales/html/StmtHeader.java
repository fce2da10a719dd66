/*
 * Builds the title and the two-column header of the sales report. The left cell shows the
 * reporting period inside a client div, the right cell shows the business name and address inside
 * a from div, and both sit in a one-row headerTable wrapped in a header div that the page
 * stylesheet formats.
 */
package com.evvitec.invoice.business.actions.reports.sales.html;

import com.evvitec.invoice.business.models.reports.sales.SalesReportResult;
import com.evvitec.invoice.business.utilities.lib.StringUtil;

public class StmtHeader extends HelperChild {

    StmtHeader(SalesReportHtmlActions parent) {
        super(parent);
    }

    public String getTitle(SalesReportResult salesReportResult) {
        String s = salesReportResult.getTitle();
        return putInDiv(s, "letterHead");
    }


    String getStmtHeaderTable(SalesReportResult salesReportResult) {
        // both td's
        String tds = "";

        // left
        String tdLeft = getLeftDiv(salesReportResult);
        // Cell classes l and r mark the sides; the stylesheet gives every headerTable cell 50%
        // width and right-aligns the from block.
        tdLeft = putInTdHtml(tdLeft, "l");

        // right
        String tdRight = getRightDiv(salesReportResult);
        tdRight = putInTdHtml(tdRight, "r");

        tds = tdLeft + tdRight;

        // tr
        String tr = putInTr(tds, "");

        // table
        String headerTable = putInTable(tr, "headerTable");

        // header div
        String headerdiv = putInDivHtml(headerTable, "header");
        return headerdiv;
    }


    private String getLeftDiv(SalesReportResult salesReportResult) {
        // duration
        if (StringUtil.Companion.isEmpty(salesReportResult.getDuration())) {
            return "";
        }

        // period div
        String period = salesReportResult.getDuration();
        String periodDiv = putInDiv(period, "c");

        // client div
        String clientDiv = putInDivHtml(periodDiv, "client");

        return clientDiv;
    }


    private String getRightDiv(SalesReportResult salesReportResult) {
        // bus name div
        String busName = salesReportResult.getBusName();
        // The name goes in class h, which the stylesheet makes bold and colored within the from
        // block.
        busName = putInDiv(busName, "h");

        // address div
        String address = appendDivWithBr(salesReportResult.getFromAddress(), "c");

        // from
        String fromDiv = putInDivHtml(busName + address, "from");
        return fromDiv;
    }


}
