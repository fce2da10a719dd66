/*
 * Shows the statement's items in a RecyclerView that can be reordered by dragging through
 * ItemTouchHelper. The adapter reports drag starts and list changes back to this class. Any list
 * change sets props.positionChanged, which the footer's OK button checks before saving. In insert
 * mode, the adapter's onInsert callback passes the chosen position to the controller and switches
 * to DRAG_DROP. It then repopulates all three helpers, so the header title and the list both
 * change.
 */
package com.evvitec.invoice.business.ui.render.docs.statement.editor.workspace.item_rearrange

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evvitec.invoice.business.R
import com.evvitec.invoice.business.adapters.ItemRearrangeListAdapter
import com.evvitec.invoice.business.db.entity.InvoiceItem
import com.evvitec.invoice.business.enums.statement.workspace.RearrangeActionType
import com.evvitec.invoice.business.helper.drag_drop.OnListChangedListener
import com.evvitec.invoice.business.helper.drag_drop.OnStartDragListener
import com.evvitec.invoice.business.helper.drag_drop.SimpleItemTouchHelperCallback

class ListView(parent: ItemReArrangeSupportActions) : HelperChild(parent), OnStartDragListener, OnListChangedListener<InvoiceItem> {
    /**
     * Assigned only in initViews, so onStartDrag before initViews throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mItemTouchHelper: ItemTouchHelper
    private var recyclerView: RecyclerView = p.fr.parentView.findViewById<RecyclerView>(R.id.list)
    private var listAdapter: ItemRearrangeListAdapter = ItemRearrangeListAdapter(
        p.fr.solidContext, p.user, p.props.stmt, null, this, this
    )
    /**
     * Scrolling to selectedPosition happens only on the first populate. Later repopulates, such as
     * after an insert, keep the user's current scroll position.
     */
    var onLoad = true
    fun initViews() {
        val mLayoutManager = LinearLayoutManager(p.fr.solidContext)
        recyclerView.layoutManager = mLayoutManager
        val callback: ItemTouchHelper.Callback = SimpleItemTouchHelperCallback(listAdapter)
        mItemTouchHelper = ItemTouchHelper(callback)
        mItemTouchHelper.attachToRecyclerView(recyclerView)
        recyclerView.adapter = listAdapter
    }

    fun populateViews() {
        // post defers the adapter update to the view's UI-thread queue, so it runs after the
        // current layout pass.
        recyclerView.post {
            listAdapter.currentLayout = p.props.actionType
            listAdapter.selectedItemId = p.props.invItemId
            listAdapter.refreshData(p.props.items)
            if (onLoad) recyclerView.scrollToPosition(p.props.selectedPosition)
            onLoad = false
        }
    }

    override fun onStartDrag(viewHolder: RecyclerView.ViewHolder) {
        mItemTouchHelper.startDrag(viewHolder)
    }

    /**
     * This init block comes after every property declaration, so listAdapter is already built when
     * its listener is set.
     */
    init {
        listAdapter.myListener = object : ItemRearrangeListAdapter.MyListener {
            override fun onInsert(targetPosition: Int) {
                p.controller.insertItem(targetPosition, p.props)
                // Switching to DRAG_DROP before repopulating means the list redraws in drag layout
                // and the header shows the drag title. A second insert is therefore not offered.
                p.props.actionType = RearrangeActionType.DRAG_DROP
                p.views.populateViews()
            }
        }
    }

    override fun onListChanged(list: MutableList<InvoiceItem>) {
        // The flag is only ever set to true here and is never reset, so one move followed by a
        // move back still counts as changed.
        p.props.positionChanged = true
    }

}
