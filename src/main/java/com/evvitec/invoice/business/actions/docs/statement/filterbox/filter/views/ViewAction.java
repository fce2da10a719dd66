/*
 * Builds and owns the statement filter screen: it inflates one layout, hands each region to a
 * helper that binds and fills it, and keeps a NavId-to-view map for the five filter pages. Helpers
 * reach the shared Filter, the context and the statement type through this class, which forwards
 * each request to its FilterAction parent. inflateView has to run before populateChildViews or
 * getChildViews, since binding happens there. populateChildViews can be rerun after the filter
 * changes, as the reset button does.
 */
package com.evvitec.invoice.business.actions.docs.statement.filterbox.filter.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.evvitec.invoice.business.R;
import com.evvitec.invoice.business.actions.docs.statement.filterbox.filter.FilterAction;
import com.evvitec.invoice.business.actions.docs.statement.filterbox.filter.HelperChildFilter;
import com.evvitec.invoice.business.actions.docs.statement.filterbox.filter.views.amounts.PaidAmt;
import com.evvitec.invoice.business.actions.docs.statement.filterbox.filter.views.amounts.TotalAmt;
import com.evvitec.invoice.business.actions.docs.statement.filterbox.filter.views.client.ClientAction;
import com.evvitec.invoice.business.actions.docs.statement.filterbox.filter.views.dates.DueDateAction;
import com.evvitec.invoice.business.actions.docs.statement.filterbox.filter.views.dates.IssuedDateActions;
import com.evvitec.invoice.business.actions.docs.statement.filterbox.filter.views.nav.NavActions;
import com.evvitec.invoice.business.enums.statement.StatementType;
import com.evvitec.invoice.business.enums.statement.filter.NavId;
import com.evvitec.invoice.business.models.docs.statement.filter.Filter;

import java.util.HashMap;
import java.util.Map;

public class ViewAction extends HelperChildFilter {
    private NavActions navActions;
    private IndexView indexViewAction;
    private ClientAction clientAction;
    private IssuedDateActions issuedDateAction;
    private DueDateAction dueDateAction;
    private PaidAmt paidAmtAction;
    private TotalAmt totalAmtAction;
    private Loading loadingAction;

    private Map<NavId, View> childViews;

    public ViewAction(FilterAction filterAction) {
        super(filterAction);

        // Each helper is created once per ViewAction and keeps a back-reference to it; its widgets
        // stay unbound until inflateView runs.
        indexViewAction = new IndexView(this);
        navActions = new NavActions(this);
        clientAction = new ClientAction (this);
        issuedDateAction = new IssuedDateActions(this);
        dueDateAction = new DueDateAction(this);
        paidAmtAction = new PaidAmt(this);
        totalAmtAction = new TotalAmt(this);
        loadingAction = new Loading(this);
    }

    public Context getContext() {
        return getP().getContext();
    }

    public Filter getFilter() {
        return getP().getFilter();
    }

    /**
     * The statement type comes from two levels up, the FilterAction's own parent.
     */
    public StatementType getStatementType() {
        return getP().getP().getStatementType();
    }

    public View inflateView() {
        LayoutInflater inflater = LayoutInflater.from(getP().getContext());
        // The layout is inflated with no parent, so the caller attaches the returned root itself.
        View rootView = inflater.inflate(R.layout.layout_stmt_filter, null);

        // Binding must come before populating, because the populate methods write into widgets
        // found during binding.
        initChildViews(rootView);
        populateChildViews();

        // This runs after populating, so the page for the filter's selected NavId is shown with
        // its data already in place.
        getP().getViewController().chooseView(getFilter().getNavIdSelected());

        return rootView;
    }

    private void initChildViews(View rootView) {
        // The loading helper is bound first, so the overlay shows while the rest of the screen is
        // set up.
        loadingAction.initViews(rootView.findViewById(R.id.layoutLoadingFull));
        navActions.initViews(rootView);
        indexViewAction.initViews(rootView);

        View itemClientView = clientAction.initViews(rootView.findViewById(R.id.layoutClient));
        View itemIssuedDateView = issuedDateAction.initViews(rootView.findViewById(R.id.layoutIssuedDate));
        View itemDueDateView = dueDateAction.initViews(rootView.findViewById(R.id.layoutDueDate));
        View itemTotalAmtView = totalAmtAction.initViews(rootView.findViewById(R.id.layoutTotalAmt));
        View itemPaidAmtView = paidAmtAction.initViews(rootView.findViewById(R.id.layoutPaidAmt));

        // The map is rebuilt on each inflate, so it always points at the views of the latest root;
        // the index and nav regions are not in it.
        childViews = new HashMap<NavId, View>();
        childViews.put(NavId.CLIENT, itemClientView);
        childViews.put(NavId.ISSUED_DATE, itemIssuedDateView);
        childViews.put(NavId.DUE_DATE, itemDueDateView);
        childViews.put(NavId.TOTAL_AMT, itemTotalAmtView);
        childViews.put(NavId.PAID_AMT, itemPaidAmtView);
    }

    public void populateChildViews() {
        navActions.populateViews();
        indexViewAction.populateViews();
        clientAction.populateViews();
        issuedDateAction.populateViews();
        dueDateAction.populateViews();
        totalAmtAction.populateViews();
        paidAmtAction.populateViews();
        loadingAction.populateViews();
    }

    public IndexView getIndexViewAction() {
        return indexViewAction;
    }

    public NavActions getNavActions() {
        return navActions;
    }

    public Map<NavId, View> getChildViews() {
        return childViews;
    }
}
