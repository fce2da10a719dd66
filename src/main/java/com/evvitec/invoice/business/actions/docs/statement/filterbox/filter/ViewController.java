/*
 * Switches the visible filter panel: every child view is made invisible at once, the chosen one
 * reappears after a 20 ms delay, and the header is updated straight away.
 */
package com.evvitec.invoice.business.actions.docs.statement.filterbox.filter;

import android.os.Handler;
import android.view.View;

import com.evvitec.invoice.business.enums.statement.filter.NavId;

import java.util.Map;

public class ViewController extends HelperChildFilter {

    public ViewController(FilterAction param) {
        super(param);
    }

    public void chooseView(NavId navId) {
        final Map<NavId, View> views = getP().getViewAction().getChildViews();
        for (Map.Entry<NavId,View> entry : views.entrySet()) {
            entry.getValue().setVisibility(View.INVISIBLE);
        }
        // new Handler() binds to the calling thread's Looper, so chooseView must run on a thread
        // that has one, such as the main thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                views.get(navId).setVisibility(View.VISIBLE);
            }
        }, 20);
        getP().getViewAction().getIndexViewAction().updateChildViewHeader(navId);
    }
}
