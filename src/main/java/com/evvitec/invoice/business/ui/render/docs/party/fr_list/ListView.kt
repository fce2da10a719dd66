/*
 * Drives the paged party list: the init block builds the adapter, initViews wires the views and
 * scrolling, and refreshList loads a page. refreshList writes the page number into the shared
 * param, then fetches and fills the adapter on the RecyclerView's queue. initViews must run before
 * populateViews or partialRefresh, because the scroll listener and both layouts are lateinit and
 * set only there. currentPage and goToTop keep state between leaving the list to add a party and
 * coming back to partialRefresh.
 */
package com.evvitec.invoice.business.ui.render.docs.party.fr_list

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.adapters.docs.party.PartyListAdapter
import com.evvitec.invoice.business.enums.statement.PartyType
import com.evvitec.invoice.business.helper.EndlessRecyclerViewScrollListener
import com.evvitec.invoice.business.lib.utils.DelayUtils
import com.evvitec.invoice.business.models.docs.client.Party
import com.evvitec.invoice.business.utilities.PageStarter

class ListView(parent: PartyListFragSupportAction) : HelperChild(parent) {

    private lateinit var layoutLoading: LinearLayout
    private lateinit var layoutNoItem: View
    private var bucketListAdapter: PartyListAdapter
    private lateinit var endlessScrollListener: EndlessRecyclerViewScrollListener
    /**
     * Looked up at construction, so the fragment's parentView must already exist when ListView is
     * built.
     */
    private var recyclerView: RecyclerView = p.fr.parentView.findViewById(R.id.list)
    /**
     * Last page asked for by scrolling; the add button resets it to 1 so partialRefresh reloads
     * from the first page.
     */
    var currentPage: Int = 0
    /**
     * Set by the add button and cleared by partialRefresh, so the scroll to the top happens once.
     */
    private var goToTop = false


    init {
        val partyType = p.partyType
        bucketListAdapter = PartyListAdapter(activity, partyType, null)
        currentPage = 1
        // p.tools is read only when a delete fires, after the parent has finished building Tools.
        bucketListAdapter.customListener = object : PartyListAdapter.CustomListener {
            override fun onClick(party: Party) {
                PageStarter.editPartyStd(activity, party.partyId)
            }

            override fun onDelete(party: Party) {
                p.tools.openDeleteDialog(party)
            }
        }
    }


    fun initViews() {
        val linearLayoutManager = LinearLayoutManager(activity)
        recyclerView.layoutManager = linearLayoutManager
        recyclerView.addOnScrollListener(getScrollListener(linearLayoutManager))
        recyclerView.adapter = bucketListAdapter

        // Resets paging before opening the new-party screen, so the list comes back at page 1,
        // scrolled to the top.
        p.fr.parentView.findViewById<FloatingActionButton>(R.id.fabAdd)
            .setOnClickListener({ _ ->
                currentPage = 1
                goToTop = true
                PageStarter.newPartyStd(activity, param.partyType)
            })
        initNoItem()
        initLoadingViews()
    }

    fun populateViews() {
        // Always starts at page 1; SearchBox also calls this on every text change.
        refreshList(1)
    }

    fun partialRefresh(){
        // Runs inside DelayUtils.delay300 rather than right away, then reloads the page last
        // reached.
        DelayUtils.delay300{
            if (goToTop) {
                val layoutManager = recyclerView.layoutManager!!
                layoutManager.scrollToPosition(0)
                goToTop = false
            }
            // For example, after scrolling to page 3, a delete reloads with param.pageNo set to 3.
            refreshList(currentPage)
        }
    }

    // Load list for the given page number
    private fun refreshList(pageNo: Int) {
        // Set before posting so the fetch reads it; the same param also carries SearchBox's
        // searchText.
        p.param.pageNo = pageNo
        recyclerView.post {
            // A page-1 load restarts the listener's page count, so a new search does not go on
            // from the old page.
            if (pageNo == 1) {
                endlessScrollListener.resetState()
            }
            val partyList = p.partyAction.fetch.fetchPartyList(p.param)
            bucketListAdapter.refreshData(partyList)
            showHideNoItemLayout()
            showLoading(false)
        }
    }


    // Scroll listener that loads further pages
    private fun getScrollListener(linearLayoutManager: LinearLayoutManager): EndlessRecyclerViewScrollListener {
        // Only onLoadMoreByPageLen loads data; onLoadMore is left empty.
        endlessScrollListener = object : EndlessRecyclerViewScrollListener(linearLayoutManager, 50) {
            override fun onLoadMoreByPageLen(page: Int, totalItemsCount: Int, view: RecyclerView) {
                // Recorded so a later partialRefresh reloads this page.
                currentPage = page
                loadMore(page)
            }

            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
            }
        }
        return endlessScrollListener

    }

    // Show loading and load the given page
    internal fun loadMore(pageNo: Int) {
        // The loading view is hidden again at the end of refreshList's posted block.
        showLoading(true)
        refreshList(pageNo)
    }

    // Setup Loading layout
    private fun initLoadingViews() {
        layoutLoading = p.fr.parentView.findViewById(R.id.layoutLoading)
        layoutLoading.visibility = View.GONE
    }

    // Show or hide Loading layout
    private fun showLoading(showLoading: Boolean) {
        if (showLoading) {
            layoutLoading.visibility = View.VISIBLE
        } else {
            layoutLoading.visibility = View.GONE
        }
    }

    // No Item text layout
    private fun initNoItem() {
        layoutNoItem = p.fr.parentView.findViewById(R.id.layoutNoItem)
        layoutNoItem.visibility = View.GONE
        // SUPPLIER gets the supplier text, and every other party type gets the client text.
        layoutNoItem.findViewById<TextView>(R.id.txtMessage).text = if ((param.partyType == PartyType.SUPPLIER)) "No suppliers. + Add new supplier" else "No clients. + Add new client"
        val imageView = layoutNoItem.findViewById<ImageView>(R.id.imgView)
        if (param.partyType == PartyType.SUPPLIER) {
            imageView.setImageResource(R.drawable.ic_action_supplier)
        } else {
            imageView.setImageResource(R.drawable.ic_action_client_white)
        }
    }

    private fun showHideNoItemLayout() {
        // Read after refreshData, so the empty view reflects the rows just loaded.
        val count = bucketListAdapter.itemCount
        if (count == 0) {
            layoutNoItem.visibility = View.VISIBLE
        } else {
            layoutNoItem.visibility = View.GONE
        }
    }
}
