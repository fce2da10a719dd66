/*
 * Binds layout_retry_no_internet, a RelativeLayout holding a retry Button, an ImageView and a
 * message TextView. inflate builds the tree and passes it to bind. bind looks up btnRetry, imgView
 * and txtMessage in that order and throws a NullPointerException naming the first absent id.
 * layoutNoInternet is not found by a child lookup; it is the root itself, so that field and
 * getRoot return the same view.
 */
package com.evvitec.invoice.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvitec.invoice.business.R;

public final class LayoutRetryNoInternetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final ImageView imgView;

  /**
   * Same object as rootView; set from the cast in bind, not from a lookup.
   */
  @NonNull
  public final RelativeLayout layoutNoInternet;

  @NonNull
  public final TextView txtMessage;

  private LayoutRetryNoInternetBinding(@NonNull RelativeLayout rootView, @NonNull Button btnRetry,
      @NonNull ImageView imgView, @NonNull RelativeLayout layoutNoInternet,
      @NonNull TextView txtMessage) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.imgView = imgView;
    this.layoutNoInternet = layoutNoInternet;
    this.txtMessage = txtMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRetryNoInternetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRetryNoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_retry_no_internet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRetryNoInternetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnRetry;
      Button btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.imgView;
      ImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root of another type throws ClassCastException only
      // after btnRetry and imgView have been found.
      RelativeLayout layoutNoInternet = (RelativeLayout) rootView;

      id = R.id.txtMessage;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      return new LayoutRetryNoInternetBinding((RelativeLayout) rootView, btnRetry, imgView,
          layoutNoInternet, txtMessage);
    }
    // Reached only through a break, and id then holds the id whose lookup returned null. For
    // example, it is R.id.txtMessage when the first two children exist but the message view does
    // not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
