/*
 * Base bottom-sheet fragment that opens fully expanded and can delay its setup. initializeLayoutId
 * stores the layout id and a delay, onCreateView inflates the layout, and onActivityCreated posts
 * initObjects, initViews and populateViews to run after that delay. onCreateDialog applies the
 * outSideTouchClose flag and expands the sheet when the dialog is shown.
 */
package com.evvitec.invoice.business.abstracts.fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.evvitec.invoice.business.R;
import com.evvitec.invoice.business.interfaces.abstracts.fragments.BasicFragmentInterface;

public abstract class BottomSheetMaxFragmentAbstract extends BottomSheetDialogFragment implements BasicFragmentInterface {
    private View parentView;
    private Context solidContext;
    private int fragmentLayoutId;
    /**
     * Delay in milliseconds before the setup hooks run. It is set only through initializeLayoutId.
     */
    private int DELAY_LOAD_TIME = 0;

    private boolean outSideTouchClose = true;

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
        // Even with a delay of 0 the hooks are posted rather than called directly. They run after
        // onActivityCreated and the rest of the current lifecycle step have returned, on the
        // looper of the calling thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                initObjects();
                initViews();
                populateViews();
            }
        }, DELAY_LOAD_TIME);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        solidContext = context;
    }

    @Override
    public void initializeLayoutId(int layoutId, int milli) {
        fragmentLayoutId = layoutId;
        DELAY_LOAD_TIME = milli;
    }

    @Override
    public void initializeLayoutId(int layoutId) {
        // The one-argument form passes 0, so it also resets any delay set earlier.
        initializeLayoutId(layoutId, 0);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                BottomSheetDialog d = (BottomSheetDialog) dialogInterface;
                // design_bottom_sheet is the container the Material BottomSheetDialog wraps
                // content in. Setting STATE_EXPANDED on its behavior opens the sheet to its full
                // height instead of the default peek height.
                FrameLayout bottomSheet = d.findViewById(R.id.design_bottom_sheet);
                BottomSheetBehavior bbs = BottomSheetBehavior.from(bottomSheet);
                bbs.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        });
        // The flag is read when the dialog is built, so setOutSideTouchClose must be called before
        // onCreateDialog runs for it to take effect.
        dialog.setCancelable(outSideTouchClose);
        dialog.setCanceledOnTouchOutside(outSideTouchClose);
        return dialog;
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
}
