/*
 * Ties one ComposeStatementActivity to its broadcast and progress helpers. Each helper receives
 * this object, so it reaches the activity and its sibling through these getters. For example, the
 * receiver forwards intents to getProgressActions.
 */
package com.evvitec.invoice.business.actions.deliver.statement.render;

import com.evvitec.invoice.business.ui.activities.docs.statement.ComposeStatementActivity;

public class ActivitySupportActions {
    private ComposeStatementActivity composeActivity;
    private Progress progressActions;
    private BroadcastSendStatement broadcastSendStatementActions;


    /**
     * Both helpers are created here, so they already exist when any getter is called.
     */
    public ActivitySupportActions(ComposeStatementActivity composeActivity) {
        this.composeActivity = composeActivity;

        this.broadcastSendStatementActions = new BroadcastSendStatement(this);
        this.progressActions = new Progress(this);
    }


    public ComposeStatementActivity getActivity() {
        return this.composeActivity;
    }

    public BroadcastSendStatement getBroadcastSendStatementActions() {
        return this.broadcastSendStatementActions;
    }

    public Progress getProgressActions() {
        return this.progressActions;
    }
}
