/*
 * Base for the sales-report HTML helpers: it inherits the HtmlBuildHelper wrapping methods and
 * keeps the owning SalesReportHtmlActions, through which one helper reaches the others.
 */
package com.evvitec.invoice.business.actions.reports.sales.html;

import com.evvitec.invoice.business.actions.pdf.HtmlBuildHelper;

public class HelperChild extends HtmlBuildHelper {
        private SalesReportHtmlActions parent;

        public HelperChild(SalesReportHtmlActions parent) {
            this.parent = parent;
        }

        public SalesReportHtmlActions getParent() {
            return parent;
        }


    }
