/*
 * Drives the paged invoice RecyclerView. Construction finds the list and wires the adapter's row
 * clicks. initViews attaches a linear layout manager, the endless scroll listener and the empty
 * and loading views. Each refresh writes a page number into the shared props, then in a posted
 * runnable queries rows through the parent's StatementListAction and hands them to the adapter.
 * initViews must run before any refresh, because refreshList uses endlessScrollListener and the
 * layout views, which are lateinit and set only there.
 */
package com.evvitec.invoice.business.ui.render.docs.statement.list.inv

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.adapters.home.InvoiceListAdapter
import com.evvitec.invoice.business.adapters.home.StatementListClickListener
import com.evvitec.invoice.business.const_types.statement.StatusFlags
import com.evvitec.invoice.business.helper.EndlessRecyclerViewScrollListener
import com.evvitec.invoice.business.lib.utils.DelayUtils
import com.evvitec.invoice.business.models.reports.overview.InvoiceRow
import com.evvitec.invoice.business.ui.fragments.statement.StatementMenuFragment
import com.evvitec.invoice.business.utilities.PageStarter
import com.evvitec.invoice.business.utilities.StaticHelper

class ListView(parent: InvoiceListSupportAction): HelperChild(parent){
    private lateinit var recyclerView: RecyclerView
    private lateinit var listAdapter: InvoiceListAdapter

    private lateinit var endlessScrollListener: EndlessRecyclerViewScrollListener

    /**
     * Last page requested by the scroll listener; partialRefresh reloads this page, which starts
     * at 1.
     */
    internal var currentPage = 1

    private lateinit var layoutLoading: LinearLayout

    private lateinit var layoutNoItem: View


    init {
        recyclerView = p.fr.parentView.findViewById(R.id.list)

        listAdapter = InvoiceListAdapter(activity, null).apply {

            listClickListener = object : StatementListClickListener {

                override fun onClick(row: InvoiceRow) {
                    // The stored id is passed back to the adapter on every refresh, so the tapped
                    // row stays marked.
                    StaticHelper.setSelectedInvId(row.invoiceId)

                    PageStarter.editWorkSpace(activity, row.invoiceId)
                }

                override fun openMenu(row: InvoiceRow) {
                    StaticHelper.setSelectedInvId(row.invoiceId)

                    val fragment = StatementMenuFragment.newInstance(row.invoiceId)

                    // commitAllowingStateLoss lets the menu open even after the fragment's state
                    // is saved, though the transaction may then be lost on restore.
                    p.fr.childFragmentManager.beginTransaction()
                        .add(fragment, "statement_menu_invoice")
                        .commitAllowingStateLoss()
                }
                override fun onMultiItemSelect(row: InvoiceRow) {}
            }
        }
    }

    fun initViews() {
        val manager = LinearLayoutManager(activity)

        recyclerView.layoutManager = manager

        // The listener is created here, and refreshList's resetState depends on that.
        recyclerView.addOnScrollListener(getScrollListener(manager))

        recyclerView.adapter = listAdapter

        initNoItem()

        initLoadingViews()
    }

    fun populateViews() {
        refreshList(1)
    }

    fun partialRefresh() {
        // Reloads the current page rather than page 1, so the position in a scrolled list is kept.
        DelayUtils.delay300 {
            refreshList(currentPage)
        }
    }

    private fun refreshList(pageNo: Int) {
        // The page number goes into the props before the query, because getStatementList reads it
        // from there.
        p.props().pageNo = pageNo

        // The work runs on the view's message queue, after any pending layout, and not inside the
        // caller's frame.
        recyclerView.post {
            // Page 1 means a fresh load, so the listener's page count restarts. The goToTop flag
            // is used once and then cleared.
            if (pageNo == 1) {
                endlessScrollListener.resetState()

                if (p.props().goToTop) {
                    val layoutManager = recyclerView.layoutManager
                    layoutManager!!.scrollToPosition(0)

                    p.props().goToTop = false
                }
            }

            val resultList = p.statementListAction.getStatementList(p.params(), p.props())

            listAdapter.refreshData(resultList, StaticHelper.getSelectedInvId())

            showHideNoItemLayout()

            // Hides the loading view after every refresh, including loads where it was never
            // shown.
            showLoading(false)
        }
    }


    private fun getScrollListener(linearLayoutManager: LinearLayoutManager): EndlessRecyclerViewScrollListener {
        endlessScrollListener = object : EndlessRecyclerViewScrollListener(linearLayoutManager, 30) {
            override fun onLoadMoreByPageLen(page: Int, totalItemsCount: Int, view: RecyclerView) {
                // Storing the listener's page lets a later partialRefresh reload it.
                currentPage = page

                loadMore(currentPage)
            }

            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                // Paging is handled in onLoadMoreByPageLen
            }
        }
        return endlessScrollListener
    }

    /**
     * The loading view shows here and is hidden again when the posted refresh finishes.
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
        if (showLoading) {
            layoutLoading.visibility = View.VISIBLE
        } else {
            layoutLoading.visibility = View.GONE
        }
    }

    private fun initNoItem() {
        layoutNoItem = p.fr.parentView.findViewById(R.id.layoutNoItem)

        // The message is built once from the statusFlag in the props at that moment, so a later
        // change to the flag leaves the text unchanged.
        layoutNoItem.visibility = View.GONE

        (layoutNoItem.findViewById(R.id.txtMessage) as TextView)
            .text = ("No "+ StatusFlags.getFlagText(p.props().statusFlag)+ " Invoices. Tap the button below to add new invoice.")
    }

    /**
     * Checked after refreshData, so the empty message follows whatever the adapter holds after
     * each page load.
     */
    private fun showHideNoItemLayout() {
        val itemCount = listAdapter.itemCount
        if (itemCount == 0) {
            layoutNoItem.visibility = View.VISIBLE
        } else {
            layoutNoItem.visibility = View.GONE
        }
    }


}
