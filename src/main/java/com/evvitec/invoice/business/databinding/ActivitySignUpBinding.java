/*
 * Connects the sign-up layout to typed references for its submit button, three text fields and
 * three LinearLayout containers. inflate builds R.layout.activity_sign_up and calls bind. bind
 * checks each view by id in field order and builds the binding only when all seven are present. At
 * the first absent view it throws an exception naming that id.
 */
package com.evvitec.invoice.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvitec.invoice.business.R;

/**
 * Instances exist only through bind, so every field of a binding points to a view that was found.
 */
public final class ActivitySignUpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText editConfirmPassword;

  @NonNull
  public final EditText editEmail;

  @NonNull
  public final EditText editPassword;

  @NonNull
  public final LinearLayout layoutSubmit;

  /**
   * linkLogin and linkSwitchAccount are typed as LinearLayout, so the views under these ids must
   * be LinearLayouts for the lookup to succeed.
   */
  @NonNull
  public final LinearLayout linkLogin;

  @NonNull
  public final LinearLayout linkSwitchAccount;

  private ActivitySignUpBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText editConfirmPassword, @NonNull EditText editEmail,
      @NonNull EditText editPassword, @NonNull LinearLayout layoutSubmit,
      @NonNull LinearLayout linkLogin, @NonNull LinearLayout linkSwitchAccount) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.editConfirmPassword = editConfirmPassword;
    this.editEmail = editEmail;
    this.editPassword = editPassword;
    this.layoutSubmit = layoutSubmit;
    this.linkLogin = linkLogin;
    this.linkSwitchAccount = linkSwitchAccount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is attached manually, and only when attachToParent is true; a null parent in that
   * case makes addView throw a NullPointerException.
   */
  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignUpBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, once control leaves the block, it holds the id that could
    // not be found.
    int id;
    // A null from any of the seven lookups breaks here, skipping the return and reaching the
    // throw.
    missingId: {
      id = R.id.btnSubmit;
      // Only descendants of rootView are searched; a view under this id that is not a Button
      // throws ClassCastException on assignment.
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.editConfirmPassword;
      EditText editConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (editConfirmPassword == null) {
        break missingId;
      }

      id = R.id.editEmail;
      EditText editEmail = ViewBindings.findChildViewById(rootView, id);
      if (editEmail == null) {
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

      id = R.id.linkLogin;
      LinearLayout linkLogin = ViewBindings.findChildViewById(rootView, id);
      if (linkLogin == null) {
        break missingId;
      }

      id = R.id.linkSwitchAccount;
      LinearLayout linkSwitchAccount = ViewBindings.findChildViewById(rootView, id);
      if (linkSwitchAccount == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a RelativeLayout; otherwise a
      // ClassCastException is thrown.
      return new ActivitySignUpBinding((RelativeLayout) rootView, btnSubmit, editConfirmPassword,
          editEmail, editPassword, layoutSubmit, linkLogin, linkSwitchAccount);
    }
    // Example: with btnSubmit and editConfirmPassword found but editEmail absent, id is
    // R.id.editEmail and the message ends in id/editEmail.
    String missingId = rootView.getResources().getResourceName(id);
    // A failed lookup ends in an exception, never a null return, so callers get either a complete
    // binding or an error.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
