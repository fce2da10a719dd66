/*
 * Binds an error toast layout whose LinearLayout root is also exposed as toastLayoutRoot, next to
 * the txtMessage text view. inflate hands the inflated root to bind. bind takes the root directly
 * as toastLayoutRoot and looks up only txtMessage by id. The binding is built only if that text
 * view exists, so both fields and getRoot() are usable on any instance.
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

import com.evvitec.invoice.business.R;

public final class LayoutToastErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, because bind passes the root cast for both. getRoot() and
   * this field are interchangeable.
   */
  @NonNull
  public final LinearLayout toastLayoutRoot;

  @NonNull
  public final TextView txtMessage;

  private LayoutToastErrorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout toastLayoutRoot, @NonNull TextView txtMessage) {
    this.rootView = rootView;
    this.toastLayoutRoot = toastLayoutRoot;
    this.txtMessage = txtMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToastErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToastErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind receives the toast's own root, which is then cast to LinearLayout.
    View root = inflater.inflate(R.layout.layout_toast_error, parent, false);
    // attachToParent true requires a non-null parent; with null, addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToastErrorBinding bind(@NonNull View rootView) {
    // The root view itself is the toast layout root.
    LinearLayout toastLayoutRoot = (LinearLayout) rootView;

    // Only one child is looked up, so on failure id can only be R.id.txtMessage.
    int id;
    missingId: {
      id = R.id.txtMessage;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView argument; both casts succeed or fail
      // together since they act on the same view.
      return new LayoutToastErrorBinding((LinearLayout) rootView, toastLayoutRoot, txtMessage);
    }
    // Builds the message from the resource name of txtMessage's id, the only lookup that can fail
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
