/*
 * RecyclerView decoration that paints one divider drawable under each attached child after the
 * items are drawn, spanning the list's width inside its left and right padding.
 */
package com.evvitec.invoice.business.helper;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.evvitec.invoice.business.R;

public class MyDividerItemDecoration extends RecyclerView.ItemDecoration {

    int theme = 0;

    private Drawable mDivider;

    /**
     * Custom divider will be used
     */
    public MyDividerItemDecoration(Context context) {
        // Loaded once and reused for every row; its bounds are reset before each draw.
        mDivider = ContextCompat.getDrawable(context, R.drawable.line_divider_theme_light);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            // The divider starts just below the child's bottom margin and is as tall as the
            // drawable's intrinsic height: a child bottom of 200, a margin of 4 and a 2-pixel
            // drawable cover y 204 to 206. No item offsets are set, so no space is reserved for
            // it.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + mDivider.getIntrinsicHeight();

            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }
}
