/*
 * Drives the estimate RecyclerView. It attaches the adapter and an endless scroll listener, loads
 * pages through the parent's StatementListAction, and toggles the empty-state and loading layouts.
 * Tapping a row opens the estimate editor, and the row menu shows a StatementMenuFragment.
 * initViews must run before populateViews or partialRefresh, because it fills the lateinit scroll
 * listener and both layouts. Paging flows from scroll events through loadMore into refreshList.
 */
package com.evvitec.invoice.business.ui.render.docs.statement.list.est

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.adapters.home.EstimationListAdapter
import com.evvitec.invoice.business.const_types.statement.StatusFlags
import com.evvitec.invoice.business.helper.EndlessRecyclerViewScrollListener
import com.evvitec.invoice.business.lib.utils.DelayUtils
import com.evvitec.invoice.business.models.reports.overview.InvoiceRow
import com.evvitec.invoice.business.ui.fragments.statement.StatementMenuFragment
import com.evvitec.invoice.business.utilities.PageStarter
import com.evvitec.invoice.business.utilities.StaticHelper

class ListView(parent: EstimateListSupportAction) : HelperChild(parent) {
    private val recyclerView: RecyclerView = p.fr.parentView.findViewById(R.id.list)
    private val listAdapter: EstimationListAdapter
    private lateinit var endlessScrollListener: EndlessRecyclerViewScrollListener
    /**
     * Holds the last page requested by the scroll listener, so partialRefresh reloads that page
     * rather than page 1.
     */
    private var currentPage = 1
    private lateinit var layoutNoItem: View
    private lateinit var layoutLoading: LinearLayout

    init {
        listAdapter = EstimationListAdapter(activity, null)
        listAdapter.customListener = object : EstimationListAdapter.CustomListener {
            override fun onClick(row: InvoiceRow) {
                // Recording the id first lets later refreshes pass it to the adapter as the
                // selected estimate.
                StaticHelper.setSelectedEstId(row.invoiceId)
                PageStarter.editWorkSpace(activity, row.invoiceId)
            }

            override fun openMenu(row: InvoiceRow) {
                StaticHelper.setSelectedEstId(row.invoiceId)
                val menuFragment = StatementMenuFragment.newInstance(row.invoiceId)
                // The menu fragment is added without a container. commitAllowingStateLoss lets the
                // commit go through even after state is saved, but the transaction can then be
                // lost on restore.
                p.fr.childFragmentManager.beginTransaction()
                        .add(menuFragment, "statement_menu_estimate")
                        .commitAllowingStateLoss()
            }
        }
    }

    fun initViews() {
        val linearLayoutManager = LinearLayoutManager(activity)
        recyclerView.layoutManager = linearLayoutManager
        recyclerView.addOnScrollListener(getScrollListener(linearLayoutManager))
        recyclerView.adapter = listAdapter
        initNoItem()
        initLoadingViews()
    }

    fun populateViews() {
        refreshList(1)
    }

    fun partialRefresh() {
        DelayUtils.delay300 { refreshList(currentPage) }
    }

    private fun refreshList(pageNo: Int) {
        // The page number is written into the shared props before the post, so the query inside
        // the posted block reads it; for example, loadMore(3) queries page 3.
        p.props().pageNo = pageNo
        // The block runs on the UI thread after pending layout, and the list query itself runs
        // inside it.
        recyclerView.post {
            // A first-page load restarts the endless listener's paging. When goToTop is set, it
            // also scrolls to the top once and clears the flag.
            if (pageNo == 1) {
                endlessScrollListener.resetState()
                if (p.props().goToTop) {
                    recyclerView.layoutManager!!.scrollToPosition(0)
                    p.props().goToTop = false
                }
            }
            listAdapter.refreshData(p.statementListAction.getStatementList(p.params(),p.props()),StaticHelper.getSelectedEstId())
            showHideNoItemLayout()
            // This hides the overlay that loadMore showed; after populateViews or partialRefresh
            // it simply sets GONE again.
            showLoading(false)
        }
    }

    private fun getScrollListener(linearLayoutManager: LinearLayoutManager): EndlessRecyclerViewScrollListener {
        // Loads further pages of 30 items while scrolling
        endlessScrollListener = object : EndlessRecyclerViewScrollListener(linearLayoutManager, 30) {
            override fun onLoadMoreByPageLen(page: Int, totalItemsCount: Int, view: RecyclerView) {
                currentPage = page
                loadMore(page)
            }

            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {

            }
        }
        return endlessScrollListener
    }

    /**
     * The loading layout stays visible until the posted refresh block hides it.
     */
    internal fun loadMore(pageNo: Int) {
        showLoading(true)
        refreshList(pageNo)
    }

    private fun initLoadingViews() {
        layoutLoading = p.fr.parentView.findViewById(R.id.layoutLoading)
        layoutLoading.visibility = View.GONE
    }

    private fun showLoading(showLoading: Boolean) {
        if (showLoading) layoutLoading.visibility = View.VISIBLE
        else layoutLoading.visibility = View.GONE

    }

    private fun initNoItem() {
        layoutNoItem = p.fr.parentView.findViewById(R.id.layoutNoItem)
        layoutNoItem.visibility = View.GONE
        (layoutNoItem.findViewById(R.id.txtMessage) as TextView).text = "No " + StatusFlags.getFlagText(p.props().statusFlag) + " Estimates. + To Add New"
    }

    private fun showHideNoItemLayout() {
        // The count is read after refreshData, so an empty result shows the no-item layout.
        val size = listAdapter.itemCount
        if (size == 0) {
            layoutNoItem.visibility = View.VISIBLE
        } else {
            layoutNoItem.visibility = View.GONE
        }
    }

}
