package com.evvitec.invoice.business.helper.drag_drop;

/**
 * This interface is implemented by the RecyclerView view holder.
 */
public interface ItemTouchHelperViewHolder {
    /**
     * onItemSelected runs when a drag starts, and onItemClear runs after the view is reset.
     */
    void onItemSelected();
	void onItemClear();
}
