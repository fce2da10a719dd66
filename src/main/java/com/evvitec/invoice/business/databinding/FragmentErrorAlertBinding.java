/*
 * Binds the fragment_error_alert layout, a LinearLayout root, to a Button btnDismiss and a
 * TextView txtMessage. Both inflate overloads inflate the layout, attach only on request, and call
 * bind, which finds the two children by id. The binding is built only when both exist; otherwise
 * bind throws naming the first id it could not resolve.
 */
package com.evvitec.invoice.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvitec.invoice.business.R;

public final class FragmentErrorAlertBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnDismiss;

    @NonNull
    public final TextView txtMessage;

    private FragmentErrorAlertBinding(@NonNull LinearLayout rootView, @NonNull Button btnDismiss,
            @NonNull TextView txtMessage) {
        this.rootView = rootView;
        this.btnDismiss = btnDismiss;
        this.txtMessage = txtMessage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentErrorAlertBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentErrorAlertBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false keeps attachment under this method's control; attachToParent
        // true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_error_alert, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentErrorAlertBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // btnDismiss is looked up before txtMessage, so when both are missing only btnDismiss
            // is named.
            id = R.id.btnDismiss;
            Button btnDismiss = ViewBindings.findChildViewById(rootView, id);
            if (btnDismiss == null) {
                break missingId;
            }
            id = R.id.txtMessage;
            TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
            if (txtMessage == null) {
                break missingId;
            }
            // Unlike most of these bindings the root is cast to LinearLayout, so the layout's root
            // must be that type.
            return new FragmentErrorAlertBinding((LinearLayout) rootView, btnDismiss, txtMessage);
        }
        // For example, without txtMessage the id stays R.id.txtMessage and the message ends with
        // package:id/txtMessage.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
