/*
 * Base for the report HTML helpers. It inherits the markup methods from HtmlBuildHelper and keeps
 * the parent, so helpers can reach their siblings.
 */
package com.evvitec.invoice.business.action.reports.sales.html;

import com.evvitec.invoice.business.action.pdf.HtmlBuildHelper;

public class HelperChild extends HtmlBuildHelper {

    private SalesReportHtmlActions parent;

    public HelperChild(SalesReportHtmlActions parent) {
        this.parent = parent;
    }

    public SalesReportHtmlActions getParent() {
        return parent;
    }

}
