/*
 * Shows the footer category boxes in a vertical RecyclerView and forwards taps and long taps, with
 * the box's `catBoxType`, to `p.tools`. The adapter starts with null data and is filled from
 * `p.workData.footerCats` on `populateViews`. `initViews` must run first to attach the layout
 * manager and adapter.
 */
package com.evvitec.invoice.business.ui.render.docs.statement.editor.workspace.editor

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.adapters.docs.statement.workspace.CatsListAdapter
import com.evvitec.invoice.business.models.docs.statement.editor.workspace.CatBox

class CatFooterView(parent: EditorSupportAction) : HelperChild(parent) {

    private var recyclerView: RecyclerView
    private var catsListAdapter: CatsListAdapter

    init {
        // Found in `p.fr.parentView` during construction, so that view must already be inflated.
        recyclerView = p.fr.parentView.findViewById<View>(R.id.footerCatList) as RecyclerView
        // Starts with no data until `populateViews` supplies the footer list.
        catsListAdapter = CatsListAdapter(activity, null)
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
        // Deferred with `post`, so the refresh runs later on the UI thread and reads `footerCats`
        // as it is then, not as it was at call time.
        recyclerView.post {
            catsListAdapter.refreshData(p.workData.footerCats)
        }
    }
}
