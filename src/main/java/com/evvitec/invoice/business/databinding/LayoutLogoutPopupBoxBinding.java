/*
 * Holds typed references to the views of the logout popup layout: a submit button, a check box and
 * a subtitle text, under a LinearLayout root. Callers either inflate through an inflate overload
 * or hand an existing view to bind. Both paths end in bind, which resolves the three children in a
 * fixed order and throws on the first absent one. The instance keeps the root private and exposes
 * it only through getRoot.
 */
package com.evvitec.invoice.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvitec.invoice.business.R;

public final class LayoutLogoutPopupBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CheckBox checkOtherDevices;

  @NonNull
  public final TextView txtSubtitle;

  private LayoutLogoutPopupBoxBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull CheckBox checkOtherDevices, @NonNull TextView txtSubtitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.checkOtherDevices = checkOtherDevices;
    this.txtSubtitle = txtSubtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build layout parameters from, so the
   * root's XML layout attributes are dropped until the caller attaches it somewhere.
   */
  @NonNull
  public static LayoutLogoutPopupBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLogoutPopupBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_logout_popup_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLogoutPopupBoxBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // Reached only when btnSubmit exists; if the check box is missing, id still holds
      // R.id.checkOtherDevices at the break, so the message names that id.
      id = R.id.checkOtherDevices;
      CheckBox checkOtherDevices = ViewBindings.findChildViewById(rootView, id);
      if (checkOtherDevices == null) {
        break missingId;
      }

      id = R.id.txtSubtitle;
      TextView txtSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtitle == null) {
        break missingId;
      }

      return new LayoutLogoutPopupBoxBinding((LinearLayout) rootView, btnSubmit, checkOtherDevices,
          txtSubtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
