/*
 * Binds the reset-password screen, whose RelativeLayout root holds a submit button, two password
 * fields, a submit container and an email text view. inflate creates the views and bind resolves
 * the five children by ID. The private constructor runs only when all five are present, so callers
 * never get a partly filled binding.
 */
package com.evvitec.invoice.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvitec.invoice.business.R;

public final class ActivityForgotResetPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText editConfirmPassword;

  @NonNull
  public final EditText editPassword;

  @NonNull
  public final LinearLayout layoutSubmit;

  @NonNull
  public final TextView txtEmail;

  /**
   * Takes every child as an argument and stores it unchanged; bind is its only caller.
   */
  private ActivityForgotResetPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSubmit, @NonNull EditText editConfirmPassword,
      @NonNull EditText editPassword, @NonNull LinearLayout layoutSubmit,
      @NonNull TextView txtEmail) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.editConfirmPassword = editConfirmPassword;
    this.editPassword = editPassword;
    this.layoutSubmit = layoutSubmit;
    this.txtEmail = txtEmail;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_forgot_reset_password, parent, false);
    if (attachToParent) {
      // Adds the root to parent before bind runs. A missing ID therefore throws after the view is
      // already in parent's hierarchy, and a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotResetPasswordBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in this order: btnSubmit, editConfirmPassword, editPassword, layoutSubmit,
    // txtEmail. The first one that returns null decides the error.
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.editConfirmPassword;
      EditText editConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (editConfirmPassword == null) {
        break missingId;
      }

      id = R.id.editPassword;
      EditText editPassword = ViewBindings.findChildViewById(rootView, id);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.layoutSubmit;
      LinearLayout layoutSubmit = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubmit == null) {
        break missingId;
      }

      id = R.id.txtEmail;
      TextView txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      // Throws ClassCastException if bind was given a root view other than a RelativeLayout.
      return new ActivityForgotResetPasswordBinding((RelativeLayout) rootView, btnSubmit,
          editConfirmPassword, editPassword, layoutSubmit, txtEmail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
