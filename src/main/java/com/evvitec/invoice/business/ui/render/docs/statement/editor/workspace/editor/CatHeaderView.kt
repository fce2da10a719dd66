/*
 * Shows the header category boxes in a vertical RecyclerView and forwards taps and long taps, with
 * the box's `catBoxType`, to `p.tools`. The adapter starts with two placeholder boxes, which are
 * replaced by `p.workData.headerCats` once `populateViews` runs. `initViews` must be called first
 * so the list has its layout manager and adapter.
 */
package com.evvitec.invoice.business.ui.render.docs.statement.editor.workspace.editor

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.adapters.docs.statement.workspace.CatsListAdapter
import com.evvitec.invoice.business.models.docs.statement.editor.workspace.CatBox

class CatHeaderView(parent: EditorSupportAction) : HelperChild(parent) {

    private val recyclerView: RecyclerView
    private val catsListAdapter: CatsListAdapter

    init {
        // Found in `p.fr.parentView` during construction, so that view must already be inflated.
        this.recyclerView = p.fr.parentView.findViewById<View>(R.id.headerCatList) as RecyclerView
        // Two default `CatBox` items are shown until the real header list arrives.
        catsListAdapter = CatsListAdapter(activity, dummyCatList)
        catsListAdapter.setCustomListener(object : CatsListAdapter.CustomListener {
            override fun onClick(v: View, catBox: CatBox) {
                p.tools.goTargetActivity(v, catBox.catBoxType)
            }

            override fun onLongClick(v: View, catBox: CatBox) {
                p.tools.longPressActions(v, catBox.catBoxType)
            }
        })
    }

    fun initViews() {
        recyclerView.layoutManager = LinearLayoutManager(activity)
        recyclerView.adapter = catsListAdapter
    }
    fun populateViews() {
        // Deferred with `post`, so the refresh runs later on the UI thread and reads `headerCats`
        // as it is at that moment.
        recyclerView.post {
            catsListAdapter.refreshData(p.workData.headerCats)
        }
    }



    // GETTERS
    private val dummyCatList: List<CatBox>
        get() {
            val list: MutableList<CatBox> = ArrayList()
            list.add(CatBox())
            list.add(CatBox())
            return list
        }
}
