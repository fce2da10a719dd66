/*
 * Grid layout manager that derives its span count from a column width: the space across the grid
 * minus padding, divided by that width, with a minimum of one. A flag defers the recomputation to
 * the next layout pass after the width changes.
 */
package com.evvitec.invoice.business.lib;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class AutoFitGridLayoutManager extends GridLayoutManager {

    private int columnWidth;
    private boolean columnWidthChanged = true;

    public AutoFitGridLayoutManager(Context context, int columnWidth) {
        super(context, 1);
        setColumnWidth(columnWidth);
    }
    public void setColumnWidth(int newColumnWidth) {
        // Non-positive or unchanged widths are ignored, so the span count is recomputed only when
        // it can differ.
        if (newColumnWidth > 0 && newColumnWidth != columnWidth) {
            columnWidth = newColumnWidth;
            columnWidthChanged = true;
        }
    }


    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (columnWidthChanged && columnWidth > 0) {
            int totalSpace;
            if (getOrientation() == VERTICAL) {
                totalSpace = getWidth() - getPaddingRight() - getPaddingLeft() ;
            } else {
                totalSpace = getHeight() - getPaddingTop() - getPaddingBottom();
            }
            // For example, 1048 px of space and 300 px columns give 3 spans; space narrower than
            // one column still gives 1.
            int spanCount = Math.max(1, totalSpace / columnWidth);
            setSpanCount(spanCount);
            columnWidthChanged = false;
        }
        super.onLayoutChildren(recycler, state);
    }

}
