/*
 * Wraps the content_estimate layout, a RelativeLayout root holding a ViewPager and a TabLayout,
 * and exposes those two children as typed final fields. Both inflate overloads end in bind, which
 * can also be called on a view inflated elsewhere. bind resolves each child by id and builds the
 * object only after every lookup succeeds, so an instance never holds a null field.
 */
package com.evvitec.invoice.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.evvitec.invoice.business.R;

public final class ContentEstimateBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ViewPager pager;

    @NonNull
    public final TabLayout tabLayout;

    private ContentEstimateBinding(@NonNull RelativeLayout rootView, @NonNull ViewPager pager,
            @NonNull TabLayout tabLayout) {
        this.rootView = rootView;
        this.pager = pager;
        this.tabLayout = tabLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentEstimateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentEstimateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false lets a non-null parent supply layout parameters without adding the view
        // yet. Attaching happens separately below, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.content_estimate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentEstimateBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block gives every failed lookup one shared error path, and id still holds
        // the id that was being searched when the break happens.
        missingId: {
            id = R.id.pager;
            ViewPager pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }
            id = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }
            return new ContentEstimateBinding((RelativeLayout) rootView, pager, tabLayout);
        }
        // For example, if pager is found but tab_layout is not, id is R.id.tab_layout here and the
        // message ends with the entry name in package:id/tab_layout form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
