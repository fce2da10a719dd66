/*
 * Base for the invoice calculators: each holds the owning InvoiceCalculator as its parent and uses
 * that parent's single CommonDAO rather than creating its own.
 */
package com.evvitec.invoice.business.action.docs.statement.editor.workspace.calc;

import com.evvitec.invoice.business.abstracts.helper.SimpleHelper;
import com.evvitec.invoice.business.db.dao.statement.CommonDAO;

public abstract class HelperChild extends SimpleHelper<InvoiceCalculator> {

    public HelperChild(InvoiceCalculator parent) {
        super(parent);
    }

    public CommonDAO getCommonDAO() {
        return getParent().getCommonDAO();
    }
}
