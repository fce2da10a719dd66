/*
 * Base bottom-sheet fragment that inflates the layout id stored by initializeLayoutId. Once the
 * activity is created, it runs initObjects, initViews and populateViews straight away, in that
 * order. Both initializeLayoutId overloads store only the layout id, which must be set before
 * onCreateView runs.
 */
package com.evvitec.invoice.business.abstracts.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.evvitec.invoice.business.interfaces.abstracts.fragments.BasicFragmentInterface;

public abstract class BottomSheetFragmentAbstract extends BottomSheetDialogFragment implements BasicFragmentInterface {
    private View parentView;
    private int fragmentLayoutId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // parentView holds the inflated root, and getParentView returns null until this line has
        // run.
        parentView = inflater.inflate(fragmentLayoutId, container, false);
        return parentView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initObjects();
        initViews();
        populateViews();
    }

    @Override
    public void initializeLayoutId(int layoutId) {
        fragmentLayoutId = layoutId;
    }

    @Override
    public void initializeLayoutId(int layoutId, int milli) {
        fragmentLayoutId = layoutId;
    }

    public View getParentView() {
        return parentView;
    }

    public void setParentView(View parentView) {
        this.parentView = parentView;
    }
}
