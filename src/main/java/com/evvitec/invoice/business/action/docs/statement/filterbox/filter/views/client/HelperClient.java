/*
 * Abstract base for helpers that belong to the client panel, built with their ClientAction.
 */
package com.evvitec.invoice.business.action.docs.statement.filterbox.filter.views.client;

import com.evvitec.invoice.business.abstracts.helper.SimpleHelper;

public abstract class HelperClient extends SimpleHelper<ClientAction> {


    public HelperClient(ClientAction p) {
        super(p);
    }
}
