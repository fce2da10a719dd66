/*
 * Binds the fragment_business_contact layout, a RelativeLayout root, to five EditText fields and
 * two TextInputLayout fields. inflate inflates without attaching, optionally adds the root to the
 * parent, and calls bind. bind looks up all seven views by id in one fixed sequence, and each must
 * be present or the call throws a NullPointerException naming the first id that was absent. An
 * instance therefore exists only with every field set.
 */
package com.evvitec.invoice.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.evvitec.invoice.business.R;

public final class FragmentBusinessContactBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final EditText editFromEmail;

    @NonNull
    public final EditText editFromFax;

    @NonNull
    public final EditText editFromMobile;

    @NonNull
    public final EditText editFromPhone;

    @NonNull
    public final EditText editWebsite;

    /**
     * The two TextInputLayout fields are resolved by their own ids, input_layout_mobile and
     * input_layout_name, independently of the EditText lookups.
     */
    @NonNull
    public final TextInputLayout inputLayoutMobile;

    @NonNull
    public final TextInputLayout inputLayoutName;

    private FragmentBusinessContactBinding(@NonNull RelativeLayout rootView,
            @NonNull EditText editFromEmail, @NonNull EditText editFromFax,
            @NonNull EditText editFromMobile, @NonNull EditText editFromPhone,
            @NonNull EditText editWebsite, @NonNull TextInputLayout inputLayoutMobile,
            @NonNull TextInputLayout inputLayoutName) {
        this.rootView = rootView;
        this.editFromEmail = editFromEmail;
        this.editFromFax = editFromFax;
        this.editFromMobile = editFromMobile;
        this.editFromPhone = editFromPhone;
        this.editWebsite = editWebsite;
        this.inputLayoutMobile = inputLayoutMobile;
        this.inputLayoutName = inputLayoutName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBusinessContactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBusinessContactBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attach false even when a parent is given. Attaching is done
        // only through addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_business_contact, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBusinessContactBinding bind(@NonNull View rootView) {
        int id;
        // Lookups go email, fax, mobile, phone, website, then the two input layouts. If both
        // editFromFax and editWebsite are missing, the break happens at editFromFax and only that
        // id is reported.
        missingId: {
            id = R.id.editFromEmail;
            EditText editFromEmail = ViewBindings.findChildViewById(rootView, id);
            if (editFromEmail == null) {
                break missingId;
            }
            id = R.id.editFromFax;
            EditText editFromFax = ViewBindings.findChildViewById(rootView, id);
            if (editFromFax == null) {
                break missingId;
            }
            id = R.id.editFromMobile;
            EditText editFromMobile = ViewBindings.findChildViewById(rootView, id);
            if (editFromMobile == null) {
                break missingId;
            }
            id = R.id.editFromPhone;
            EditText editFromPhone = ViewBindings.findChildViewById(rootView, id);
            if (editFromPhone == null) {
                break missingId;
            }
            id = R.id.editWebsite;
            EditText editWebsite = ViewBindings.findChildViewById(rootView, id);
            if (editWebsite == null) {
                break missingId;
            }
            id = R.id.input_layout_mobile;
            TextInputLayout inputLayoutMobile = ViewBindings.findChildViewById(rootView, id);
            if (inputLayoutMobile == null) {
                break missingId;
            }
            id = R.id.input_layout_name;
            TextInputLayout inputLayoutName = ViewBindings.findChildViewById(rootView, id);
            if (inputLayoutName == null) {
                break missingId;
            }
            // All seven lookups passed when this line runs; the cast requires the layout root to
            // be a RelativeLayout, or a ClassCastException is thrown instead.
            return new FragmentBusinessContactBinding((RelativeLayout) rootView, editFromEmail, editFromFax, editFromMobile, editFromPhone, editWebsite, inputLayoutMobile, inputLayoutName);
        }
        // getResourceName converts the stored id into package:id/entry form, so a missing
        // editFromPhone yields a message ending in id/editFromPhone.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
