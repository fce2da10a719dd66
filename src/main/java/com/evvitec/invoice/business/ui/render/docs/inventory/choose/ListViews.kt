/*
 * Shows the item buckets in a paged RecyclerView with an endless-scroll listener. It also shows a
 * loading row and an empty-state layout, and has a button that opens the bucket editor. initViews
 * must run before populateViews, because refreshList uses the lateinit scroll listener and layouts
 * that initViews assigns. Each load writes the page number into the shared param, fetches through
 * InventoryActions and replaces the adapter data. Choosing an item is handed to Tools.
 */
package com.evvitec.invoice.business.ui.render.docs.inventory.choose

import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.actions.docs.inventory.InventoryActions
import com.evvitec.invoice.business.adapters.docs.inventory.ChooseBucketListAdapter
import com.evvitec.invoice.business.helper.EndlessRecyclerViewScrollListener
import com.evvitec.invoice.business.models.docs.inventory.InventoryItem
import com.evvitec.invoice.business.ui.activities.docs.inventory.ItemBucketEditActivity
import com.evvitec.invoice.business.utilities.PageStarter

class ListViews(parent: ChooseItemListSupportAction) : HelperChild(parent) {

    private lateinit var endlessScrollListener: EndlessRecyclerViewScrollListener
    private lateinit var layoutNoItem: View
    private lateinit var layoutLoading: LinearLayout
    private val recyclerView: RecyclerView = getActivity().findViewById<RecyclerView>(R.id.list)
    private val fabAddButton =
        getActivity().findViewById<FloatingActionButton>(R.id.fabAdd)

    //models and actions...
    private val inventoryActions = InventoryActions(getActivity(), getP().user)
    private val listAdapter: ChooseBucketListAdapter = ChooseBucketListAdapter(getActivity(), null)
    /**
     * Set when the editor is opened, so that the next partialRefresh scrolls back to the top once.
     */
    private var goToTop = false
    /**
     * Last page asked for by the scroll listener, and reloaded by partialRefresh.
     */
    var currentPage = 1

    init {
        //init adapter...
        listAdapter.customListener = object : ChooseBucketListAdapter.CustomListener {
            // A click on a row returns that item through Tools, which finishes the activity.
            override fun onChoose(inventoryItem: InventoryItem) {
                getP().tools.pickItemBucket(inventoryItem)
            }
        }
    }

    fun initViews() {
        val manager = LinearLayoutManager(getActivity())
        recyclerView.setLayoutManager(manager)
        // Assigns endlessScrollListener as a side effect, so it must run before any refreshList.
        val scrollListener = getScrollListener(manager)
        recyclerView.addOnScrollListener(scrollListener)
        recyclerView.setAdapter(listAdapter)

        //add fab...
        fabAddButton.setOnClickListener {
            // Page 1 plus goToTop means the list comes back to the top after the editor closes.
            currentPage = 1
            goToTop = true
            PageStarter.startActivity(getActivity(), ItemBucketEditActivity::class.java)
        }

        //no item + loading...
        initNoItem()
        initLoadingViews()
    }

    fun populateViews() {
        refreshList(1)
    }

    /**
     * Waits 300 ms on a Handler tied to the current thread's Looper, then reloads currentPage. For
     * example, after scrolling loads page 3, currentPage is 3 and page 3 is fetched again.
     */
    fun partialRefresh() {
        Handler().postDelayed(Runnable {
            if (goToTop) {
                val layoutManager: RecyclerView.LayoutManager =
                    recyclerView.layoutManager!!
                layoutManager.scrollToPosition(0)
                goToTop = false
            }
            refreshList(currentPage)
        }, 300)
    }

    private fun refreshList(pageNo: Int) {
        getP().param.pageNo = pageNo
        // Posting to the RecyclerView delays the load until after the current layout pass.
        recyclerView.post {
            // A first-page load clears the listener's page count, so scrolling starts again from
            // page 2.
            if (pageNo == 1) {
                endlessScrollListener.resetState()
            }
            // refreshData gets the result of one page query each time; the fetch runs on the UI
            // thread.
            listAdapter.refreshData(inventoryActions.bucket.getBucketList(getP().param))
            showHideNoItemLayout()
            showLoading(false)
        }
    }

    private fun getScrollListener(linearLayoutManager: LinearLayoutManager): EndlessRecyclerViewScrollListener {
        endlessScrollListener = object :
            EndlessRecyclerViewScrollListener(linearLayoutManager, 50) {
            // Only this page-length callback is used; the plain onLoadMore below does nothing.
            override fun onLoadMoreByPageLen(page: Int, totalItemsCount: Int, view: RecyclerView) {
                currentPage = page
                loadMore(page)
            }

            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {}
        }
        return endlessScrollListener
    }

    //recycler view related stuff...
    fun loadMore(pageNo: Int) {
        showLoading(true)
        refreshList(pageNo)
    }

    private fun initLoadingViews() {
        layoutLoading = getActivity().findViewById<LinearLayout>(R.id.layoutLoading)
        layoutLoading.visibility = View.GONE
    }

    private fun showLoading(showLoading: Boolean) {
        if (showLoading) layoutLoading.visibility = View.VISIBLE else layoutLoading.visibility =
            View.GONE
    }

    private fun initNoItem() {
        layoutNoItem = getActivity().findViewById<View>(R.id.layoutNoItem)
        layoutNoItem.visibility = View.GONE
        (layoutNoItem.findViewById<View>(R.id.txtMessage) as TextView).setText("No items found")
        (layoutNoItem.findViewById<View>(R.id.imgView) as ImageView)
            .setImageResource(R.drawable.icon_shopping_cart)
    }

    /**
     * The empty-state layout is shown only when the adapter holds zero rows after a load.
     */
    private fun showHideNoItemLayout() {
        val itemCount = listAdapter.getItemCount()
        if (itemCount == 0) {
            layoutNoItem.visibility = View.VISIBLE
        } else {
            layoutNoItem.visibility = View.GONE
        }
    }
}
