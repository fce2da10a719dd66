/*
 * Drives the paged trash list. initListViews wires a RecyclerView to the adapter and an
 * endless-scroll listener, and populateListViews then loads page 1. Every load goes through
 * refreshList, which posts to the RecyclerView, writes the page number into the parent's props,
 * fetches rows with those props, hands them to the adapter, and updates the empty-state and
 * loading views. Scrolling calls loadMore with a new page, partialRefresh reloads the last page
 * after a delay, and the adapter's restore callback goes to the parent's tools helper.
 */
package com.evvitec.invoice.business.ui.render.trash_can.support

import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.actions.account.user.UserUtil
import com.evvitec.invoice.business.adapters.TrashCanListAdapter
import com.evvitec.invoice.business.db.entity.User
import com.evvitec.invoice.business.helper.EndlessRecyclerViewScrollListener
import com.evvitec.invoice.business.models.trash.TrashCanRow
import com.evvitec.invoice.business.models.trash.TrashType

class ListViews : HelperChild {


    // -----------------------------------------------------------------------
    // Data Fields
    // -----------------------------------------------------------------------

    lateinit private var recyclerView: RecyclerView
    val user: User
    private val trashCanListAdapter: TrashCanListAdapter
    /**
     * Last page reported by the scroll listener; partialRefresh reloads this page rather than page
     * 1.
     */
    var currentPage: Int = 1
    /**
     * When true, the next partialRefresh scrolls to the top before reloading and then clears the
     * flag.
     */
    private var goToTop: Boolean = false

    private lateinit var endlessScrollListener: EndlessRecyclerViewScrollListener

    // -----------------------------------------------------------------------
    // Constructor and setup
    // -----------------------------------------------------------------------

    constructor(parent: TrashCanListSupportAction) : super(parent) {
        user = UserUtil.getCurrentUserThrowable(activity)
        trashCanListAdapter = TrashCanListAdapter(activity, null)

        currentPage = 1
        // Restoring a row opens the restore dialog from the parent's tools helper for that row.
        trashCanListAdapter.customListener = object : TrashCanListAdapter.CustomListener {
            override fun onRemove() {}
            override fun doRestore(row: TrashCanRow) {
                p.tools.openRestoreDialog(row)
            }
        }
    }

    // -----------------------------------------------------------------------
    // Init methods
    // -----------------------------------------------------------------------

    fun initListViews() {
        // Must run before populateListViews. It creates the scroll listener that refreshList
        // resets and looks up the loading and empty-state views that refreshList's posted block
        // uses; without it those lateinit fields are read before assignment and throw.
        val linearLayoutManager = LinearLayoutManager(activity)

        this.recyclerView = activity.findViewById(R.id.list)
        recyclerView.layoutManager = linearLayoutManager

        val scrollListener = getScrollListener(linearLayoutManager)
        recyclerView.addOnScrollListener(scrollListener)

        recyclerView.adapter = trashCanListAdapter
        initNoItem()
        initLoadingViews()
    }

    fun populateListViews() {
        // refreshList only posts its work, so the empty-state message below is set before the
        // first page is actually fetched.
        refreshList(1)
        val txtMessage = layoutNoItem.findViewById<TextView>(R.id.txtMessage)
        txtMessage.text = getNoItemText(p.props.trashType)

    }

    // -----------------------------------------------------------------------
    // Methods to refresh list
    // -----------------------------------------------------------------------

    fun partialRefresh() {
        // Handler() binds to the calling thread's Looper, so this needs a thread that has one,
        // normally the main thread. The reload waits 300 ms, and the scroll to top happens inside
        // the delayed block, just before the reload.
        Handler().postDelayed({
            if (goToTop) {
                recyclerView.layoutManager!!.scrollToPosition(0)
                goToTop = false
            }
            refreshList(currentPage)
        }, 300)
    }

    private fun refreshList(pageNo: Int) {
        // Posting runs the fetch and adapter update on the UI thread after pending work. Page 1
        // resets the endless listener so its page count starts over on a full reload.
        recyclerView.post {
            if (pageNo == 1) {
                endlessScrollListener.resetState()
            }
            // The fetch reads the page from props, so the number must be written before getList is
            // called.
            p.props.pageNo = pageNo
            trashCanListAdapter.refreshData(
                p.trashActions.fetch.getList(p.props)
            )
            showHideNoItemLayout()
            showLoading(false)
        }
    }

    // -----------------------------------------------------------------------
    // Utility methods
    // -----------------------------------------------------------------------

    private fun getScrollListener(linearLayoutManager: LinearLayoutManager): EndlessRecyclerViewScrollListener {
        // Kept in a field as well as returned, because refreshList resets it. Only
        // onLoadMoreByPageLen reacts: it records the page in currentPage, so a later
        // partialRefresh reloads that page, and then loads it.
        endlessScrollListener =
            object : EndlessRecyclerViewScrollListener(linearLayoutManager, 50) {
                override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {}

                override fun onLoadMoreByPageLen(page: Int, totalItemsCount: Int, view: RecyclerView) {
                    currentPage = page
                    loadMore(page)
                }
            }
        return endlessScrollListener
    }

    /**
     * Shows the loading view; the posted refreshList block hides it again once the adapter has new
     * data.
     */
    internal fun loadMore(pageNo: Int) {
        showLoading(true)
        refreshList(pageNo)
    }

    // -----------------------------------------------------------------------
    // Init and utility methods related to UI
    // -----------------------------------------------------------------------

    private lateinit var layoutLoading: LinearLayout
    private lateinit var layoutNoItem: View

    private fun initLoadingViews() {
        this.layoutLoading = activity.findViewById(R.id.layoutLoading)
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
        val imgView = layoutNoItem.findViewById<ImageView>(R.id.imgView)
        imgView.setImageResource(R.drawable.ic_action_empty)
    }

    private fun showHideNoItemLayout() {
        // Reads the count after refreshData, so the empty state matches the rows just loaded: 0
        // rows shows the message, 3 rows hide it.
        val dataCount = trashCanListAdapter.itemCount
        if (dataCount == 0) {
            layoutNoItem.visibility = View.VISIBLE
        } else {
            layoutNoItem.visibility = View.GONE
        }
    }

    /**
     * Used as an expression, this when must cover every TrashType value to compile, so a new type
     * needs its own message here.
     */
    private fun getNoItemText(trashType: TrashType): String {
        return when (trashType) {
            TrashType.INVOICE -> "No invoices."
            TrashType.ESTIMATE -> "No estimates."
            TrashType.PO -> "No purchase orders."
            TrashType.PUR -> "No purchases."
            TrashType.CLIENT -> "No clients."
            TrashType.SUPPLIER -> "No suppliers."
            TrashType.ITEM -> "No items."
        }
    }
}
