package com.evvitec.invoice.business.helper.drag_drop;

/**
 * This interface is implemented by the RecyclerView adapter.
 */
 public interface ItemTouchHelperAdapter {
    /**
     * Called from onMove on each drag step, which then reports the move as done.
     */
    void onItemMove(int fromPosition, int toPosition);
    void onItemDismiss(int position);
}
