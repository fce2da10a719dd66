/*
 * Base for helpers tied to one ClientAction, which it passes to SimpleHelper; SearchBox extends
 * it.
 */
package com.evvitec.invoice.business.actions.docs.statement.filterbox.filter.views.client;

import com.evvitec.invoice.business.abstracts.helper.SimpleHelper;

public abstract class HelperClient extends SimpleHelper<ClientAction> {
    public HelperClient(ClientAction clientAction) {
        super(clientAction);
    }
}
