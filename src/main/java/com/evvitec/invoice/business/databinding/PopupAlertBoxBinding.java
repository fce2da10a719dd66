/*
 * Exposes the views of an alert popup as typed final fields. The LinearLayout root contains a
 * content area, OK and cancel button layouts, their texts, an OK image, a title and a message.
 * Both inflate methods funnel into bind, which checks the eight child IDs one by one and
 * constructs the holder only after all are present; otherwise it throws with the first missing ID.
 * The binding keeps no state beyond these references, so filling and wiring the popup is left to
 * callers through the fields and getRoot.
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

/**
 * A view binding class for the view popup_alert_box.xml.
 */
public final class PopupAlertBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind assigns this lookup to a LinearLayout variable, so the element with this ID must be a
   * LinearLayout or a subclass.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView imgOk;

  /**
   * layoutBtnCancel and layoutBtnOk are layouts, not Button widgets; their labels and image are
   * held in the separate txtCancel, txtOk and imgOk fields.
   */
  @NonNull
  public final LinearLayout layoutBtnCancel;

  @NonNull
  public final LinearLayout layoutBtnOk;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtOk;

  @NonNull
  public final TextView txtTitle;

  private PopupAlertBoxBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull ImageView imgOk,
      @NonNull LinearLayout layoutBtnCancel, @NonNull LinearLayout layoutBtnOk,
      @NonNull TextView txtCancel, @NonNull TextView txtMessage, @NonNull TextView txtOk,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.imgOk = imgOk;
    this.layoutBtnCancel = layoutBtnCancel;
    this.layoutBtnOk = layoutBtnOk;
    this.txtCancel = txtCancel;
    this.txtMessage = txtMessage;
    this.txtOk = txtOk;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAlertBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAlertBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate always calls bind on the fresh root, so a layout edit that drops or renames any of
    // the eight IDs shows up here as a NullPointerException on first inflation.
    View root = inflater.inflate(R.layout.popup_alert_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAlertBoxBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.imgOk;
      ImageView imgOk = ViewBindings.findChildViewById(rootView, id);
      if (imgOk == null) {
        break missingId;
      }

      id = R.id.layoutBtnCancel;
      LinearLayout layoutBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnCancel == null) {
        break missingId;
      }

      id = R.id.layoutBtnOk;
      LinearLayout layoutBtnOk = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnOk == null) {
        break missingId;
      }

      id = R.id.txtCancel;
      TextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txtOk;
      TextView txtOk = ViewBindings.findChildViewById(rootView, id);
      if (txtOk == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when none of the eight lookups broke out of the labeled block; the root cast
      // requires the layout's top element to be a LinearLayout.
      return new PopupAlertBoxBinding((LinearLayout) rootView, contentLayout, imgOk,
          layoutBtnCancel, layoutBtnOk, txtCancel, txtMessage, txtOk, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
