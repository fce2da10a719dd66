/*
 * Base for the calculator parts: each keeps the InvoiceCalculator as its parent through
 * SimpleHelper, and getCommonDAO forwards to the parent, so every part uses the same CommonDAO.
 */
package com.evvitec.invoice.business.actions.docs.statement.editor.workspace.calc;

import com.evvitec.invoice.business.abstracts.helper.SimpleHelper;
import com.evvitec.invoice.business.db.dao.statement.CommonDAO;

public abstract class HelperChild extends SimpleHelper<InvoiceCalculator> {
    public HelperChild(InvoiceCalculator invoiceCalculator) {
        super(invoiceCalculator);
    }

    public CommonDAO getCommonDAO() {
        return getParent().getCommonDAO();
    }
}
