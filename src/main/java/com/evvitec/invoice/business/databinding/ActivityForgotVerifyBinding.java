/*
 * Binds the reset-key verification screen: a RelativeLayout root with a submit button, a reset key
 * field, two LinearLayout containers, another LinearLayout and a text view. inflate builds the
 * tree from R.layout.activity_forgot_verify and passes it to bind. bind resolves the six children
 * in order and throws on the first one that is absent.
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

public final class ActivityForgotVerifyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText editResetKey;

  @NonNull
  public final LinearLayout layoutSubmit;

  @NonNull
  public final LinearLayout linkLogin;

  @NonNull
  public final LinearLayout staticAlertBox;

  @NonNull
  public final TextView txtStaticAlert;

  /**
   * Private, so the only way to get an instance is through bind, which checks all six references
   * before calling it.
   */
  private ActivityForgotVerifyBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText editResetKey, @NonNull LinearLayout layoutSubmit,
      @NonNull LinearLayout linkLogin, @NonNull LinearLayout staticAlertBox,
      @NonNull TextView txtStaticAlert) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.editResetKey = editResetKey;
    this.layoutSubmit = layoutSubmit;
    this.linkLogin = linkLogin;
    this.staticAlertBox = staticAlertBox;
    this.txtStaticAlert = txtStaticAlert;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument overload with a null parent and false, so the returned root
    // has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root instead of parent, which bind relies
    // on when it casts.
    View root = inflater.inflate(R.layout.activity_forgot_verify, parent, false);
    if (attachToParent) {
      // When attaching, parent must be non-null, or this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotVerifyBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup jumps past the return to the throw. For example, a layout missing only
    // txtStaticAlert gets through five lookups and then reports that ID.
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.editResetKey;
      EditText editResetKey = ViewBindings.findChildViewById(rootView, id);
      if (editResetKey == null) {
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

      id = R.id.staticAlertBox;
      LinearLayout staticAlertBox = ViewBindings.findChildViewById(rootView, id);
      if (staticAlertBox == null) {
        break missingId;
      }

      id = R.id.txtStaticAlert;
      // The search starts from rootView rather than from staticAlertBox, so it succeeds wherever
      // this view sits under the root.
      TextView txtStaticAlert = ViewBindings.findChildViewById(rootView, id);
      if (txtStaticAlert == null) {
        break missingId;
      }

      return new ActivityForgotVerifyBinding((RelativeLayout) rootView, btnSubmit, editResetKey,
          layoutSubmit, linkLogin, staticAlertBox, txtStaticAlert);
    }
    // Converts the failing ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
