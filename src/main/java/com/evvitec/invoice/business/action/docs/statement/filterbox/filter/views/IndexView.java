/*
 * Runs the top of the filter page: the header text above the active filter panel and the reset
 * button. Pressing reset swaps in a fresh Filter on the grandparent, then asks ViewAction to
 * repopulate every child so all panels show the cleared state. The header text comes from a map
 * keyed by NavId that is rebuilt on each call. Some of those headers depend on the current
 * statement type.
 */
package com.evvitec.invoice.business.action.docs.statement.filterbox.filter.views;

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

    private Button btnReset;
    private TextView txtViewHeader;

    public IndexView(ViewAction p) {
        super(p);
    }

    /**
     * Must run before updateChildViewHeader, which writes to the header TextView found here.
     */
    public void initViews(View layoutIndex) {
        this.txtViewHeader = layoutIndex.findViewById(R.id.txtViewHeader);

        this.btnReset = layoutIndex.findViewById(R.id.btnReset);
        this.btnReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Replaces the whole Filter object instead of clearing its fields; NavId.CLIENT
                // goes to the new Filter's constructor.
                getP().getP().setFilter(new Filter(NavId.CLIENT));
                // Without this, the panels would keep showing the old Filter's values, since each
                // one reads the Filter only when it populates.
                getP().populateChildViews();//refresh all childs
            }
        });

    }

    public void populateViews() {

    }

    public void clear() {

    }

    /**
     * Looks the header up in a freshly built map, so a change of statement type is picked up on
     * the next call.
     */
    public void updateChildViewHeader(NavId type){
        this.txtViewHeader.setText(getViewHeadersList().get(type));
    }

    /**
     * Party and due-date labels are looked up per call from the statement type; the other three
     * headers are fixed strings.
     */
    private Map<NavId, String> getViewHeadersList() {
        Map<NavId, String> headerList = new HashMap<>();

        String issuedDueDisplayName = DisplayUtil.Companion.getDueDisplayName(getP().getStatementType());

        // If the party display name is X, the header reads "Select Xs".
        headerList.put(NavId.CLIENT, "Select " + PartyUtil.Companion.getPartyDisplayName(getP().getStatementType()) + "s");
        headerList.put(NavId.ISSUED_DATE, "Issued Date");
        headerList.put(NavId.DUE_DATE, issuedDueDisplayName);
        headerList.put(NavId.TOTAL_AMT, "Total Amt Between");
        headerList.put(NavId.PAID_AMT, "Paid Amt Between");
        return headerList;
    }


}
