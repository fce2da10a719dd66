/*
 * Shows a paged list of client reports in a RecyclerView. A scroll listener asks for further pages
 * as the user scrolls. Each refresh posts a call that fetches one page through ClientListAction,
 * using the current search text. That call then hands the result to the adapter and updates the
 * empty and loading panels. initListViews must run before any refresh, because the views and the
 * listener are lateinit. Tapping a client opens that client's statement report.
 */
package com.evvitec.invoice.business.ui.render.reports.customer.stmt.list

import android.content.Intent
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.actions.account.user.UserUtil
import com.evvitec.invoice.business.actions.docs.client.list.ClientListAction
import com.evvitec.invoice.business.adapters.reports.customer.ClientStmtListAdapter
import com.evvitec.invoice.business.db.entity.User
import com.evvitec.invoice.business.helper.EndlessRecyclerViewScrollListener
import com.evvitec.invoice.business.models.docs.client.ClientReportItem
import com.evvitec.invoice.business.ui.activities.reports.customer.CustomerStmtReportActivity

class ListViews(parent: CustStmtListSupportAction) : HelperChild(parent) {

    /**
     * The current user is resolved when the object is built and passed to ClientListAction for
     * every query.
     */
    val user: User = UserUtil.getCurrentUserThrowable(activity)
    /**
     * The adapter starts with no data, and refreshList fills it.
     */
    private val clientListAdapter: ClientStmtListAdapter = ClientStmtListAdapter(activity, null)
    private val clientListAction: ClientListAction = ClientListAction(activity, user)

    private lateinit var recyclerView: RecyclerView
    private lateinit var endlessScrollListener: EndlessRecyclerViewScrollListener
    private lateinit var layoutNoItem: View
    private lateinit var layoutLoading: LinearLayout
    /**
     * When set, partialRefresh scrolls back to the first row before reloading and then clears the
     * flag.
     */
    private var goToTop = false
    /**
     * The last page number the scroll listener asked for. It starts at 1, and partialRefresh
     * reloads this page.
     */
    var currentPage = 1

    init {
        // A tapped row opens CustomerStmtReportActivity with the client's _id under the
        // "client_id" extra.
        clientListAdapter.myListener = object : ClientStmtListAdapter.MyListener {
            override fun onClick(clientItem: ClientReportItem) {
                val intent = Intent(activity, CustomerStmtReportActivity::class.java)
                intent.putExtra("client_id", clientItem._id)
                activity.startActivity(intent)
            }
        }
    }

    /**
     * Must be called before populateListViews, partialRefresh or loadMore, or the lateinit fields
     * throw UninitializedPropertyAccessException.
     */
    fun initListViews() {
        val linearLayoutManager = LinearLayoutManager(activity)
        recyclerView = activity.findViewById(R.id.list)
        recyclerView.layoutManager = linearLayoutManager
        // getScrollListener assigns endlessScrollListener as a side effect, so this call must come
        // before addOnScrollListener.
        getScrollListener(linearLayoutManager)
        recyclerView.addOnScrollListener(endlessScrollListener)
        recyclerView.adapter = clientListAdapter
        initNoItem()
        initLoadingViews()
    }

    fun populateListViews() {
        refreshList(1)
    }

    fun partialRefresh() {
        // Handler() binds to the calling thread's looper, so this must be called on a looper
        // thread; the reload runs 300 ms later.
        Handler().postDelayed({
            if (goToTop) {
                recyclerView!!.layoutManager!!.scrollToPosition(0)
                goToTop = false
            }
            refreshList(currentPage)
        }, 300)
    }

    private fun refreshList(pageNo: Int) {
        // Posting puts the fetch and the adapter update on the view's UI queue, after any pending
        // layout.
        recyclerView.post {
            // Page 1 means a fresh list, for example after a new search, so the listener's page
            // count starts over.
            if (pageNo == 1) {
                endlessScrollListener.resetState()
            }

            // The search text is read when the posted block runs, not when refreshList is called.
            clientListAdapter.refreshData(
                clientListAction.getClientReports(
                    parent.searchViews.getSearchText(),
                    pageNo
                )
            )
            showHideNoItemLayout()
            // This hides the indicator that loadMore shows; on refreshes that never showed it,
            // nothing changes.
            showLoading(false)
        }
    }

    private fun getScrollListener(linearLayoutManager: LinearLayoutManager): EndlessRecyclerViewScrollListener {
        // The listener is built with 50 and a reference to the layout manager. Only
        // onLoadMoreByPageLen acts: reaching a new page, say page 2, sets currentPage = 2 and
        // calls loadMore(2). onLoadMore is left empty.
        endlessScrollListener = object : EndlessRecyclerViewScrollListener(
            linearLayoutManager, 50
        ) {
            override fun onLoadMoreByPageLen(page: Int, totalItemsCount: Int, view: RecyclerView) {
                currentPage = page
                loadMore(page)
            }

            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {}
        }
        return endlessScrollListener!!
    }

    /**
     * The loading panel appears at once and stays until the posted refresh finishes.
     */
    fun loadMore(pageNo: Int) {
        showLoading(true)
        refreshList(pageNo)
    }

    private fun initLoadingViews() {
        layoutLoading = activity.findViewById(R.id.layoutLoading)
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
        layoutNoItem = activity.findViewById(R.id.layoutNoItem)
        layoutNoItem.visibility = View.GONE
        layoutNoItem.findViewById<TextView>(R.id.txtMessage).text = "No clients."
        layoutNoItem.findViewById<ImageView>(R.id.imgView).setImageResource(R.drawable.ic_person_black)
    }

    /**
     * When the adapter has zero rows after a refresh, the "No clients." placeholder is shown
     * instead of the empty list.
     */
    private fun showHideNoItemLayout() {
        val count = clientListAdapter.itemCount
        if (count == 0) {
            layoutNoItem.visibility = View.VISIBLE
        } else {
            layoutNoItem.visibility = View.GONE
        }
    }
}
