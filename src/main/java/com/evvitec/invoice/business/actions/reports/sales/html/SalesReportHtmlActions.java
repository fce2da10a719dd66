/*
 * Owns the three sales-report HTML helpers and serves as their shared entry point. Each helper
 * receives this object as its parent, so Bundle can call back into StmtHeader and Content through
 * the getters; getReportHtml hands the whole page to Bundle.
 */
package com.evvitec.invoice.business.actions.reports.sales.html;

import android.content.Context;

import com.evvitec.invoice.business.abstracts.helper.SimpleHelperParent;
import com.evvitec.invoice.business.models.reports.sales.SalesReportResult;

public class SalesReportHtmlActions extends SimpleHelperParent {

    private Bundle bundleActions;
    private Content contentActions;
    private StmtHeader stmtHeaderActions;

    public SalesReportHtmlActions(Context context) {
        super(context);
        // Helpers receive this before the constructor finishes; they only store the reference, and
        // their getter calls happen later, once all three exist.
        bundleActions = new Bundle(this);
        contentActions = new Content(this);
        stmtHeaderActions = new StmtHeader(this);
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
