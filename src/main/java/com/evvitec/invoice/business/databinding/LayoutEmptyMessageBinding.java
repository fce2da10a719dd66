/*
 * Binds an empty-message layout: an image, a message text and the LinearLayout root. The root is
 * also exposed as layoutNoItem. bind looks up imgView and txtMessage by ID and throws a
 * NullPointerException naming the first one that is missing.
 */
package com.evvitec.invoice.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvitec.invoice.business.R;

public final class LayoutEmptyMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgView;

  /**
   * layoutNoItem and getRoot() return the same object, so a change made through either one affects
   * the whole layout.
   */
  @NonNull
  public final LinearLayout layoutNoItem;

  @NonNull
  public final TextView txtMessage;

  private LayoutEmptyMessageBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgView,
      @NonNull LinearLayout layoutNoItem, @NonNull TextView txtMessage) {
    this.rootView = rootView;
    this.imgView = imgView;
    this.layoutNoItem = layoutNoItem;
    this.txtMessage = txtMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and addView attaches the view by hand so that bind
    // receives the root itself. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.layout_empty_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches only below the root and skips the root itself.
      // That is why layoutNoItem is not looked up by ID below.
      id = R.id.imgView;
      ImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      // The root layout itself is the layoutNoItem view
      LinearLayout layoutNoItem = (LinearLayout) rootView;

      id = R.id.txtMessage;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      // The root is cast once for layoutNoItem and again here, so a root that is not a
      // LinearLayout fails at the first cast, before txtMessage is looked up.
      return new LayoutEmptyMessageBinding((LinearLayout) rootView, imgView, layoutNoItem,
          txtMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if imgView exists but txtMessage does not, id still holds R.id.txtMessage and the
    // message names that resource.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
