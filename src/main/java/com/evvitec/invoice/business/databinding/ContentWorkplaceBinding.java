/*
 * Holds typed references to the ViewPager and TabLayout inside the content_workplace layout, whose
 * root is a RelativeLayout. Callers either inflate through this class or pass an existing root to
 * bind. Both routes meet in bind, which looks each child up by id and either returns a complete
 * binding or throws naming the first id it could not find.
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

public final class ContentWorkplaceBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ViewPager pager;

    @NonNull
    public final TabLayout tabLayout;

    private ContentWorkplaceBinding(@NonNull RelativeLayout rootView, @NonNull ViewPager pager,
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
    public static ContentWorkplaceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentWorkplaceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied by hand after inflating, so a parent can be given only for
        // layout parameters; attaching with a null parent fails at addView.
        View root = inflater.inflate(R.layout.content_workplace, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentWorkplaceBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup so that breaking out of the labeled block leaves it
        // naming the view that was not found.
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
            // This line is reached only when both lookups returned non-null views; the unchecked
            // cast needs the layout root to be a RelativeLayout.
            return new ContentWorkplaceBinding((RelativeLayout) rootView, pager, tabLayout);
        }
        // For example, with tab_layout absent the message reads Missing required view with ID:
        // followed by that entry's full package:id/tab_layout name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
