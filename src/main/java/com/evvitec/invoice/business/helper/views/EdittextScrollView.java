package com.evvitec.invoice.business.helper.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * A multi-line EditText placed inside a ScrollView: while a finger is on it and its text can
 * scroll, the parent is kept from taking the gesture, so the text scrolls instead of the page.
 */
public class EdittextScrollView extends AppCompatEditText {

    public EdittextScrollView(Context context) {
        super(context);
    }

    public EdittextScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EdittextScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getParent() != null && (canScrollVertically(1) || canScrollVertically(-1))) {
            int action = event.getActionMasked();
            boolean released = action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL;
            getParent().requestDisallowInterceptTouchEvent(!released);
        }
        return super.onTouchEvent(event);
    }
}
