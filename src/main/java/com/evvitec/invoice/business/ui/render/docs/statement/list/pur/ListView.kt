/*
 * Drives the purchase statement list: it wires a RecyclerView to a PurListAdapter and an endless
 * scroll listener, reloads rows from statementListAction, and toggles the empty and loading
 * layouts. initViews must run before populateViews, partialRefresh or any scroll, because
 * refreshList uses the lateinit endlessScrollListener, layoutNoItem and layoutLoading. Scrolling
 * passes a page number to loadMore, which stores it in currentPage and in props().pageNo before
 * the list is queried again. partialRefresh reloads the last scrolled page after a delay. Before a
 * row click opens the workspace or the menu, the handler records the purchase id.
 */
package com.evvitec.invoice.business.ui.render.docs.statement.list.pur

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.adapters.home.PurListAdapter
import com.evvitec.invoice.business.adapters.home.StatementListClickListener
import com.evvitec.invoice.business.const_types.statement.StatusFlags
import com.evvitec.invoice.business.helper.EndlessRecyclerViewScrollListener
import com.evvitec.invoice.business.lib.utils.DelayUtils
import com.evvitec.invoice.business.models.reports.overview.InvoiceRow
import com.evvitec.invoice.business.ui.fragments.statement.StatementMenuFragment
import com.evvitec.invoice.business.utilities.PageStarter
import com.evvitec.invoice.business.utilities.StaticHelper

class ListView(parent: PurListSupportAction) : HelperChild(parent) {
    /**
     * Looked up at construction, so the parent view must already contain R.id.list when
     * PurListSupportAction builds this helper.
     */
    private var recyclerView: RecyclerView = p.fr.parentView.findViewById(R.id.list)
    private lateinit var endlessScrollListener: EndlessRecyclerViewScrollListener
    private val listAdapter: PurListAdapter = PurListAdapter(activity as Context, null)
    private lateinit var layoutNoItem: View
    private lateinit var layoutLoading: LinearLayout
    /**
     * Last page reached by scrolling, starting at 1; partialRefresh reloads this page rather than
     * the first.
     */
    internal var currentPage = 1

    init {
        listAdapter.listClickListener = object : StatementListClickListener {
            override fun onClick(row: InvoiceRow) {
                // Stored first so that the next refreshData call receives this id as the selected
                // purchase.
                StaticHelper.setSelectedPurchaseId(row.invoiceId)
                PageStarter.editWorkSpace(activity as Context, row.invoiceId)
            }

            override fun openMenu(row: InvoiceRow) {
                StaticHelper.setSelectedPurchaseId(row.invoiceId)
                val menuFragment = StatementMenuFragment.newInstance(row.invoiceId)
                // commitAllowingStateLoss lets the menu be added even after the fragment's state
                // is saved, at the cost of the menu not being restored.
                p.fr.childFragmentManager.beginTransaction()
                        .add(menuFragment, "statement_menu_purchase")
                        .commitAllowingStateLoss()
            }
            // Multi-select is ignored in this list.
            override fun onMultiItemSelect(row: InvoiceRow) {}
        }
    }

    fun initViews() {
        val layoutManager = LinearLayoutManager(activity as Context)
        recyclerView.layoutManager = layoutManager
        recyclerView.addOnScrollListener(getScrollListener(layoutManager))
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

    /**
     * The page goes into props before posting, because getStatementList reads props when the
     * posted block runs on the main thread. Example: refreshList(1) with goToTop true resets
     * paging, scrolls to row 0 and clears the flag; a later refreshList(3) skips both steps.
     */
    private fun refreshList(pageNo: Int) {
        p.props().pageNo = pageNo
        recyclerView.post {
            if (pageNo == 1) {
                endlessScrollListener.resetState()
                if (p.props().goToTop) {
                    recyclerView.layoutManager!!.scrollToPosition(0)
                    p.props().goToTop = false
                }
            }
            listAdapter.refreshData(p.statementListAction.getStatementList(p.params(), p.props()),
                    StaticHelper.getSelectedPurchaseId())
            showHideNoItemLayout()
            // Hides the indicator that loadMore shows, once the data has been applied.
            showLoading(false)
        }
    }

    private fun getScrollListener(linearLayoutManager: LinearLayoutManager): EndlessRecyclerViewScrollListener {
        // Only onLoadMoreByPageLen drives paging; the page it reports becomes currentPage.
        endlessScrollListener = object : EndlessRecyclerViewScrollListener(linearLayoutManager, 30) {
            override fun onLoadMoreByPageLen(page: Int, totalItemsCount: Int, view: RecyclerView) {
                currentPage = page
                loadMore(page)
            }

            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                // Paging is handled in onLoadMoreByPageLen
            }
        }
        return endlessScrollListener
    }

    /**
     * Shows the loading layout at once; the posted refresh in refreshList hides it again.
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
        if (showLoading)
            layoutLoading.visibility = View.VISIBLE
        else
            layoutLoading.visibility = View.GONE
    }

    /**
     * The message is built from statusFlag only here, so changing the flag later leaves the text
     * unchanged until initViews runs again.
     */
    private fun initNoItem() {
        layoutNoItem = p.fr.parentView.findViewById(R.id.layoutNoItem)
        layoutNoItem.visibility = View.GONE
        (layoutNoItem.findViewById<TextView>(R.id.txtMessage)).text = "No " + StatusFlags.getFlagText(p.props().statusFlag) + " Purchases. + To Add New"
    }

    private fun showHideNoItemLayout() {
        // Checked after each refresh, so the empty layout appears only when the adapter ends up
        // with zero rows.
        val listItemCount = listAdapter.itemCount
        if (listItemCount == 0) {
            layoutNoItem.visibility = View.VISIBLE
        } else
            layoutNoItem.visibility = View.GONE
    }
}
