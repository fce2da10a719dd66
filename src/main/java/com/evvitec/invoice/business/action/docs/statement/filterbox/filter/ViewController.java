/*
 * Switches the filter dialog to the child view for a chosen nav id and updates its header.
 */
package com.evvitec.invoice.business.action.docs.statement.filterbox.filter;

import android.os.Handler;
import android.view.View;

import com.evvitec.invoice.business.enums.statement.filter.NavId;

import java.util.Map;

public class ViewController extends HelperChildFilter {
    public ViewController(FilterAction parent) {
        super(parent);
    }

    public void chooseView(final NavId navId) {
        final Map<NavId, View> views = getP().getViewAction().getChildViews();

        for (Map.Entry<NavId, View> entry : views.entrySet()) {
            entry.getValue().setVisibility(View.INVISIBLE);
        }

        // Every child view is hidden at once, but the chosen one reappears only after a 20 ms
        // delay on this thread's Handler, so the header update below runs first.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                views.get(navId).setVisibility(View.VISIBLE);

            }
        }, 20);

        // update header of childview
        getP().getViewAction().getIndexViewAction().updateChildViewHeader(navId);
    }
}
