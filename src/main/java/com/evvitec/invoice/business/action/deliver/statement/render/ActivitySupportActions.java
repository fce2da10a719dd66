/*
 * Ties a ComposeStatementActivity to one BroadcastSendStatement and one Progress, both created
 * with this object as parent. Through its getters the receiver reaches Progress.updateProgressUI,
 * and both helpers reach the activity to register receivers, find views, show toasts and finish
 * it.
 */
package com.evvitec.invoice.business.action.deliver.statement.render;

import com.evvitec.invoice.business.ui.activities.docs.statement.ComposeStatementActivity;

public class ActivitySupportActions {

    private ComposeStatementActivity composeActivity;
    private BroadcastSendStatement broadcastSendStatementActions;
    private Progress progressActions;


    public ActivitySupportActions(ComposeStatementActivity composeActivity) {
        this.composeActivity = composeActivity;
        this.broadcastSendStatementActions = new BroadcastSendStatement(this);
        this.progressActions = new Progress(this);
    }

    public ComposeStatementActivity getActivity() {
        return composeActivity;
    }

    public BroadcastSendStatement getBroadcastSendStatementActions() {
        return broadcastSendStatementActions;
    }

    public Progress getProgressActions() {
        return progressActions;
    }



}
