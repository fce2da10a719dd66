/*
 * Drives the terms list screen: a RecyclerView backed by TermsListAdapter, an add button, a limit
 * message and an empty-state layout. A tap on an item depends on where the list was opened from.
 * From STATEMENT it toggles the adapter's selection; otherwise it switches the active term through
 * p.dataHolderActions.term. Edit and delete are handed to p.tools. initListView must run before
 * populateListView, because the empty-state layout is assigned only there.
 */
package com.evvitec.invoice.business.ui.render.prefs.terms.terms_list

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.adapters.TermsListAdapter
import com.evvitec.invoice.business.db.entity.SubPref
import com.evvitec.invoice.business.enums.pref.TermsRequestFrom
import com.evvitec.invoice.business.lib.utils.DelayUtils
import com.evvitec.invoice.business.utilities.lib.StringUtil

class ListView(parent: TermsListSupportActions) : HelperChild(parent) {
    /**
     * Assigned only in initNoItemViews; calling showHideNoItemLayout before initListView throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var layoutNoItem: View
    private val recyclerView: RecyclerView
    private val btnAdd: View
    private val txtSupport: TextView

    val listAdapter: TermsListAdapter

    init {
        recyclerView = activity.findViewById<RecyclerView>(R.id.list)
        btnAdd = activity.findViewById(R.id.btnAdd)
        txtSupport = activity.findViewById(R.id.txtSupport)

        val requestFrom = p.props.requestFrom
        listAdapter = TermsListAdapter(activity, requestFrom, null)
        listAdapter.myListener = object : TermsListAdapter.MyListener {
            override fun onSelectItem(item: SubPref, requestFrom: TermsRequestFrom) {
                if (requestFrom == TermsRequestFrom.STATEMENT) {
                    // Tapping the item that is already selected clears the selection; any other
                    // tap selects the new item. Ids are compared ignoring case.
                    if (StringUtil.equalsIgnoreCase(listAdapter.selectedItem?._id, item._id))
                        listAdapter.selectedItem = null
                    else
                        listAdapter.selectedItem = item
                } else {
                    // An inactive term (active == 0) becomes the active one. Tapping a term that
                    // is already active deactivates all terms, so none is left active.
                    if (item.active == 0)
                        p.dataHolderActions.term.setActive(item)
                    else
                        p.dataHolderActions.term.setInactiveAll()
                }
                // The list is redrawn after a short delay, so it reflects the changed selection or
                // active state.
                DelayUtils.delayWith(100L) { populateListView() }
            }

            override fun onEdit(item: SubPref) {
                p.tools.openEditorDialog(item)
            }

            override fun onDelete(item: SubPref) {
                p.tools.openDeleteDialog(item)
            }
        }
    }

    fun initListView() {
        val manager = LinearLayoutManager(activity)
        recyclerView.setLayoutManager(manager)
        recyclerView.setAdapter(listAdapter)

        btnAdd.setOnClickListener { p.tools.openNewEditorDialog() }

        // This text is shown only once the limit is reached; populateListView controls its
        // visibility.
        txtSupport.text = "Up to 5 terms & conditions templates allowed."

        initNoItemViews()
    }

    fun populateListView() {
        // The refresh is posted to the RecyclerView's queue, so it runs after any pending view
        // work and on the UI thread.
        recyclerView.post {
            listAdapter.refreshData(p.dataHolderActions.term.getTermList())
            when {
                // When the data holder reports the maximum count, the add button is hidden and the
                // limit message is shown in its place; otherwise the reverse.
                p.dataHolderActions.term.isReachedMaxCount() -> {
                    btnAdd.visibility = View.GONE
                    txtSupport.visibility = View.VISIBLE
                }

                else -> {
                    btnAdd.visibility = View.VISIBLE
                    txtSupport.visibility = View.GONE
                }
            }

            showHideNoItemLayout()
        }
    }

    private fun initNoItemViews() {
        layoutNoItem = activity.findViewById(R.id.layoutNoItem)
        layoutNoItem.visibility = View.GONE
        val txtMessage = layoutNoItem.findViewById<TextView>(R.id.txtMessage)
        txtMessage.text = "No terms & conditions."
    }

    private fun showHideNoItemLayout() {
        // This reads the adapter count after refreshData, so the empty-state layout matches the
        // data just loaded.
        val itemCount = listAdapter.itemCount
        if (itemCount == 0)
            layoutNoItem.visibility = View.VISIBLE
        else
            layoutNoItem.visibility = View.GONE
    }
}
