/*
 * Wires the item editor's delete button. The button is hidden for a new item, and a click hands
 * off to the parent's tools to delete or discard the item.
 */
package com.evvitec.invoice.business.ui.render.docs.statement.editor.children.item

import android.view.View
import android.widget.ImageButton

import com.evvitec.invoice.business.R

/**
 * manages the menu delete and discard button
 */
class MenuBar(parent: ChildInvItemSupport) : HelperChild(parent) {
	
	private val btnMenuDelete: ImageButton
	
	init {
		
		btnMenuDelete = activity.findViewById(R.id.btnMenuDelete)
		
	}
	
	fun populateMenuBar() {
		
	}
	
	fun initMenuBar() {
		
		// The button is hidden only for new items, but the click listener below is attached in
		// every case.
		if (props.isNew) {
			btnMenuDelete.visibility = View.GONE
		}
		
		btnMenuDelete.setOnClickListener { p.tools.deleteOrDiscardInvoiceItem() }
	}
	
	companion object {
		
		const val MENU_ITEM_SETTINGS = 1
	}
	
}
