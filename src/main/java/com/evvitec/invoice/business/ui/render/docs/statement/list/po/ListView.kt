/*
 * Drives the purchase order list by wiring the RecyclerView to a POListAdapter and an endless
 * scroll listener, then reloading rows by page. refreshList stores the page number in the shared
 * props. On the RecyclerView's next posted run it fetches rows from the statement list action and
 * passes them to the adapter with the selected PO id. It then updates the empty-state and loading
 * layouts. initViews must run before populateViews, partialRefresh or any scroll, because it
 * assigns the lateinit listener and layouts that refreshList reads. Taps and menu requests both
 * record the selected PO id first.
 */
package com.evvitec.invoice.business.ui.render.docs.statement.list.po

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.adapters.home.POListAdapter
import com.evvitec.invoice.business.adapters.home.StatementListClickListener
import com.evvitec.invoice.business.const_types.statement.StatusFlags
import com.evvitec.invoice.business.helper.EndlessRecyclerViewScrollListener
import com.evvitec.invoice.business.lib.utils.DelayUtils
import com.evvitec.invoice.business.models.reports.overview.InvoiceRow
import com.evvitec.invoice.business.ui.fragments.statement.StatementMenuFragment
import com.evvitec.invoice.business.utilities.PageStarter
import com.evvitec.invoice.business.utilities.StaticHelper

class ListView(parent: PoListSupportAction) : HelperChild(parent) {
    /**
     * Resolved at construction, so the parent view must already hold R.id.list when this helper is
     * created.
     */
    private val recyclerView: RecyclerView = p.fr.parentView.findViewById(R.id.list)
    private var listAdapter =
        POListAdapter(activity, null)

    private lateinit var endlessScrollListener: EndlessRecyclerViewScrollListener

    private lateinit var layoutLoading: LinearLayout
    private lateinit var layoutNoItem: View

    init {
        listAdapter.listClickListener = object : StatementListClickListener {
            override fun onClick(row: InvoiceRow) {
                StaticHelper.setSelectedPoId(row.invoiceId)
                PageStarter.editWorkSpace(activity, row.invoiceId)
            }

            override fun openMenu(row: InvoiceRow) {
                StaticHelper.setSelectedPoId(row.invoiceId)
                val fragment = StatementMenuFragment.newInstance(row.invoiceId)
                // commitAllowingStateLoss lets the menu be added even after the fragment's state
                // was saved, instead of throwing.
                p.fr.childFragmentManager
                        .beginTransaction()
                    .add(fragment, "statement_menu_po")
                    .commitAllowingStateLoss()
            }
            override fun onMultiItemSelect(row: InvoiceRow) {}
        }
    }

    internal var currentPage: Int = 1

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
        // Reloads currentPage, the last page reached by scrolling, not page 1.
        DelayUtils.delay300 {
            refreshList(currentPage)
        }
    }

    private fun refreshList(pageNo: Int) {
        p.props().pageNo = pageNo
        recyclerView.post {
            // Page 1 restarts the endless listener's paging, and goToTop is a one-shot flag
            // cleared once used.
            if (pageNo == 1) {
                endlessScrollListener.resetState()
                if (p.props().goToTop) {
                    recyclerView.layoutManager!!.scrollToPosition(0)
                    p.props().goToTop = false
                }
            }
            listAdapter.refreshData(
                p.statementListAction.getStatementList(p.params(), p.props()),
                StaticHelper.getSelectedPoId()
            )
            // Runs after refreshData so the adapter's item count reflects the new rows.
            showHideNoItemLayout()
            // Hides the indicator that loadMore showed before calling refreshList.
            showLoading(false)
        }
    }

    private fun getScrollListener(
        linearLayoutManager: LinearLayoutManager
    ): EndlessRecyclerViewScrollListener {
        // Only onLoadMoreByPageLen triggers loading; onLoadMore is left empty.
        endlessScrollListener = object : EndlessRecyclerViewScrollListener(linearLayoutManager, 30) {
            override fun onLoadMoreByPageLen(page: Int, totalItemsCount: Int, view: RecyclerView) {
                // Remembered so a later partialRefresh reloads this same page.
                currentPage = page
                loadMore(page)
            }

            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
            }
        }
        return endlessScrollListener
    }

    internal fun loadMore(pageNo: Int) {
        showLoading(true)
        refreshList(pageNo)
    }

    private fun initLoadingViews() {
        layoutLoading = p.fr.parentView.findViewById(R.id.layoutLoading)
        layoutLoading.visibility = View.GONE
    }

    private fun showLoading(showLoading: Boolean) {
        if (showLoading) {
            layoutLoading.visibility = View.VISIBLE
        } else {
            layoutLoading.visibility = View.GONE
        }
    }

    private fun initNoItem() {
        layoutNoItem = p.fr.parentView.findViewById(R.id.layoutNoItem)
        layoutNoItem.visibility = View.GONE
        val txtMsg = layoutNoItem.findViewById<TextView>(R.id.txtMessage)
        // Built once from the statusFlag at init time, so a later flag change does not update this
        // text.
        txtMsg.text =
            "No " + StatusFlags.getFlagText(p.props().statusFlag) + " Purchase Order. + To Add New"
    }

    private fun showHideNoItemLayout() {
        val itemCount = listAdapter.itemCount
        if (itemCount == 0) {
            layoutNoItem.visibility = View.VISIBLE
        } else {
            layoutNoItem.visibility = View.GONE
        }
    }
}
