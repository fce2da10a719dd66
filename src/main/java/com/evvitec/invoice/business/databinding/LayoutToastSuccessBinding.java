/*
 * Binds a success toast layout with a LinearLayout root that doubles as toastLayoutRoot, plus one
 * message text view. The inflate overloads pass the inflated root to bind. bind uses the root
 * itself for toastLayoutRoot without searching for it and searches only for txtMessage. An
 * instance exists only when that text view is found, so setting the message through the binding
 * cannot hit a null field.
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

public final class LayoutToastSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same view as rootView, since bind supplies the root for both arguments.
   */
  @NonNull
  public final LinearLayout toastLayoutRoot;

  @NonNull
  public final TextView txtMessage;

  private LayoutToastSuccessBinding(@NonNull LinearLayout rootView,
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
  public static LayoutToastSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the returned toast root has no parent layout params applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToastSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument stays false so the inflater returns the toast root itself; an actual
    // attach is done separately by addView.
    View root = inflater.inflate(R.layout.layout_toast_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToastSuccessBinding bind(@NonNull View rootView) {
    // The root view itself is the toast layout root.
    LinearLayout toastLayoutRoot = (LinearLayout) rootView;

    // id holds R.id.txtMessage on failure, the only lookup here.
    int id;
    // The cast of the root above runs before this block, so a root of the wrong type throws
    // ClassCastException before any lookup.
    missingId: {
      id = R.id.txtMessage;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      // The root and toastLayoutRoot arguments are the same object, cast twice.
      return new LayoutToastSuccessBinding((LinearLayout) rootView, toastLayoutRoot, txtMessage);
    }
    // Turns the failed id into its resource name so the error shows the entry rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
