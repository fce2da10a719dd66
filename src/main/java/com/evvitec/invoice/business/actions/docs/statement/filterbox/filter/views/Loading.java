/*
 * Shows a full-screen loading layout as soon as it is bound and hides it on the first populate
 * pass.
 */
package com.evvitec.invoice.business.actions.docs.statement.filterbox.filter.views;

import android.view.View;
import android.widget.LinearLayout;

import com.evvitec.invoice.business.R;

public class Loading extends HelperChildView {
    private LinearLayout layoutLoading;

    public Loading(ViewAction viewAction) {
        super(viewAction);
    }

    public void initViews(View rootView) {
        layoutLoading = (LinearLayout) rootView.findViewById(R.id.layoutLoading);
        layoutLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void populateViews() {
        // ViewAction populates this helper last, so the overlay disappears only after the other
        // children are filled.
        layoutLoading.setVisibility(View.GONE);
    }

    @Override
    public void clear() {

    }
}
