/*
 * Gives typed access to the views of a sign-in layout with a RelativeLayout root. The root holds
 * four LinearLayouts, one of them a continue area, plus four TextViews for the continue label, an
 * email, an error message and a warning. inflate builds the tree and passes it to bind. bind looks
 * up all eight children by id in a fixed order and constructs the binding only when each exists;
 * otherwise it throws a NullPointerException naming the first id not found.
 */
package com.evvitec.invoice.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvitec.invoice.business.R;

public final class LayoutActGoogleSignInBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The continue control is a LinearLayout, and its label is the separate txtContinue field, so
   * text and click handling are set on two different references.
   */
  @NonNull
  public final LinearLayout btnContinue;

  @NonNull
  public final LinearLayout layoutBadge;

  @NonNull
  public final LinearLayout layoutError;

  @NonNull
  public final LinearLayout layoutWarning;

  @NonNull
  public final TextView txtContinue;

  @NonNull
  public final TextView txtEmail;

  @NonNull
  public final TextView txtErrorMsg;

  @NonNull
  public final TextView txtWarn;

  /**
   * Private and reached only from bind, so every stored view comes from the tree that bind was
   * given.
   */
  private LayoutActGoogleSignInBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnContinue, @NonNull LinearLayout layoutBadge,
      @NonNull LinearLayout layoutError, @NonNull LinearLayout layoutWarning,
      @NonNull TextView txtContinue, @NonNull TextView txtEmail, @NonNull TextView txtErrorMsg,
      @NonNull TextView txtWarn) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.layoutBadge = layoutBadge;
    this.layoutError = layoutError;
    this.layoutWarning = layoutWarning;
    this.txtContinue = txtContinue;
    this.txtEmail = txtEmail;
    this.txtErrorMsg = txtErrorMsg;
    this.txtWarn = txtWarn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActGoogleSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActGoogleSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets the parent provide layout params. The explicit
    // addView below attaches the view only when asked, and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_act_google_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActGoogleSignInBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view; id then names it in the error below.
    int id;
    missingId: {
      // Lookups run in declaration order. With layoutError and txtWarn both absent, the error
      // names layoutError, because binding stops at the first view not found.
      id = R.id.btnContinue;
      LinearLayout btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.layoutBadge;
      LinearLayout layoutBadge = ViewBindings.findChildViewById(rootView, id);
      if (layoutBadge == null) {
        break missingId;
      }

      id = R.id.layoutError;
      LinearLayout layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }

      id = R.id.layoutWarning;
      LinearLayout layoutWarning = ViewBindings.findChildViewById(rootView, id);
      if (layoutWarning == null) {
        break missingId;
      }

      id = R.id.txtContinue;
      TextView txtContinue = ViewBindings.findChildViewById(rootView, id);
      if (txtContinue == null) {
        break missingId;
      }

      id = R.id.txtEmail;
      TextView txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txtErrorMsg;
      TextView txtErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtErrorMsg == null) {
        break missingId;
      }

      id = R.id.txtWarn;
      TextView txtWarn = ViewBindings.findChildViewById(rootView, id);
      if (txtWarn == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast, matching getRoot's return type; otherwise
      // ClassCastException is raised after all eight lookups pass.
      return new LayoutActGoogleSignInBinding((RelativeLayout) rootView, btnContinue, layoutBadge,
          layoutError, layoutWarning, txtContinue, txtEmail, txtErrorMsg, txtWarn);
    }
    // Example: with txtEmail absent, id holds R.id.txtEmail, and the message ends with that id's
    // resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
