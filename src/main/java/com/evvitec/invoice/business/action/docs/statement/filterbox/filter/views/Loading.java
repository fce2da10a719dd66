/*
 * Shows the full-page loading layout as soon as its views are bound and hides it when
 * populateViews runs.
 */
package com.evvitec.invoice.business.action.docs.statement.filterbox.filter.views;

import android.view.View;
import android.widget.LinearLayout;

import com.evvitec.invoice.business.R;

public class Loading extends HelperChildView {


    private LinearLayout layoutLoading;

    public Loading(ViewAction p) {
        super(p);
    }

    public void initViews(View layoutLoadingFull) {
        this.layoutLoading = layoutLoadingFull.findViewById(R.id.layoutLoading);
        // Stays visible until ViewAction's populate pass reaches this helper, which it calls last.
        this.layoutLoading.setVisibility(View.VISIBLE);
    }

    public void populateViews() {
        this.layoutLoading.setVisibility(View.GONE);
    }

    public void clear() {

    }
}
