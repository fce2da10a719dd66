/*
 * Binds the ratings popup, a RelativeLayout root with a close button, a header text and a second
 * button named rateApp, to typed fields. Inflation goes through the three-argument inflate into
 * bind. bind resolves the three IDs in order and either builds the holder or throws with the first
 * absent one.
 */
package com.evvitec.invoice.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvitec.invoice.business.R;

/**
 * A view binding class for the view popup_ratings.xml.
 */
public final class PopupRatingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnClose;

  /**
   * Looked up by R.id.header_bar; the field name and the resource name differ only in underscore
   * versus camel case, as with rateApp and rate_app.
   */
  @NonNull
  public final TextView headerBar;

  @NonNull
  public final Button rateApp;

  private PopupRatingsBinding(@NonNull RelativeLayout rootView, @NonNull Button btnClose,
      @NonNull TextView headerBar, @NonNull Button rateApp) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.headerBar = headerBar;
    this.rateApp = rateApp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupRatingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRatingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unlike the LinearLayout-rooted bindings, this root is a RelativeLayout, and the cast at the
    // end of bind requires that type.
    View root = inflater.inflate(R.layout.popup_ratings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRatingsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btnClose;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.header_bar;
      TextView headerBar = ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.rate_app;
      Button rateApp = ViewBindings.findChildViewById(rootView, id);
      if (rateApp == null) {
        break missingId;
      }

      return new PopupRatingsBinding((RelativeLayout) rootView, btnClose, headerBar, rateApp);
    }
    // For example, if btnClose and header_bar exist but rate_app does not, id is R.id.rate_app
    // here and the message ends with id/rate_app.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
