/*
 * Binds the fragment_business_logo layout, a RelativeLayout root, to an ImageButton and an
 * ImageView. The inflate overloads funnel into bind, which finds btnDelete and then imgLogo by id.
 * The constructor runs only when both are found, and any absent view ends in a
 * NullPointerException carrying that view's resource name.
 */
package com.evvitec.invoice.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvitec.invoice.business.R;

public final class FragmentBusinessLogoBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageButton btnDelete;

    @NonNull
    public final ImageView imgLogo;

    private FragmentBusinessLogoBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageButton btnDelete, @NonNull ImageView imgLogo) {
        this.rootView = rootView;
        this.btnDelete = btnDelete;
        this.imgLogo = imgLogo;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBusinessLogoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBusinessLogoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is never attached during inflation, so a parent can be passed for layout
        // parameters alone; attaching with a null parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_business_logo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBusinessLogoBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // btnDelete is searched first, so if both views are missing the message names
            // btnDelete and imgLogo is never looked up.
            id = R.id.btnDelete;
            ImageButton btnDelete = ViewBindings.findChildViewById(rootView, id);
            if (btnDelete == null) {
                break missingId;
            }
            id = R.id.imgLogo;
            ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
            if (imgLogo == null) {
                break missingId;
            }
            // The unchecked cast requires the layout root to be a RelativeLayout; any other root
            // type throws ClassCastException here.
            return new FragmentBusinessLogoBinding((RelativeLayout) rootView, btnDelete, imgLogo);
        }
        // For example, a layout lacking imgLogo leaves id at R.id.imgLogo, and the message ends
        // with package:id/imgLogo.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
