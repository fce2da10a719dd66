/*
 * Builds and wires the statement filter page. It creates one helper for each part of the page and
 * hands each one this object as its parent. inflateView inflates the layout and binds every helper
 * to its sub-layout. It then populates them all and finally asks the view controller to show the
 * panel for the selected NavId. The helpers reach the shared Filter, the statement type, the
 * context and each other through this class. populateChildViews also serves as the refresh-all
 * entry point after a reset.
 */
package com.evvitec.invoice.business.action.docs.statement.filterbox.filter.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.evvitec.invoice.business.R;
import com.evvitec.invoice.business.action.docs.statement.filterbox.filter.FilterAction;
import com.evvitec.invoice.business.action.docs.statement.filterbox.filter.HelperChildFilter;
import com.evvitec.invoice.business.action.docs.statement.filterbox.filter.views.amounts.PaidAmt;
import com.evvitec.invoice.business.action.docs.statement.filterbox.filter.views.amounts.TotalAmt;
import com.evvitec.invoice.business.action.docs.statement.filterbox.filter.views.client.ClientAction;
import com.evvitec.invoice.business.action.docs.statement.filterbox.filter.views.dates.DueDateAction;
import com.evvitec.invoice.business.action.docs.statement.filterbox.filter.views.dates.IssuedDateActions;
import com.evvitec.invoice.business.action.docs.statement.filterbox.filter.views.nav.NavActions;
import com.evvitec.invoice.business.enums.statement.StatementType;
import com.evvitec.invoice.business.enums.statement.filter.NavId;
import com.evvitec.invoice.business.models.docs.statement.filter.Filter;

import java.util.HashMap;
import java.util.Map;

public class ViewAction extends HelperChildFilter {
    private IndexView indexViewAction;//index of filter page contains reset button and tabs of filters
    private NavActions navActions;//nav panel of above filter index page for select items
    private ClientAction clientAction;
    private IssuedDateActions issuedDateAction;
    private DueDateAction dueDateAction;
    private PaidAmt paidAmtAction;
    private TotalAmt totalAmtAction;
    private Loading loadingAction;
    /**
     * Maps each selectable NavId to the panel view its helper returned; it stays null until
     * inflateView has run.
     */
    private Map<NavId, View> childViews;


    /**
     * Only creates the helpers; none of them has views until inflateView binds them.
     */
    public ViewAction(FilterAction p) {
        super(p);
        this.indexViewAction = new IndexView(this);
        this.navActions = new NavActions(this);
        this.clientAction = new ClientAction(this);
        this.issuedDateAction = new IssuedDateActions(this);
        this.dueDateAction = new DueDateAction(this);
        this.paidAmtAction = new PaidAmt(this);
        this.totalAmtAction = new TotalAmt(this);
        this.loadingAction = new Loading(this);
    }

    public Context getContext() {
        return getP().getContext();
    }

    public View inflateView() {
        // Inflated with a null root, so the layout attaches to no parent here; the caller places
        // the returned view.
        View view = LayoutInflater.from(getP().getContext()).inflate(R.layout.layout_stmt_filter, null);
        this.initChildViews(view);
        // Populating has to follow init, because every populateViews call writes into widgets that
        // initViews looked up.
        this.populateChildViews();
        // Runs after populate so the controller switches to the selected panel once the content is
        // in place.
        getP().getViewController().chooseView(getFilter().getNavIdSelected());//reload views again
        return view;
    }


    private void initChildViews(View view) {

        // Bound first, which makes the loading layout visible before the other helpers start
        // binding.
        this.loadingAction.initViews(view.findViewById(R.id.layoutLoadingFull));

        this.navActions.initViews(view);

        this.indexViewAction.initViews(view);

        // Each amount, date and client helper gets only its own sub-layout, so identical widget
        // ids in different panels do not collide.
        View viewClient = this.clientAction.initViews(view.findViewById(R.id.layoutClient));
        View issuedDateView = this.issuedDateAction.initViews(view.findViewById(R.id.layoutIssuedDate));
        View dueDateAction = this.dueDateAction.initViews(view.findViewById(R.id.layoutDueDate));
        View totalAmtAction = this.totalAmtAction.initViews(view.findViewById(R.id.layoutTotalAmt));
        View paidAmtAction = this.paidAmtAction.initViews(view.findViewById(R.id.layoutPaidAmt));

        // A new map on each init; the panel for each NavId is the view its helper's initViews
        // returned.
        this.childViews = new HashMap<>();
        this.childViews.put(NavId.CLIENT, viewClient);
        this.childViews.put(NavId.ISSUED_DATE, issuedDateView);
        this.childViews.put(NavId.DUE_DATE, dueDateAction);
        this.childViews.put(NavId.TOTAL_AMT, totalAmtAction);
        this.childViews.put(NavId.PAID_AMT, paidAmtAction);


    }

    /**
     * The order matters: loading goes last, so its populateViews hides the spinner only after
     * every other panel is filled.
     */
    public void populateChildViews() {
        this.navActions.populateViews();
        this.indexViewAction.populateViews();
        this.clientAction.populateViews();
        this.issuedDateAction.populateViews();
        this.dueDateAction.populateViews();
        this.totalAmtAction.populateViews();
        this.paidAmtAction.populateViews();
        this.loadingAction.populateViews();
    }


    public StatementType getStatementType() {
        return getP().getP().getStatementType();
    }

    public Filter getFilter() {
        return getP().getFilter();
    }


    public IndexView getIndexViewAction() {
        return indexViewAction;
    }

    public NavActions getNavActions() {
        return navActions;
    }


    /**
     * Returns the live map, which is null if inflateView has not been called.
     */
    public Map<NavId, View> getChildViews() {
        return childViews;
    }

}
