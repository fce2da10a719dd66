/*
 * Runs the picker's party list: a RecyclerView with a list adapter, an endless scroll listener for
 * paging, an add button, an empty-state message and a loading row. Picking an item stores it
 * through tools and leaves the screen, while removing an item clears the selection. initListView
 * must run before populateListView, loadMore or hotReloadList, because it assigns the lateinit
 * views and the scroll listener. Each fetch writes its page number into the shared props.param,
 * and SearchBox writes its search text into the same object.
 */
package com.evvitec.invoice.business.ui.render.docs.party.choose

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.adapters.ChoosePartyListAdapter
import com.evvitec.invoice.business.helper.EndlessRecyclerViewScrollListener
import com.evvitec.invoice.business.models.docs.client.Party
import com.evvitec.invoice.business.utilities.PartyUtil
import com.evvitec.invoice.business.utilities.lib.StringUtil

class ListView(parent: ChoosePartySupportAction) : HelperChild(parent) {
    private lateinit var layoutNoItem: View
    private lateinit var layoutLoading: LinearLayout

    private lateinit var endlessRecyclerViewScrollListener: EndlessRecyclerViewScrollListener

    private val fabAddButton = activity.findViewById<FloatingActionButton>(R.id.fabAdd)
    private lateinit var recyclerView: RecyclerView
    private val chooseClientListAdapter: ChoosePartyListAdapter = ChoosePartyListAdapter(null)

    init {
        chooseClientListAdapter.customListener = object : ChoosePartyListAdapter.CustomListener {
            override fun onSelect(party: Party) {
                // store the selected party
                parent.tools.pickClientItem(party)

                // go back
                activity.onBackPressed()
            }

            // Clears the stored selection but stays on this screen, unlike onSelect.
            override fun onRemove() {
                parent.tools.clearClientSelection()
            }
        }
    }

    fun initListView() {
        val mLayoutManager = LinearLayoutManager(activity)
        recyclerView = activity.findViewById(R.id.list)
        recyclerView.layoutManager = mLayoutManager

        // Pagination for scrolling
        val scrollListener = getScrollListener(mLayoutManager)
        // getScrollListener also stores the listener in a field, and refreshList later resets that
        // stored listener.
        recyclerView.addOnScrollListener(scrollListener)
        recyclerView.adapter = chooseClientListAdapter

        fabAddButton.setOnClickListener {
            p.tools.startNewPartyFromStatement()
        }

        initNoItem()
        initLoadingViews()
    }

    /**
     * A full populate always starts again from page 1.
     */
    fun populateListView() {
        refreshList(1)
    }

    private fun refreshList(pageNo: Int) {
        // The page number is written into the shared param before the post, so the posted fetch
        // reads it.
        props.param.pageNo = pageNo

        // The fetch, the adapter update and the view toggles all run later inside this post, on
        // the UI thread.
        recyclerView.post {
            // Page 1 means a fresh listing, so the listener's paging state is reset and counting
            // starts again from the first page.
            if (pageNo == 1) {
                endlessRecyclerViewScrollListener.resetState()
            }
            chooseClientListAdapter.refreshData(p.partyAction.fetch.fetchPartyList(props.param))
            showHideNoItemLayout()
            showLoading(false)
        }
    }

    /**
     * Sends the selected party's id to the adapter and redraws every row without fetching again;
     * when nothing is selected the id is null.
     */
    fun hotReloadList() {
        val selectedParty = props.selectedParty
        val chosenId = selectedParty?.partyId
        chooseClientListAdapter.chosenId = chosenId
        chooseClientListAdapter.notifyDataSetChanged()
    }

    private fun getScrollListener(linearLayoutManager: LinearLayoutManager): EndlessRecyclerViewScrollListener {
        endlessRecyclerViewScrollListener = object : EndlessRecyclerViewScrollListener(linearLayoutManager, 50) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                // do nothing
            }

            // Only this callback loads pages, because onLoadMore is left empty.
            override fun onLoadMoreByPageLen(page: Int, totalItemsCount: Int, view: RecyclerView) {
                loadMore(page)
            }
        }

        return endlessRecyclerViewScrollListener
    }

    /**
     * The loading row shown here is hidden again at the end of refreshList's posted block.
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
        // The message is built from the display name. For example, the display name "Client" gives
        // "No Client. + Add new client."
        layoutNoItem.findViewById<TextView>(R.id.txtMessage).text = "No " + PartyUtil.getPartyDisplayName(props.partyType) + ". + Add new " + StringUtil.toLowerCase(PartyUtil.getPartyDisplayName(props.partyType)) + "."
        layoutNoItem.findViewById<ImageView>(R.id.imgView).setImageResource(R.drawable.ic_person_black)
    }

    private fun showHideNoItemLayout() {
        // The check runs after each refresh, so the empty state follows the adapter's current item
        // count.
        if (chooseClientListAdapter.itemCount == 0) {
            layoutNoItem.visibility = View.VISIBLE
        } else {
            layoutNoItem.visibility = View.GONE
        }
    }
}
