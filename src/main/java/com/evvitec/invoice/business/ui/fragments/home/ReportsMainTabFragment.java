/*
 * Home tab for reports: it lists invoice and estimate overview cards for the current user,
 * filtered through a filter box, and shows a fixed set of report tiles. A filter or sort change
 * calls refreshViews, and so does the tab becoming visible again; refreshViews fetches fresh card
 * lists through OverviewReportAction and hands them to the two adapters. Tapping a card opens a
 * statement list with the applied filter, and tapping a tile maps its ReportType to a report
 * activity. initObjects must run before initViews, and initViews before populateViews, because
 * each step uses fields the previous one sets.
 */
package com.evvitec.invoice.business.ui.fragments.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvitec.invoice.business.R;
import com.evvitec.invoice.business.abstracts.fragments.HomeTabFragmentAbstract;
import com.evvitec.invoice.business.actions.account.user.UserUtil;
import com.evvitec.invoice.business.actions.docs.statement.filterbox.FilterAndSort;
import com.evvitec.invoice.business.actions.reports.overview.OverviewReportAction;
import com.evvitec.invoice.business.adapters.reports.OverviewListAdapter;
import com.evvitec.invoice.business.db.entity.User;
import com.evvitec.invoice.business.enums.commons.DateType;
import com.evvitec.invoice.business.enums.statement.StatementType;
import com.evvitec.invoice.business.interfaces.listeners.report.OnClickReport;
import com.evvitec.invoice.business.interfaces.listeners.statement.filter.OnChangeFilter;
import com.evvitec.invoice.business.interfaces.listeners.statement.filter.OnChangeSort;
import com.evvitec.invoice.business.models.docs.statement.filter.Filter;
import com.evvitec.invoice.business.models.docs.statement.filter.Sort;
import com.evvitec.invoice.business.models.reports.overview.statements.overview.IndexCard;
import com.evvitec.invoice.business.models.reports.sales.SalesReportParam;
import com.evvitec.invoice.business.models.reports.sales.SalesReportType;
import com.evvitec.invoice.business.parcels.statement.FilterQryParams;
import com.evvitec.invoice.business.ui.activities.docs.statement.reports.StatementListReportActivity;
import com.evvitec.invoice.business.ui.activities.reports.ItemSalesReportActivity;
import com.evvitec.invoice.business.ui.activities.reports.TransactionsReportActivity;
import com.evvitec.invoice.business.ui.activities.reports.customer.CustomerSalesReportActivity;
import com.evvitec.invoice.business.ui.activities.reports.customer.CustomerStmtListActivity;
import com.evvitec.invoice.business.ui.activities.reports.sales.SalesDailyWeeklyReportActivity;
import com.evvitec.invoice.business.ui.activities.reports.sales.SalesReportActivity;
import com.evvitec.invoice.business.utilities.PageStarter;

public class ReportsMainTabFragment extends HomeTabFragmentAbstract {

    /**
     * Created in initFilters. Its filter action supplies both the query parameters for the cards
     * and the filter passed on when a card is opened.
     */
    private FilterAndSort filterAndSort;
    private User user;

    /**
     * Built for the current user. Its fetch helper returns the invoice and estimate cards for a
     * given FilterQryParams.
     */
    private OverviewReportAction overviewReportAction;

    /**
     * Both start with null data and get their lists only from refreshViews. Both route card taps
     * to startReportActivity.
     */
    private OverviewListAdapter invoiceAdapter, estimateAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        initializeLayoutId(R.layout.fragment_home_reports);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initObjects() {
        // The user is resolved once here and reused by the report action and by the filter box
        // created later in initViews.
        user = UserUtil.Companion.getCurrentUserThrowable(getActivity());
        overviewReportAction = new OverviewReportAction(requireActivity(), user);
        invoiceAdapter = new OverviewListAdapter(getActivity(), null);
        invoiceAdapter.setOnClickReport(new OnClickReport() {
            @Override
            public void onClick(IndexCard indexCard, int position) {
                startReportActivity(indexCard);
            }
        });
        estimateAdapter = new OverviewListAdapter(getActivity(), null);
        estimateAdapter.setOnClickReport(new OnClickReport() {
            @Override
            public void onClick(IndexCard indexCard, int position) {
                startReportActivity(indexCard);
            }
        });

    }

    @Override
    public boolean canGoBack() {
        return true;
    }

    @Override
    public void initViews() {
        // Must run first, because it creates filterAndSort, which populateViews later reads
        // through getParams.
        initFilters();

        RecyclerView lstInv = getParentView().findViewById(R.id.listInv);
        lstInv.setAdapter(invoiceAdapter);

        RecyclerView lstEst = getParentView().findViewById(R.id.listEst);
        lstEst.setAdapter(estimateAdapter);

        // Each tile view must contain a TextView with id txtTitle. The label shown here and the
        // ReportType passed with it decide what a tap opens.
        initReportBox(getParentView().findViewById(R.id.salesMonthly), "Monthly Sales", ReportType.SALES_MONTHLY);
        initReportBox(getParentView().findViewById(R.id.salesYearly), "Yearly Sales", ReportType.SALES_YEARLY);
        initReportBox(getParentView().findViewById(R.id.salesWeekly), "Weekly Sales", ReportType.SALES_WEEKLY);
        initReportBox(getParentView().findViewById(R.id.salesDaily), "Daily Sales", ReportType.SALES_DAILY);

        initReportBox(getParentView().findViewById(R.id.custSales), "Customer Sales", ReportType.CUSTOMER_SALES);
        initReportBox(getParentView().findViewById(R.id.custStmt), "Customer Statement", ReportType.CUSTOMER_STMT);
        initReportBox(getParentView().findViewById(R.id.custTransactions), "Transactions", ReportType.CUSTOMER_TRANSACTIONS);

        initReportBox(getParentView().findViewById(R.id.itemSales), "Item Sales", ReportType.ITEM_SALES);
    }

    @Override
    public void populateViews() {
        // Uses parameters built from the filter box's current state, so repopulating keeps the
        // user's chosen filter.
        refreshViews(getParams());
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment is shown again after being hidden, the cards are reloaded with the
        // current filter, so changes made on other screens appear.
        if(!hidden){
            populateViews();
        }
    }

    private void initFilters(){
        filterAndSort = new FilterAndSort(getActivity(), user, StatementType.INVOICE);
        filterAndSort.initViews(getParentView());
        filterAndSort.populateViews(getParentView());
        filterAndSort.hideSortView(getParentView()); // hide sort view

        //handle events
        filterAndSort.getSortAction().setOnChangeSortListener(new OnChangeSort() {
            @Override
            public void onChange(Sort selectedSort, FilterQryParams params) {
                // Both listeners reload the cards with the new parameters and then repopulate the
                // filter box so its display matches the new selection.
                refreshViews(params);
                filterAndSort.populateViews(getParentView());
            }
        });
        filterAndSort.getFilterAction().setOnChangeFilter(new OnChangeFilter() {
            @Override
            public void onChange(Filter filter, FilterQryParams params) {
                refreshViews(params);
                filterAndSort.populateViews(getParentView());
            }
        });
    }

    private void refreshViews(FilterQryParams params){
        invoiceAdapter.refreshData(overviewReportAction.getFetch().getInvoiceCards(params));
        estimateAdapter.refreshData(overviewReportAction.getFetch().getEstimateCards(params));
    }

    /**
     * Opens the statement list for one card. It passes the card's statement type, status flag and
     * title, together with the filter currently applied in the filter box.
     */
    public void startReportActivity(IndexCard indexCard){
        Intent nIntent = new Intent(getActivity(), StatementListReportActivity.class);
        nIntent.putExtra("statement_type", indexCard.getStatementType());
        nIntent.putExtra("filter", filterAndSort.getFilterAction().getAppliedFilter());
        nIntent.putExtra("stmt_status_flag", indexCard.getStatusFlag());
        nIntent.putExtra("actionbar_title", indexCard.getActivityTitle());
        getActivity().startActivity(nIntent);
    }

    private FilterQryParams getParams(){
        return filterAndSort.getParamBuilder().build();
    }

    private void initReportBox(View reportView, String txtReportTitle, ReportType reportType){
        TextView txtTitle = reportView.findViewById(R.id.txtTitle);
        txtTitle.setText(txtReportTitle);
        reportView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickReport(reportType);
            }
        });
    }

    /**
     * The four sales kinds go through openSalesReport. The other four open their activity through
     * PageStarter with no extras.
     */
    private void onClickReport(ReportType reportType){
        switch (reportType){
            case SALES_MONTHLY: {
                openSalesReport(SalesReportType.MONTHLY);
            }break;
            case SALES_YEARLY: {
                openSalesReport(SalesReportType.YEARLY);
            }break;
            case SALES_DAILY: {
                openSalesReport(SalesReportType.DAILY);
            }break;
            case SALES_WEEKLY: {
                openSalesReport(SalesReportType.WEEKLY);
            }break;
            case CUSTOMER_SALES: {
                PageStarter.Companion.startActivity(getActivity(), CustomerSalesReportActivity.class);
            }break;
            case CUSTOMER_STMT: {
                PageStarter.Companion.startActivity(getActivity(), CustomerStmtListActivity.class);
            }break;
            case CUSTOMER_TRANSACTIONS: {
                PageStarter.Companion.startActivity(getActivity(), TransactionsReportActivity.class);
            }break;
            case ITEM_SALES: {
                PageStarter.Companion.startActivity(getActivity(), ItemSalesReportActivity.class);
            }break;
        }
    }

    private void openSalesReport(SalesReportType type){
        // Monthly and yearly share SalesReportActivity, which takes its title from the type. Their
        // param sets only the type, with zero for both long fields, DateType.NONE and zero for
        // both int fields. Weekly and daily pass just the enum as "report_type" to a separate
        // activity. Any other type opens nothing.
        if(type == SalesReportType.MONTHLY || type == SalesReportType.YEARLY){
            SalesReportParam param = new SalesReportParam(type, 0L, 0L, DateType.NONE, 0, 0);
            Intent nIntent = new Intent(getActivity(), SalesReportActivity.class);
            nIntent.putExtra("sales_report_param", param);
            getActivity().startActivity(nIntent);
        }else if(type == SalesReportType.WEEKLY || type == SalesReportType.DAILY) {
            Intent nIntent = new Intent(getActivity(), SalesDailyWeeklyReportActivity.class);
            nIntent.putExtra("report_type", type);
            getActivity().startActivity(nIntent);
        }
    }

    /**
     * One value per report tile, used only to route a tap in onClickReport.
     */
    private enum ReportType {
        SALES_MONTHLY, SALES_YEARLY, SALES_WEEKLY, SALES_DAILY,
        CUSTOMER_SALES, CUSTOMER_STMT, CUSTOMER_TRANSACTIONS,
        ITEM_SALES
    }
}
