/*
 * Binds the fragment_home_bill layout, a LinearLayout root, to two nested toolbar bindings, a
 * non-swipeable pager and a TabLayout. bind finds each toolbar's root view by id and wraps it with
 * LayoutFilterSearchActionBarStmtTabBinding.bind, so the toolbar's own children are reached
 * through that nested binding. Lookups run in a fixed order and the first missing id raises a
 * NullPointerException naming it.
 */
package com.evvitec.invoice.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.evvitec.invoice.business.R;
import com.evvitec.invoice.business.helper.ViewPagerNonSwipeable;

public final class FragmentHomeBillBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Both toolbar fields share one binding type, so each include holds its own copy of the same
     * child views, reachable separately through estToolbar and invToolbar.
     */
    @NonNull
    public final LayoutFilterSearchActionBarStmtTabBinding estToolbar;

    @NonNull
    public final LayoutFilterSearchActionBarStmtTabBinding invToolbar;

    @NonNull
    public final ViewPagerNonSwipeable pager;

    @NonNull
    public final TabLayout tabLayout;

    private FragmentHomeBillBinding(@NonNull LinearLayout rootView,
            @NonNull LayoutFilterSearchActionBarStmtTabBinding estToolbar,
            @NonNull LayoutFilterSearchActionBarStmtTabBinding invToolbar,
            @NonNull ViewPagerNonSwipeable pager, @NonNull TabLayout tabLayout) {
        this.rootView = rootView;
        this.estToolbar = estToolbar;
        this.invToolbar = invToolbar;
        this.pager = pager;
        this.tabLayout = tabLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeBillBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeBillBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout parameters only; attachToParent true needs a non-null
        // parent because addView is called on it.
        View root = inflater.inflate(R.layout.fragment_home_bill, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeBillBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.estToolbar;
            // The include is found as a plain View first, because the null check and the error
            // path work on its id before it is wrapped.
            View estToolbar = ViewBindings.findChildViewById(rootView, id);
            if (estToolbar == null) {
                break missingId;
            }
            // The nested bind runs immediately after the include is found, so estToolbar is
            // wrapped before invToolbar is even looked up.
            LayoutFilterSearchActionBarStmtTabBinding binding_estToolbar = LayoutFilterSearchActionBarStmtTabBinding.bind(estToolbar);

            id = R.id.invToolbar;
            View invToolbar = ViewBindings.findChildViewById(rootView, id);
            if (invToolbar == null) {
                break missingId;
            }
            LayoutFilterSearchActionBarStmtTabBinding binding_invToolbar = LayoutFilterSearchActionBarStmtTabBinding.bind(invToolbar);

            id = R.id.pager;
            ViewPagerNonSwipeable pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }
            // This layout uses the id tabLayout, not tab_layout as in the content bindings, so the
            // two cannot be swapped without changing the id.
            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }
            // The cast requires a LinearLayout root; by this line both toolbars are wrapped and
            // all four fields are non-null.
            return new FragmentHomeBillBinding((LinearLayout) rootView, binding_estToolbar, binding_invToolbar, pager, tabLayout);
        }
        // For example, if estToolbar exists but invToolbar does not, id is R.id.invToolbar here
        // and the message ends with package:id/invToolbar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
