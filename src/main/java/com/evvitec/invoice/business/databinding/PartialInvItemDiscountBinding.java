/*
 * Wraps a LinearLayout holding two EditText fields and three LinearLayout containers, all found by
 * id in one pass. inflate builds the layout and passes its root to bind. bind looks up
 * editDiscountFlatAmt, editDiscountPercentage, layoutContent, rowDiscountFlat and
 * rowDiscountPercentage in that order and stops at the first null with a NullPointerException
 * naming it. A binding is only ever returned with all five non-null.
 */
package com.evvitec.invoice.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvitec.invoice.business.R;

public final class PartialInvItemDiscountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editDiscountFlatAmt;

  @NonNull
  public final EditText editDiscountPercentage;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout rowDiscountFlat;

  @NonNull
  public final LinearLayout rowDiscountPercentage;

  private PartialInvItemDiscountBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editDiscountFlatAmt, @NonNull EditText editDiscountPercentage,
      @NonNull LinearLayout layoutContent, @NonNull LinearLayout rowDiscountFlat,
      @NonNull LinearLayout rowDiscountPercentage) {
    this.rootView = rootView;
    this.editDiscountFlatAmt = editDiscountFlatAmt;
    this.editDiscountPercentage = editDiscountPercentage;
    this.layoutContent = layoutContent;
    this.rowDiscountFlat = rowDiscountFlat;
    this.rowDiscountPercentage = rowDiscountPercentage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialInvItemDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialInvItemDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false yields parent-based layout params yet returns the layout root
    // itself, which bind needs.
    View root = inflater.inflate(R.layout.partial_inv_item_discount, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialInvItemDiscountBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // For example, if both EditTexts and layoutContent are found but rowDiscountFlat is not, the
    // break leaves id at R.id.rowDiscountFlat, the throw names that resource, and
    // rowDiscountPercentage is never searched.
    missingId: {
      id = R.id.editDiscountFlatAmt;
      EditText editDiscountFlatAmt = ViewBindings.findChildViewById(rootView, id);
      if (editDiscountFlatAmt == null) {
        break missingId;
      }

      id = R.id.editDiscountPercentage;
      EditText editDiscountPercentage = ViewBindings.findChildViewById(rootView, id);
      if (editDiscountPercentage == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.rowDiscountFlat;
      LinearLayout rowDiscountFlat = ViewBindings.findChildViewById(rootView, id);
      if (rowDiscountFlat == null) {
        break missingId;
      }

      id = R.id.rowDiscountPercentage;
      LinearLayout rowDiscountPercentage = ViewBindings.findChildViewById(rootView, id);
      if (rowDiscountPercentage == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the inflated or supplied root is not a
      // LinearLayout.
      return new PartialInvItemDiscountBinding((LinearLayout) rootView, editDiscountFlatAmt,
          editDiscountPercentage, layoutContent, rowDiscountFlat, rowDiscountPercentage);
    }
    // getResourceName turns the int id back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
