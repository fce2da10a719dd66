/*
 * Entry point for sales report HTML. It creates the Bundle, Content and StmtHeader helpers, each
 * holding this object as parent. getReportHtml delegates to Bundle, which calls back through the
 * getters here for the header and content markup.
 */
package com.evvitec.invoice.business.action.reports.sales.html;

import android.content.Context;

import com.evvitec.invoice.business.abstracts.helper.SimpleHelperParent;
import com.evvitec.invoice.business.models.reports.sales.SalesReportResult;

public class SalesReportHtmlActions extends SimpleHelperParent {

    private Bundle bundleActions;
    private StmtHeader stmtHeaderActions;
    private Content contentActions;

    /**
     * All three helpers are created in the constructor, so the getters are non-null by the time
     * getReportHtml runs.
     */
    public SalesReportHtmlActions(Context context) {
        super(context);
        this.bundleActions = new Bundle(this);
        this.contentActions = new Content(this);
        this.stmtHeaderActions = new StmtHeader(this);
    }

    public String getReportHtml(SalesReportResult salesReportResult) {
        return bundleActions.consolidateHtml(salesReportResult);
    }

    public Bundle getBundleActions() {
        return bundleActions;
    }

    public Content getContentActions() {
        return contentActions;
    }

    public StmtHeader getStmtHeaderActions() {
        return stmtHeaderActions;
    }

}
