package com.evvitec.invoice.business.ui.activities.docs.statement.reports;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvitec.invoice.business.R;
import com.evvitec.invoice.business.abstracts.report.ReportActivityAbstract;
import com.evvitec.invoice.business.actions.account.user.UserUtil;
import com.evvitec.invoice.business.actions.docs.statement.filterbox.FilterAndSort;
import com.evvitec.invoice.business.actions.docs.statement.list.StatementListAction;
import com.evvitec.invoice.business.adapters.home.EstimationListAdapter;
import com.evvitec.invoice.business.db.entity.User;
import com.evvitec.invoice.business.enums.statement.StatementType;
import com.evvitec.invoice.business.helper.EndlessRecyclerViewScrollListener;
import com.evvitec.invoice.business.interfaces.listeners.statement.filter.OnChangeFilter;
import com.evvitec.invoice.business.interfaces.listeners.statement.filter.OnChangeSort;
import com.evvitec.invoice.business.models.docs.statement.filter.Filter;
import com.evvitec.invoice.business.models.docs.statement.filter.Sort;
import com.evvitec.invoice.business.models.reports.overview.InvoiceRow;
import com.evvitec.invoice.business.parcels.statement.FilterQryParams;
import com.evvitec.invoice.business.ui.fragments.statement.StatementMenuFragment;
import com.evvitec.invoice.business.utilities.PageStarter;

/**
 * Report list of estimates, loaded page by page as the user scrolls, with filtering and sorting
 * through FilterAndSort. StatementMenuFragment calls back here so the list reloads after a menu
 * action.
 */
public class ReportEstimationListActivity extends ReportActivityAbstract
        implements StatementMenuFragment.CustomListener {
    /*-------------------------- Variables --------------------------*/
    private RecyclerView recyclerView;

    //adapter
    private EstimationListAdapter estimationListAdapter;

    //objects
    private StatementListAction statementListAction;
    private User user;

    //filter
    private FilterAndSort filterAndSort;

    //views
    private View layoutNoItem;
    private EndlessRecyclerViewScrollListener endlessRecyclerViewScrollListener;
    private LinearLayout layoutLoading;

    /*-------------------------- Loader --------------------------*/
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //initialize
        initializeInterfaces(R.layout.activity_report_invoice_list, true);
    }

    @Override
    public String getActivityTitle() {
        // Concatenation turns the title into a String. A null title becomes the text "null".
        return getActionbarTitle() + "";
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Every resume reloads from page 1, so the list is rebuilt whenever the activity returns
        // to the front.
        refreshViews();
    }

    @Override
    public void initObjects() {
        // user is needed by StatementListAction here and by FilterAndSort in initFilter(), so this
        // must run before initViews().
        user = UserUtil.Companion.getCurrentUserThrowable(this);

        statementListAction = new StatementListAction(this, user);

        // The adapter must exist before initViews() sets it on the RecyclerView and before
        // showHideNoItemLayout() reads its count.
        estimationListAdapter = new EstimationListAdapter(this, null);
        estimationListAdapter.setCustomListener(new EstimationListAdapter.CustomListener() {
            @Override
            public void openMenu(InvoiceRow invoiceRow) {
                StatementMenuFragment statementMenuFragment = StatementMenuFragment.Companion.newInstance(invoiceRow.getInvoiceId());
                // The menu fragment is added without a container, under a fixed tag.
                // commitAllowingStateLoss avoids an exception if state was already saved, at the
                // cost of losing the transaction on restore.
                getSupportFragmentManager().beginTransaction().add(statementMenuFragment, "estimate_report_list_menu_fragment").commitAllowingStateLoss();
            }

            @Override
            public void onClick(InvoiceRow invoiceRow) {
                PageStarter.Companion.editWorkSpace(ReportEstimationListActivity.this, invoiceRow.getInvoiceId());
            }
        });
    }

    @Override
    public void initViews() {
        /*******************************************
         * init filter views
         */
        initFilter();


        /*******************************************
         * init recyclerview and its adapter
         */
        recyclerView = (RecyclerView) findViewById(R.id.list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        // getScrollListener() also stores endlessRecyclerViewScrollListener. refreshList() calls
        // resetState() on it, so this must happen before the first load.
        recyclerView.addOnScrollListener(getScrollListener(linearLayoutManager));
        recyclerView.setAdapter(estimationListAdapter);

        //init no item views
        initNoItemViews();

        //init loading views
        initLoadingViews();
    }

    @Override
    public void populateViews() {
        // Populating always restarts from the first page with the current filter and sort.
        refreshList(1);
    }

    @Override
    public void refreshViews() {
        populateViews();
    }

    /**
     * refresh list using the given page no
     *
     * @param pageNo page no
     */
    private void refreshList(int pageNo) {
        // Takes the query params last built by FilterAndSort, so paging keeps the active filter
        // and sort.
        refreshList(filterAndSort.getParamBuilder().getQryParams(), pageNo);
    }

    /**
     * refresh the list
     *
     * @param qryParams query params
     * @param pageNo    page no
     */
    private void refreshList(final FilterQryParams qryParams, final int pageNo) {
        //set the page no.
        getProps().setPageNo(pageNo);

        //load
        recyclerView.post(new Runnable() {
            // The load is posted to run after the current scroll or layout callback returns.
            // Changing adapter data inside a RecyclerView scroll callback can clash with its
            // layout pass.
            @Override
            public void run() {
                //if the pageno is 1 then reset the state of endless list load
                if (pageNo == 1) {
                    // A page-1 load means a new list (resume, filter, sort or menu refresh). The
                    // endless listener's page count must start over, or later pages would be
                    // numbered from the old list.
                    endlessRecyclerViewScrollListener.resetState();
                }

                //refresh list
                estimationListAdapter.refreshData(statementListAction.getStatementList(qryParams, getProps()), null);

                //show hide no item view
                showHideNoItemLayout();

                //hide loading
                showLoading(false);
            }
        });
    }


    /**
     * init filters
     */
    private void initFilter() {
        //get the parent view
        final View parentView = findViewById(R.id.rootView);

        //setup filter and sort action object
        filterAndSort = new FilterAndSort(this, user, StatementType.ESTIMATE);
        // A filter supplied through getFilter() replaces FilterAndSort's default only when
        // present.
        if (getFilter() != null) {
            filterAndSort.getFilterAction().setFilter(this.getFilter());
        }
        // The filter is applied before the view is inflated and populated, so the views show it
        // from the start.
        filterAndSort.getFilterAction().tempToApplyFilter();
        filterAndSort.getFilterAction().getViewAction().inflateView();
        filterAndSort.initViews(parentView);
        filterAndSort.populateViews(parentView);

        //sort
        filterAndSort.getSortAction().setOnChangeSortListener(new OnChangeSort() {
            @Override
            public void onChange(Sort sort, FilterQryParams qryParams) {
                // A new sort invalidates the loaded pages, so the list reloads from page 1 with
                // the new params.
                refreshList(qryParams, 1);

                filterAndSort.populateViews(parentView);
            }
        });

        //filter
        filterAndSort.getFilterAction().setOnChangeFilter(new OnChangeFilter() {
            @Override
            public void onChange(Filter filter, FilterQryParams qryParams) {
                // Same rule for a filter change: reload from page 1, then repopulate the filter
                // views.
                refreshList(qryParams, 1);

                filterAndSort.populateViews(parentView);
            }
        });

        //build the query params
        filterAndSort.getParamBuilder().build();
    }

    /**
     * init no item layout views
     */
    private void initNoItemViews() {
        //init layout no item
        layoutNoItem = findViewById(R.id.layoutNoItem);
        // Hidden until the first load shows whether there are any items.
        layoutNoItem.setVisibility(View.GONE);

        //set text to the textview
        TextView txtMessage = (TextView) layoutNoItem.findViewById(R.id.txtMessage);
        txtMessage.setText("No estimates found!");
    }

    /**
     * used to show hide no item layout
     */
    private void showHideNoItemLayout() {
        //check if the adapter is not initialized
        if (estimationListAdapter == null) {
            // Guards against a call before initObjects() has created the adapter.
            return;
        }

        //if the no of items is 0 then show no item layout
        if (estimationListAdapter.getItemCount() == 0) {
            // Checked after every load, including later pages. An empty first page shows the
            // message; any items hide it.
            layoutNoItem.setVisibility(View.VISIBLE);
        } else {
            layoutNoItem.setVisibility(View.GONE);
        }
    }


    /**
     * get endless loader for recycler view
     *
     * @param linearLayoutManager linearlayout manager
     * @return endless loader
     */
    private EndlessRecyclerViewScrollListener getScrollListener(LinearLayoutManager linearLayoutManager) {
        // Only onLoadMoreByPageLen drives loading; onLoadMore is deliberately empty.
        endlessRecyclerViewScrollListener = new EndlessRecyclerViewScrollListener(linearLayoutManager, 30) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
            }

            @Override
            public void onLoadMoreByPageLen(int page, int totalItemsCount, RecyclerView view) {
                // loadMore shows the loading view. The posted runnable in refreshList() hides it
                // again after the page is added.
                loadMore(page);
            }
        };

        return endlessRecyclerViewScrollListener;
    }

    /**
     * load more record on recyclerview
     *
     * @param pageNo page no.
     */
    private void loadMore(int pageNo) {
        //show loading view
        showLoading(true);

        //refresh recyclerview
        refreshList(pageNo);
    }

    /**
     * init the loading views
     */
    private void initLoadingViews() {
        //set loading layout visibility to gone
        layoutLoading = (LinearLayout) findViewById(R.id.layoutLoading);
        // Hidden at start; only loadMore() shows it.
        layoutLoading.setVisibility(View.GONE);
    }

    /**
     * show hide loading
     *
     * @param show true for show or false
     */
    private void showLoading(boolean show) {
        //show loading layout
        if (show) {
            layoutLoading.setVisibility(View.VISIBLE);
        }else {
            //hide loading layout
            layoutLoading.setVisibility(View.GONE);
        }
    }

    /*-------------------------- End --------------------------*/

    /*-------------------------- Menu Dialog --------------------------*/
    @Override
    public void onRefreshMenuFragment() {
        // After a menu action, the whole list is reloaded from page 1.
        refreshViews();
    }

    @Override
    public void startMultiSelectMenuFragment(String stmtId) {
    }
    /*-------------------------- End --------------------------*/
}
