/*
 * Binds the fragment_business_info layout, a RelativeLayout root, to six EditText fields and one
 * TableLayout. The inflate overloads inflate the layout, attach it only when asked, and pass the
 * root to bind. bind looks up the seven children one after another and throws on the first missing
 * one, so a returned binding has all of them.
 */
package com.evvitec.invoice.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvitec.invoice.business.R;

public final class FragmentBusinessInfoBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final EditText editAddressLine1;

    @NonNull
    public final EditText editAddressLine2;

    @NonNull
    public final EditText editAddressLine3;

    @NonNull
    public final EditText editBusinessTaxLabel;

    @NonNull
    public final EditText editBusinessTaxNo;

    @NonNull
    public final EditText editFromBusinessName;

    /**
     * Typed as TableLayout, so the view under id rowGlobalTax3 must be a TableLayout in the layout
     * for the assignment to succeed.
     */
    @NonNull
    public final TableLayout rowGlobalTax3;

    private FragmentBusinessInfoBinding(@NonNull RelativeLayout rootView,
            @NonNull EditText editAddressLine1, @NonNull EditText editAddressLine2,
            @NonNull EditText editAddressLine3, @NonNull EditText editBusinessTaxLabel,
            @NonNull EditText editBusinessTaxNo, @NonNull EditText editFromBusinessName,
            @NonNull TableLayout rowGlobalTax3) {
        this.rootView = rootView;
        this.editAddressLine1 = editAddressLine1;
        this.editAddressLine2 = editAddressLine2;
        this.editAddressLine3 = editAddressLine3;
        this.editBusinessTaxLabel = editBusinessTaxLabel;
        this.editBusinessTaxNo = editBusinessTaxNo;
        this.editFromBusinessName = editFromBusinessName;
        this.rowGlobalTax3 = rowGlobalTax3;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBusinessInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBusinessInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach false here means the parent only supplies layout parameters; attachToParent true
        // with a null parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_business_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBusinessInfoBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the id before searching, so a break leaves id naming exactly the view
        // that was not found.
        missingId: {
            // Order is the three address lines, tax label, tax number, business name, then
            // rowGlobalTax3. For example, if editAddressLine2 and rowGlobalTax3 are both missing,
            // the error names editAddressLine2 and rowGlobalTax3 is never searched.
            id = R.id.editAddressLine1;
            EditText editAddressLine1 = ViewBindings.findChildViewById(rootView, id);
            if (editAddressLine1 == null) {
                break missingId;
            }
            id = R.id.editAddressLine2;
            EditText editAddressLine2 = ViewBindings.findChildViewById(rootView, id);
            if (editAddressLine2 == null) {
                break missingId;
            }
            id = R.id.editAddressLine3;
            EditText editAddressLine3 = ViewBindings.findChildViewById(rootView, id);
            if (editAddressLine3 == null) {
                break missingId;
            }
            id = R.id.editBusinessTaxLabel;
            EditText editBusinessTaxLabel = ViewBindings.findChildViewById(rootView, id);
            if (editBusinessTaxLabel == null) {
                break missingId;
            }
            id = R.id.editBusinessTaxNo;
            EditText editBusinessTaxNo = ViewBindings.findChildViewById(rootView, id);
            if (editBusinessTaxNo == null) {
                break missingId;
            }
            id = R.id.editFromBusinessName;
            EditText editFromBusinessName = ViewBindings.findChildViewById(rootView, id);
            if (editFromBusinessName == null) {
                break missingId;
            }
            id = R.id.rowGlobalTax3;
            TableLayout rowGlobalTax3 = ViewBindings.findChildViewById(rootView, id);
            if (rowGlobalTax3 == null) {
                break missingId;
            }
            // This line is reached only after all seven lookups return views; the unchecked cast
            // requires a RelativeLayout root.
            return new FragmentBusinessInfoBinding((RelativeLayout) rootView, editAddressLine1, editAddressLine2, editAddressLine3, editBusinessTaxLabel, editBusinessTaxNo, editFromBusinessName, rowGlobalTax3);
        }
        // The id is reported by resource name, for example package:id/editBusinessTaxNo, so the
        // message shows which layout entry is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
