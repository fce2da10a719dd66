/*
 * Wraps a LinearLayout row holding an ImageButton, an EditText and a TextView, plus the root
 * exposed again as layoutCustom1. Both inflate overloads feed bind, which looks the three children
 * up in order and throws NullPointerException naming the first absent id. The root is never looked
 * up, only cast.
 */
package com.evvitec.invoice.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvitec.invoice.business.R;

public final class PartialInvItemCustomFieldRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnBarcode;

  @NonNull
  public final EditText editValue;

  @NonNull
  public final LinearLayout layoutCustom1;

  @NonNull
  public final TextView txtLabel;

  private PartialInvItemCustomFieldRowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnBarcode, @NonNull EditText editValue,
      @NonNull LinearLayout layoutCustom1, @NonNull TextView txtLabel) {
    this.rootView = rootView;
    this.btnBarcode = btnBarcode;
    this.editValue = editValue;
    this.layoutCustom1 = layoutCustom1;
    this.txtLabel = txtLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialInvItemCustomFieldRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialInvItemCustomFieldRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so root is the row itself; attaching is done below
    // only when asked.
    View root = inflater.inflate(R.layout.partial_inv_item_custom_field_row, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialInvItemCustomFieldRowBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btnBarcode;
      ImageButton btnBarcode = ViewBindings.findChildViewById(rootView, id);
      if (btnBarcode == null) {
        break missingId;
      }

      id = R.id.editValue;
      EditText editValue = ViewBindings.findChildViewById(rootView, id);
      if (editValue == null) {
        break missingId;
      }

      // layoutCustom1 is the root itself rather than a child, so it cannot be missing, and the
      // same view is stored in both rootView and layoutCustom1. A root that is not a LinearLayout
      // throws ClassCastException at this cast, before txtLabel is searched.
      LinearLayout layoutCustom1 = (LinearLayout) rootView;

      id = R.id.txtLabel;
      TextView txtLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtLabel == null) {
        break missingId;
      }

      return new PartialInvItemCustomFieldRowBinding((LinearLayout) rootView, btnBarcode, editValue,
          layoutCustom1, txtLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
