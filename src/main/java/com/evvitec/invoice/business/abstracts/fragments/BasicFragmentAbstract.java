/*
 * Base fragment that inflates a stored layout id in onCreateView and runs initObjects, initViews
 * and populateViews once its activity is created, then marks itself loaded. Subclasses must call
 * initializeLayoutId before onCreateView, and both overloads only record the layout id.
 */
package com.evvitec.invoice.business.abstracts.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.evvitec.invoice.business.interfaces.abstracts.fragments.BasicFragmentInterface;

public abstract class BasicFragmentAbstract extends Fragment implements BasicFragmentInterface {
    private View parentView;
    private int fragmentLayoutId;

    /**
     * Becomes true only after all three hooks have finished in onActivityCreated, so callers can
     * use isLoaded to tell whether the views are ready. setLoaded lets a subclass reset it.
     */
    private boolean isLoaded = false;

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
        isLoaded = true;
    }

    @Override
    public void initializeLayoutId(int layoutId, int milli) {
        fragmentLayoutId = layoutId;
    }

    @Override
    public void initializeLayoutId(int layoutId) {
        fragmentLayoutId = layoutId;
    }

    public View getParentView() {
        return parentView;
    }

    public void setParentView(View parentView) {
        this.parentView = parentView;
    }

    public boolean isLoaded() {
        return isLoaded;
    }

    public void setLoaded(boolean loaded) {
        isLoaded = loaded;
    }
}
