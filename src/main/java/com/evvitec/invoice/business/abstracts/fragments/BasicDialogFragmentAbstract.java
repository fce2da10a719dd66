/*
 * Base dialog fragment. A subclass stores a layout id through initializeLayoutId, onCreateView
 * inflates it, and onActivityCreated runs the initObjects, initViews and populateViews hooks
 * before sizing the dialog window. The window either takes full width and 90 percent of the screen
 * height, or widthPercent of the screen width with wrapped height, and can get a rounded
 * background. showFullHeight, widthPercent, curved and outSideTouchClose are read once in
 * onActivityCreated, so they must be set before it runs.
 */
package com.evvitec.invoice.business.abstracts.fragments;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.evvitec.invoice.business.R;
import com.evvitec.invoice.business.interfaces.abstracts.fragments.BasicFragmentInterface;
import com.evvitec.invoice.business.utilities.CrashReportUtils;

public abstract class BasicDialogFragmentAbstract extends DialogFragment implements BasicFragmentInterface {
    private View parentView;
    private Context solidContext;
    /**
     * Must be set before onCreateView, which inflates whatever id is stored here.
     */
    private int fragmentLayoutId;
    private boolean showFullHeight;
    private boolean outSideTouchClose = true;
    private boolean curved = true;
    /**
     * Percentage of the display width used when showFullHeight is false. The default of 98 leaves
     * a small margin at each side.
     */
    private int widthPercent = 98;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        parentView = inflater.inflate(fragmentLayoutId, container, false);
        return parentView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initObjects();
        initViews();
        populateViews();
        try {
            // The whole sizing block sits inside the try. If the activity or dialog is null, the
            // stack trace is printed and the cancel flags further down are not applied either.
            if (getActivity().getWindowManager() != null) {
                if (getDialog().getWindow() != null) {
                    DisplayMetrics metrics = new DisplayMetrics();
                    getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
                    if (showFullHeight) {
                        getDialog().getWindow().setGravity(Gravity.CENTER_VERTICAL);
                        // The integer division happens first: on a 1920 px tall display, 1920 /
                        // 100 = 19, and 19 * 90 gives 1710 px, not 1728.
                        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (metrics.heightPixels / 100) * 90);
                    } else {
                        getDialog().getWindow().setGravity(Gravity.CENTER_VERTICAL);
                        // The width is truncated the same way: a 1080 px wide display gives 10 *
                        // 98 = 980 px.
                        getDialog().getWindow().setLayout((metrics.widthPixels / 100) * widthPercent, ViewGroup.LayoutParams.WRAP_CONTENT);
                    }
                    if (curved){
                        getDialog().getWindow().setBackgroundDrawableResource(R.drawable.dialog_bg);
                    }
                }
            }
            setForceOutSideTouchClose(outSideTouchClose);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void initializeLayoutId(int layoutId) {
        fragmentLayoutId = layoutId;
    }

    @Override
    public void initializeLayoutId(int layoutId, int milli) {
        fragmentLayoutId = layoutId;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        solidContext = context;
    }

    /**
     * One flag drives both settings, so back-press dismissal and tap-outside dismissal are
     * switched together. A failure, such as having no dialog yet, is printed and passed to
     * CrashReportUtils instead of being thrown.
     */
    public void setForceOutSideTouchClose(Boolean flag) {
        try {
            getDialog().setCancelable(flag);
            getDialog().setCanceledOnTouchOutside(flag);
        } catch (Exception ex) {
            ex.printStackTrace();
            CrashReportUtils.Companion.reportCrashLogs(ex);
        }
    }

    public View getParentView() {
        return parentView;
    }

    public void setParentView(View parentView) {
        this.parentView = parentView;
    }

    public Context getSolidContext() {
        return solidContext;
    }

    public void setSolidContext(Context solidContext) {
        this.solidContext = solidContext;
    }

    public boolean isOutSideTouchClose() {
        return outSideTouchClose;
    }

    public void setOutSideTouchClose(boolean outSideTouchClose) {
        this.outSideTouchClose = outSideTouchClose;
    }

    public boolean isShowFullHeight() {
        return showFullHeight;
    }

    public void setShowFullHeight(boolean showFullHeight) {
        this.showFullHeight = showFullHeight;
    }

    public boolean isCurved() {
        return curved;
    }

    public void setCurved(boolean curved) {
        this.curved = curved;
    }

    public int getWidthPercent() {
        return widthPercent;
    }

    public void setWidthPercent(int widthPercent) {
        this.widthPercent = widthPercent;
    }
}
