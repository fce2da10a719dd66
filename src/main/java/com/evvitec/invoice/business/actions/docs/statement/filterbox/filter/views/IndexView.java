/*
 * Drives the header text and reset button of the statement filter screen. initViews must run
 * first, because it binds the header and wires the reset button. The reset button swaps in a fresh
 * filter and asks the parent ViewAction to repopulate every child view. updateChildViewHeader then
 * sets the header from a label table keyed by NavId.
 */
package com.evvitec.invoice.business.actions.docs.statement.filterbox.filter.views;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.evvitec.invoice.business.R;
import com.evvitec.invoice.business.enums.statement.filter.NavId;
import com.evvitec.invoice.business.models.docs.statement.filter.Filter;
import com.evvitec.invoice.business.utilities.DisplayUtil;
import com.evvitec.invoice.business.utilities.PartyUtil;

import java.util.HashMap;
import java.util.Map;

public class IndexView extends HelperChildView {
    private TextView txtViewHeader;
    private Button btnReset;

    public IndexView(ViewAction viewAction) {
        super(viewAction);
    }

    public void initViews(View rootView) {
        txtViewHeader = (TextView) rootView.findViewById(R.id.txtViewHeader);
        btnReset = (Button) rootView.findViewById(R.id.btnReset);

        btnReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getP() is the owning ViewAction, and its own parent holds the filter, so
                // replacing the filter there makes every child read the new filter when the views
                // are repopulated.
                getP().getP().setFilter(new Filter(NavId.CLIENT));
                getP().populateChildViews();
            }
        });
    }

    @Override
    public void populateViews() {

    }

    @Override
    public void clear() {

    }

    public void updateChildViewHeader(NavId navId) {
        txtViewHeader.setText(getViewHeadersList().get(navId));
    }

    /**
     * The table is rebuilt on each call so the party and due-date labels follow the current
     * statement type; a NavId that is not in the map yields null.
     */
    private Map<NavId, String> getViewHeadersList() {
        Map<NavId, String> labels = new HashMap<>();
        String dueDateDisplayName = DisplayUtil.Companion.getDueDisplayName(getP().getStatementType());

        labels.put(NavId.CLIENT, "Select " + PartyUtil.Companion.getPartyDisplayName(getP().getStatementType()) + "s");
        labels.put(NavId.ISSUED_DATE, "Issued Date");
        labels.put(NavId.DUE_DATE, dueDateDisplayName);
        labels.put(NavId.TOTAL_AMT, "Total Amt Between");
        labels.put(NavId.PAID_AMT, "Paid Amt Between");

        return labels;
    }
}
