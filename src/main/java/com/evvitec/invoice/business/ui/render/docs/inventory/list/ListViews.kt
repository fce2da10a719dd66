/*
 * Drives the bucket RecyclerView: it loads pages of inventory items through InventoryActions using
 * the shared BucketListParam, loads further pages on scroll, and switches the loading and empty
 * layouts. initViews must run before any refresh, because it assigns the scroll listener and both
 * layouts that the block posted by refreshList uses. Taps on rows and on their menus go to Tools,
 * and the add button marks the list to jump back to page 1 when partialRefresh runs on return.
 */
package com.evvitec.invoice.business.ui.render.docs.inventory.list

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.actions.docs.inventory.InventoryActions
import com.evvitec.invoice.business.adapters.docs.inventory.BucketListAdapter
import com.evvitec.invoice.business.helper.EndlessRecyclerViewScrollListener
import com.evvitec.invoice.business.lib.utils.DelayUtils
import com.evvitec.invoice.business.models.docs.inventory.InventoryItem
import com.evvitec.invoice.business.ui.activities.docs.inventory.ItemBucketEditActivity

class ListViews(parent: BucketListSupportAction) : HelperChild(parent) {
    private lateinit var endlessScrollListener: EndlessRecyclerViewScrollListener

    private lateinit var recyclerView: RecyclerView
    private lateinit var inventoryActions: InventoryActions
    private lateinit var bucketListAdapter: BucketListAdapter

    private lateinit var layoutLoading: LinearLayout

    private lateinit var layoutNoItem: View

    /**
     * One-based page last requested by scrolling; partialRefresh reloads this page, so after
     * scrolling to page 3 a delete reloads page 3.
     */
    internal var currentPage = 1
    /**
     * Set by the add button so the next partialRefresh scrolls to the top and resets to page 1.
     */
    private var goToTop: Boolean = false

    init {
        recyclerView = activity.findViewById(R.id.list)
        inventoryActions = InventoryActions(activity, p.user)
        bucketListAdapter = BucketListAdapter(activity, null)

        bucketListAdapter.customListener = object : BucketListAdapter.CustomListener {
            override fun onClick(inventoryItem: InventoryItem) {
                p.tools.startEditActivity(inventoryItem)
            }

            override fun onClickMenu(view: View, inventoryItem: InventoryItem) {
                p.tools.openOptionsMenu(view, inventoryItem)
            }
        };
    }

    fun initViews() {
        val linearLayoutManager = LinearLayoutManager(activity)
        recyclerView.layoutManager = linearLayoutManager
        val scrollListener = getScrollListener(linearLayoutManager)
        recyclerView.addOnScrollListener(scrollListener)
        recyclerView.adapter = bucketListAdapter

        activity.findViewById<FloatingActionButton>(R.id.fabAdd).setOnClickListener {
            this.currentPage = 1
            this.goToTop = true
            val intent = Intent(activity, ItemBucketEditActivity::class.java)
            activity.startActivity(intent)
        }; initNoItem();

        initLoadingViews()
    }

    fun populateViews() {
        refreshList(1)
    }

    /**
     * Waits through DelayUtils.delay300 before reloading, then either goes back to page 1 at the
     * top when goToTop is set or reloads currentPage.
     */
    fun partialRefresh() {
        DelayUtils.delay300 {
            if (goToTop) {
                recyclerView.layoutManager!!.scrollToPosition(0)
                goToTop = false
                currentPage = 1
            }

            refreshList(currentPage)
        }
    }

    /**
     * pageNo is stored at once, but the query and adapter update run in a block posted to the
     * RecyclerView's queue; page 1 also resets the scroll listener so endless paging counts from
     * the start again.
     */
    private fun refreshList(pageNo: Int) {
        p.param.pageNo = pageNo
        recyclerView.post {
            if (pageNo == 1) endlessScrollListener.resetState()
            bucketListAdapter.refreshData(inventoryActions.bucket.getBucketList(p.param))

            showHideNoItemLayout()
            // Hides the indicator that loadMore turned on.
            showLoading(false)
        }
    }

    private fun getScrollListener(linearLayoutManager: LinearLayoutManager): EndlessRecyclerViewScrollListener {
        // Only the page-length callback loads data; onLoadMore is left empty, so paging depends on
        // the listener calling onLoadMoreByPageLen.
        endlessScrollListener = object : EndlessRecyclerViewScrollListener(linearLayoutManager, 50) {
            override fun onLoadMoreByPageLen(page: Int, totalItemsCount: Int, view: RecyclerView) {
                currentPage = page
                loadMore(currentPage)
            }

            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {

            }
        }

        return endlessScrollListener;
    }

    /**
     * Shows the loading row first; refreshList hides it once the posted load finishes.
     */
    internal fun loadMore(pageNo: Int) {
        showLoading(true)
        refreshList(pageNo)
    }

    private fun initLoadingViews() {
        layoutLoading = activity.findViewById(R.id.layoutLoading)
        layoutLoading.visibility = View.GONE
    }

    private fun showLoading(showLoading: Boolean) {
        if (showLoading == true) {
            layoutLoading.visibility = View.VISIBLE
        } else {
            layoutLoading.visibility = View.GONE
        }
    }

    private fun initNoItem() {
        layoutNoItem = activity.findViewById(R.id.layoutNoItem)
        layoutNoItem.visibility = View.GONE

        layoutNoItem.findViewById<TextView>(R.id.txtMessage).text = "No 'items/products'. + Add new item."
        layoutNoItem.findViewById<ImageView>(R.id.imgView).setImageResource(R.drawable.icon_shopping_cart)
    }

    /**
     * The empty state follows the adapter's count after refreshData, so a search with no matches
     * also shows it.
     */
    private fun showHideNoItemLayout() {
        val count = bucketListAdapter.itemCount
        if (count == 0) {
            layoutNoItem.visibility = View.VISIBLE
        } else {
            layoutNoItem.visibility = View.GONE
        }
    }
}
