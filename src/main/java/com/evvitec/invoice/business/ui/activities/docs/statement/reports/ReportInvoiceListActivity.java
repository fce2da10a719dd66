/*
 * Shows a paged list of invoice rows in compact view that can be filtered and sorted; tapping a
 * row opens it for editing, and its menu action opens a per-invoice menu fragment. The code needs
 * initObjects to run before initViews, because the filter box uses the user and the list needs the
 * adapter that initObjects creates. Every load goes through refreshList. It stores the page number
 * in the shared props, asks the list action for rows with the current query parameters and passes
 * them to the adapter. A filter change, a sort change, a resume or a refresh from the menu
 * fragment reloads page 1, and scrolling near the end loads the next page.
 */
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
import com.evvitec.invoice.business.adapters.home.InvoiceListAdapter;
import com.evvitec.invoice.business.adapters.home.StatementListClickListener;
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

public class ReportInvoiceListActivity extends ReportActivityAbstract implements StatementMenuFragment.CustomListener {

    private User user;
    private FilterAndSort filterAndSort;

    private RecyclerView        recyclerView;
    private InvoiceListAdapter  invoiceListAdapter;
    private StatementListAction statementListAction;
    private EndlessRecyclerViewScrollListener endlessRecyclerViewScrollListener;

    private View layoutNoItem;
    private LinearLayout layoutLoading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initializeInterfaces(R.layout.activity_report_invoice_list, true);
        }

    @Override
    public String getActivityTitle() {
        // Concatenating with an empty string turns a null title into the text "null", so this
        // never returns null.
        return "" + getActionbarTitle();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-queries page 1 on every resume, so the list reflects changes made on the edit screen.
        refreshViews();
        }

    @Override
    public void initObjects() {
        this.user = UserUtil.Companion.getCurrentUserThrowable(this);
        this.statementListAction = new StatementListAction(this, user);
        // The adapter starts with null data and gets its rows from refreshList.
        this.invoiceListAdapter = new InvoiceListAdapter(this, null);
        this.invoiceListAdapter.setForceCompactView(true);
        this.invoiceListAdapter.setListClickListener(new StatementListClickListener() {
            @Override
            public void openMenu(InvoiceRow view) {
                StatementMenuFragment menu = StatementMenuFragment.Companion.newInstance(view.getInvoiceId());
                // commitAllowingStateLoss lets the menu open even after the activity's state has
                // been saved, where a plain commit would throw; such a transaction is not
                // restored.
                getSupportFragmentManager()
                        .beginTransaction()
                        .add(menu, "inv_report_list_menu_fragment")
                        .commitAllowingStateLoss();
                }

            @Override
            public void onClick(InvoiceRow obj) {
                PageStarter.Companion.editWorkSpace(ReportInvoiceListActivity.this, obj.getInvoiceId());
                }

            @Override
            public void onMultiItemSelect(InvoiceRow row) {
                }
            });
        }

    @Override
    public void initViews() {
        // The filter box is built before the list so that its query parameters exist when
        // populateViews first loads page 1.
        initFilter();
        this.recyclerView = findViewById(R.id.list);
        // set LayoutManager to RecyclerView
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        this.recyclerView.setLayoutManager(layoutManager);

        this.recyclerView.addOnScrollListener(getScrollListener(layoutManager));

        this.recyclerView.setAdapter(this.invoiceListAdapter);

        initNoItemViews();

        initLoadingViews();
        }

    @Override
    public void populateViews() {
        // Always loads page 1, which restarts paging with the latest filter.
        refreshList(1);
        }

    @Override
    public void refreshViews() {
        populateViews();
        }

    private void refreshList(int pageNo) {
        // apply latest filter
        refreshList(this.filterAndSort.getParamBuilder().getQryParams(), pageNo);
        }

    private void refreshList(final FilterQryParams qryParams, final int pageNo) {
        // The page number is written to props now, but the posted runnable reads props only when
        // it runs. A later call that comes before it runs changes the page it loads.
        getProps().setPageNo(pageNo);
        // Posting runs the query and the adapter update from the RecyclerView's message queue,
        // after work already queued on it such as pending layout.
        this.recyclerView.post(new Runnable() {
            @Override
            public void run() {
                // A new first page restarts the scroll listener's page count. Without this, after
                // a filter change it would keep counting from the previous result's pages.
                if (pageNo == 1) {
                    endlessRecyclerViewScrollListener.resetState();
                    }
                invoiceListAdapter.refreshData(
                    statementListAction.getStatementList(qryParams, getProps()), null );
                showHideNoItemLayout();
                // Hides the loading indicator that loadMore shows; for page 1 it is usually hidden
                // already.
                showLoading(false);
                }
            });
        }

    private void initFilter() {
        final View parentView = findViewById(R.id.rootView);
        this.filterAndSort = new FilterAndSort(this, user, StatementType.INVOICE);
        // apply filter if one was provided
        if (getFilter() != null) {
            // A filter handed to this activity replaces the box's default before it is applied.
            this.filterAndSort.getFilterAction().setFilter(getFilter());
            }
        this.filterAndSort.getFilterAction().tempToApplyFilter();

        this.filterAndSort.getFilterAction().getViewAction().inflateView();
        this.filterAndSort.initViews(parentView);
        this.filterAndSort.populateViews(parentView);

        // SETUP events for Sort Change
        this.filterAndSort.getSortAction().setOnChangeSortListener(new OnChangeSort() {
            @Override
            public void onChange(Sort sort, FilterQryParams params) {
                // A sort change reloads from page 1 with the parameters the sort action supplies,
                // then redraws the box to show the new state.
                refreshList(params,1);
                filterAndSort.populateViews(parentView);
                }
            });

        // SETUP events for Filter Change
        this.filterAndSort.getFilterAction().setOnChangeFilter(new OnChangeFilter() {
            @Override
            public void onChange(Filter filter, FilterQryParams params) {
                // A filter change also restarts at page 1, so rows from the old filter are not
                // paged on.
                refreshList(params,1);
                filterAndSort.populateViews(parentView);
                }
            });

        this.filterAndSort.getParamBuilder().build();
        }

    private void initNoItemViews() {
        this.layoutNoItem  = findViewById(R.id.layoutNoItem);
        this.layoutNoItem.setVisibility(View.GONE);
        TextView txtMessage = this.layoutNoItem.findViewById(R.id.txtMessage);
        txtMessage.setText("No invoices found!");
        }

    /**
     * An empty result, for example page 1 with no matching invoices, shows the "No invoices
     * found!" message. Any rows hide it.
     */
    private void showHideNoItemLayout() {
        if (this.invoiceListAdapter == null) {
            return;
            }
        if (this.invoiceListAdapter.getItemCount() == 0) {
            this.layoutNoItem.setVisibility(View.VISIBLE);
        } else {
            this.layoutNoItem.setVisibility(View.GONE);
            }
        }

    private EndlessRecyclerViewScrollListener getScrollListener(LinearLayoutManager layoutManager) {
        // The listener is kept in a field so that refreshList can reset it when page 1 is loaded.
        // Only onLoadMoreByPageLen triggers loading; onLoadMore is left empty.
        this.endlessRecyclerViewScrollListener = new EndlessRecyclerViewScrollListener(layoutManager, 30) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                }

            @Override
            public void onLoadMoreByPageLen(int page, int totalItemsCount, RecyclerView view) {
                loadMore(page);
                }
            };
        EndlessRecyclerViewScrollListener scrollListener = this.endlessRecyclerViewScrollListener;
        return scrollListener;
        }

    private void loadMore(int page) {
        // The indicator is shown before the query is posted and hidden when the posted work
        // completes.
        showLoading(true);
        refreshList(page);
        }

    private void initLoadingViews() {
        this.layoutLoading = findViewById(R.id.layoutLoading);
        this.layoutLoading.setVisibility(View.GONE);
        }

    private void showLoading(boolean show) {
        if (show) {
            this.layoutLoading.setVisibility(View.VISIBLE);
        } else {
            this.layoutLoading.setVisibility(View.GONE);
            }
        }

    @Override
    public void onRefreshMenuFragment() {
        refreshViews();
        }

    @Override
    public void startMultiSelectMenuFragment(String stmtId) {
        }

    }
