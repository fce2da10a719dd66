/*
 * Wraps a sign-in section whose LinearLayout root holds a SignInButton from Google Play services
 * and a TextView. inflate builds it from R.layout.partial_act_sign_in_google and calls bind, which
 * looks up the button and the text by id and uses the root view itself for layoutGoogleSignIn.
 * Either child missing stops bind with an exception naming it.
 */
package com.evvitec.invoice.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.common.SignInButton;
import com.evvitec.invoice.business.R;

public final class PartialActSignInGoogleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SignInButton btnGoogleSignIn;

  /**
   * Same object as the root returned by getRoot(), not a separate child.
   */
  @NonNull
  public final LinearLayout layoutGoogleSignIn;

  @NonNull
  public final TextView tvText;

  private PartialActSignInGoogleBinding(@NonNull LinearLayout rootView,
      @NonNull SignInButton btnGoogleSignIn, @NonNull LinearLayout layoutGoogleSignIn,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.btnGoogleSignIn = btnGoogleSignIn;
    this.layoutGoogleSignIn = layoutGoogleSignIn;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialActSignInGoogleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialActSignInGoogleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.partial_act_sign_in_google, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialActSignInGoogleBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btnGoogleSignIn;
      SignInButton btnGoogleSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnGoogleSignIn == null) {
        break missingId;
      }

      // Taken from the root directly instead of by lookup, so it needs no null check and leaves id
      // unchanged; if the root is not a LinearLayout, this cast throws first.
      LinearLayout layoutGoogleSignIn = (LinearLayout) rootView;

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new PartialActSignInGoogleBinding((LinearLayout) rootView, btnGoogleSignIn,
          layoutGoogleSignIn, tvText);
    }
    // id here is R.id.btnGoogleSignIn or R.id.tvText, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
