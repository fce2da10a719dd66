/*
 * Runs the multi-selection bar and keeps three things in step: the props' selectedIds set, the
 * adapter's selection marks and the bar's title and visibility. refresh toggles one id, and when
 * the set becomes empty it falls through to cancelSelectionAll, which clears the set, notifies the
 * fragment's listener and hides the bar. The views are looked up at construction, so the parent
 * view must already exist.
 */
package com.evvitec.invoice.business.ui.render.docs.statement.list.stmt_list_frag

import android.view.View
import android.widget.ImageButton
import android.widget.TextView

import com.evvitec.invoice.business.R

class MultiselectView(parent: StatementListSupportAction) : HelperChild(parent) {
  private val layoutMultiSelection: View = p.fr.parentView.findViewById(R.id.layoutMultiSelection)
  private val btnCancel: ImageButton = layoutMultiSelection.findViewById(R.id.btnCancel)
  private val btnDelete: ImageButton = layoutMultiSelection.findViewById(R.id.btnDelete)
  private val txtTitle: TextView = layoutMultiSelection.findViewById(R.id.txtTitle)

  fun initMultiSelectViews() {
    btnCancel.setOnClickListener { cancelSelectionAll() }
    btnDelete.setOnClickListener {
      p.tools.openDeleteMultipleDialog(activity, p.props().selectedIds, p.params().statementType)
    }
  }

  fun populateMultiSelectViews() {
    txtTitle.text = "${p.props().selectedIds.size} Items"
    // With 0 ids the bar is hidden. With 3 ids it shows "3 Items".
    layoutMultiSelection.visibility = if (p.props().selectedIds.size > 0) View.VISIBLE else View.GONE
  }

  fun refresh(stmtId : String) {
    if (p.props().selectedIds.contains(stmtId)) {
      p.props().selectedIds.remove(stmtId)
    } else {
      p.props().selectedIds.add(stmtId)
    }
    // listView comes from the parent, which creates it before this helper.
    p.listView.listAdapter.refreshMultiSelect(p.props().selectedIds)
    populateMultiSelectViews()

    if (p.props().selectedIds.isEmpty()) {
      cancelSelectionAll()
    }
  }

  fun cancelSelectionAll() {
    p.props().selectedIds.clear()

    p.listView.listAdapter.refreshMultiSelect(p.props().selectedIds)

    // The !! throws if the fragment has no multipleSelectionListener set.
    p.fr.multipleSelectionListener!!.onCancelledMultiSelection()

    populateMultiSelectViews()
  }
}
