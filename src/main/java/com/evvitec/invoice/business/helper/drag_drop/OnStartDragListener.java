package com.evvitec.invoice.business.helper.drag_drop;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Starting a drag here is separate from the long-press drag that the callback already enables.
 */
public interface OnStartDragListener {
	/**
	 * Called when a view is requesting a start of a drag.
     *
	 * @param viewHolder The holder of the view to drag.
	 *                  Updating positions is done in the onItemMove() method.
	 */
	void onStartDrag(RecyclerView.ViewHolder viewHolder);
}
