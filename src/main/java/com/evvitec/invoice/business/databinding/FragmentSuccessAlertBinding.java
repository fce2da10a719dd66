/*
 * Binds the success alert layout, a LinearLayout holding a dismiss button and a message text, to
 * typed fields. inflate builds the layout from fragment_success_alert and hands the root to bind.
 * bind resolves both children first and constructs the binding only after that, throwing with the
 * missing view's resource name when either is absent.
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

public final class FragmentSuccessAlertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDismiss;

  @NonNull
  public final TextView txtMessage;

  private FragmentSuccessAlertBinding(@NonNull LinearLayout rootView, @NonNull Button btnDismiss,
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
  public static FragmentSuccessAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuccessAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent here shapes the root's layout params, while false keeps the inflater from
    // attaching it, so attachment happens only in the step below.
    View root = inflater.inflate(R.layout.fragment_success_alert, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuccessAlertBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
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

      // Both lookups succeeded, so the fields are non-null; the root must be a LinearLayout for
      // the cast to succeed.
      return new FragmentSuccessAlertBinding((LinearLayout) rootView, btnDismiss, txtMessage);
    }
    // If both views are missing, only btnDismiss is reported, because it is looked up first and
    // the break ends the search there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
