/*
 * Shows a paged list of statements of one type (invoice, estimate, PO or purchase), with a filter
 * and sort bar above it. initObjects chooses the adapter from props.statementType and wires row
 * taps. initViews builds the filter, then the list and its scroll listener. A filter change, a
 * sort change, a scroll to the end, onResume and the menu fragment's callback all lead to
 * refreshList with query params and a page number. refreshList stores the page in props, then, in
 * a block posted to the list, loads rows through StatementListAction and updates the empty and
 * loading layouts.
 */
package com.evvitec.invoice.business.ui.activities.docs.statement.reports

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.abstracts.report.ReportActivityAbstract
import com.evvitec.invoice.business.actions.account.user.UserUtil
import com.evvitec.invoice.business.actions.docs.statement.filterbox.FilterAndSort
import com.evvitec.invoice.business.actions.docs.statement.list.StatementListAction
import com.evvitec.invoice.business.adapters.home.EstimateListAdapter
import com.evvitec.invoice.business.adapters.home.InvoiceListAdapter
import com.evvitec.invoice.business.adapters.home.POListAdapter
import com.evvitec.invoice.business.adapters.home.PurListAdapter
import com.evvitec.invoice.business.adapters.home.StatementListAdapterAbstract
import com.evvitec.invoice.business.adapters.home.StatementListClickListener
import com.evvitec.invoice.business.db.entity.User
import com.evvitec.invoice.business.enums.statement.StatementType
import com.evvitec.invoice.business.helper.EndlessRecyclerViewScrollListener
import com.evvitec.invoice.business.models.reports.overview.InvoiceRow
import com.evvitec.invoice.business.parcels.statement.FilterQryParams
import com.evvitec.invoice.business.ui.fragments.statement.StatementMenuFragment
import com.evvitec.invoice.business.utilities.PageStarter
import com.evvitec.invoice.business.utilities.StatementUtil

class StatementListReportActivity : ReportActivityAbstract(), StatementMenuFragment.CustomListener {
    private lateinit var statementListAction: StatementListAction
    private lateinit var layoutNoItem: View
    private lateinit var recyclerView: RecyclerView
    private lateinit var listAdapter: StatementListAdapterAbstract<*>
    private lateinit var filterAndSort: FilterAndSort
    /**
     * Nullable, but forced non-null with !! in initObjects, so a null result there throws before
     * any list work.
     */
    private var user: User? = null
    private lateinit var endlessRecyclerViewScrollListener: EndlessRecyclerViewScrollListener
    private lateinit var layoutLoading: LinearLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initializeInterfaces(R.layout.activity_report_invoice_list, true)
    }

    override fun getActivityTitle(): String {
        return ""+ actionbarTitle
    }

    override fun onResume() {
        super.onResume()
        refreshViews()
    }

    override fun initObjects() {
        user = UserUtil.getCurrentUserThrowable(this)
        statementListAction = StatementListAction(this, user!!)

        // Every StatementType branch assigns listAdapter, so the lateinit adapter is set before
        // initViews attaches it.
        when (props.statementType) {
            StatementType.INVOICE -> {
                listAdapter = InvoiceListAdapter(this, null)
            }
            StatementType.ESTIMATE -> {
                listAdapter = EstimateListAdapter(this, null)
            }
            StatementType.PO -> {
                listAdapter = POListAdapter(this, null)
            }
            StatementType.PURCHASE -> {
                listAdapter = PurListAdapter(this, null)
            }
        }
        listAdapter.listClickListener = object : StatementListClickListener {
            override fun openMenu(row: InvoiceRow) {
                val stmtFragment = StatementMenuFragment.newInstance(row.invoiceId, true)
                // commitAllowingStateLoss lets the menu be added even after the activity's state
                // has been saved, where commit would throw.
                supportFragmentManager.beginTransaction().add(stmtFragment as Fragment, "stmt_report_list_menu_fragment")
                    .commitAllowingStateLoss()
            }

            override fun onClick(row: InvoiceRow) {
                PageStarter.editWorkSpace(this@StatementListReportActivity, row.invoiceId)
            }

            override fun onMultiItemSelect(row: InvoiceRow) {

            }
        }
    }

    override fun initViews() {
        // initFilter must run first, because refreshList reads filterAndSort.paramBuilder.
        initFilter()
        recyclerView = findViewById(R.id.list) as RecyclerView

        val linearLayoutManager = LinearLayoutManager(this)
        recyclerView.layoutManager = linearLayoutManager
        // getScrollListener also stores endlessRecyclerViewScrollListener, which refreshList
        // resets on page 1, so the listener has to exist before the first refresh.
        recyclerView.addOnScrollListener(getScrollListener(linearLayoutManager))
        recyclerView.adapter = listAdapter

        initNoItemViews()

        initLoadingViews()
    }

    override fun populateViews() {
        refreshList()
    }

    override fun refreshViews() {
        populateViews()
    }

    private fun refreshList(pageNo: Int = 1) {
        // Uses the params built by the filter bar; callers that pass nothing reload from page 1.
        val params = filterAndSort.paramBuilder.qryParams
        refreshList(params, pageNo)
    }

    private fun refreshList(params: FilterQryParams, pageNo: Int = 1) {
        // The page is written into props before the query, because getStatementList receives props
        // and not pageNo; for example, loadMore(3) sets props.pageNo to 3.
        props.pageNo = pageNo

        // The block runs later on the main thread, after the current layout pass, and the query
        // inside it also runs on that thread.
        recyclerView.post {
            if (pageNo == 1) {
                // A fresh first page clears the listener's page count, so scrolling after a new
                // filter or sort starts counting again from page 1.
                endlessRecyclerViewScrollListener.resetState()
            }

            listAdapter.refreshData(statementListAction.getStatementList(params, props), null)
            showHideNoItemLayout()
            showLoading(false)
        }
    }

    private fun initFilter() {
        val rootView = findViewById(R.id.rootView) as View
        filterAndSort = FilterAndSort(this, user, props.statementType)

        // Copied to a local so the null check lets setFilter take a non-null value.
        val filter = this.filter
        if (filter != null) {
            filterAndSort.filterAction.setFilter(filter)
        }
        filterAndSort.filterAction.tempToApplyFilter()

        filterAndSort.filterAction.viewAction
            .inflateView()

        filterAndSort.initViews(rootView)
        filterAndSort.populateViews(rootView)

        // A sort change reloads page 1 with the new params, then redraws the filter bar to show
        // the current choice.
        filterAndSort.sortAction.setOnChangeSortListener { sort, params ->
            refreshList(params)

            filterAndSort.populateViews(rootView)
        }

        filterAndSort.filterAction.setOnChangeFilter { filter, params ->
            refreshList(params)

            filterAndSort.populateViews(rootView)
        }

        // Builds qryParams once the filter has been set and the listeners added, so the first
        // refreshList from populateViews has params to read.
        filterAndSort.paramBuilder.build()
    }

    private fun initNoItemViews() {
        layoutNoItem = findViewById(R.id.layoutNoItem)
        layoutNoItem.visibility = View.GONE
        (layoutNoItem.findViewById(R.id.txtMessage) as TextView).text = "No "+ StatementUtil.getStatementTypeName(props.statementType) + "s found!"
    }

    private fun showHideNoItemLayout() {
        // Checked after refreshData, so the message appears only when the loaded result leaves the
        // adapter empty.
        if (listAdapter.itemCount == 0) {
            layoutNoItem.visibility = View.VISIBLE
        } else {
            layoutNoItem.visibility = View.GONE
        }
    }

    private fun getScrollListener(linearLayoutManager: LinearLayoutManager): EndlessRecyclerViewScrollListener {
        // The 50 is handed to the listener, and only onLoadMoreByPageLen loads more; onLoadMore is
        // left empty.
        endlessRecyclerViewScrollListener = object : EndlessRecyclerViewScrollListener(linearLayoutManager, 50) {
            override fun onLoadMoreByPageLen(page: Int, totalItemsCount: Int, view: RecyclerView) {
                // Triggered only when new data needs to be appended to the list
                loadMore(page)
            }

            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {}
        }

        return endlessRecyclerViewScrollListener
    }

    internal fun loadMore(pageNo: Int = 1) {
        // The loader shown here is hidden again at the end of refreshList's posted block.
        showLoading(true)

        refreshList(pageNo)
    }

    private fun initLoadingViews() {
        layoutLoading = findViewById(R.id.layoutLoading)
        layoutLoading.visibility = View.GONE
    }

    private fun showLoading(show: Boolean) {
        if (show) {
            layoutLoading.visibility = View.VISIBLE
        } else {
            layoutLoading.visibility = View.GONE
        }
    }

    /** Statement Menu Fragment Callbacks */
    override fun onRefreshMenuFragment() {
        // Reloads from page 1 with the current filter and sort params.
        refreshViews()
    }

    override fun startMultiSelectMenuFragment(stmtId: String) {

    }
}
