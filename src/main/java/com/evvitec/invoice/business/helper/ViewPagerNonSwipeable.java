/*
 * Keeps a ViewPager from reacting to touch gestures by declining both to intercept touches and to
 * handle them. Its pages can still be changed from code.
 */
package com.evvitec.invoice.business.helper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager that ignores swipes; pages change only through setCurrentItem, e.g. from its tabs.
 */
public class ViewPagerNonSwipeable extends ViewPager {

    public ViewPagerNonSwipeable(Context context) {
        super(context);
    }

    public ViewPagerNonSwipeable(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returning false leaves the touches to the child views, so the content of each page stays
     * touchable.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return false;
    }

    /**
     * Returning false means the pager consumes no touch events, so it never starts a drag.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }
}
