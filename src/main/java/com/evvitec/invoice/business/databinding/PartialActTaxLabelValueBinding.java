/*
 * Wraps a LinearLayout holding two EditText children so callers get typed references from one
 * lookup pass. Both inflate overloads end in bind, which resolves the children by id and throws
 * NullPointerException naming the first one absent. The root itself must be a LinearLayout or the
 * final cast throws ClassCastException.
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

public final class PartialActTaxLabelValueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editLabel;

  @NonNull
  public final EditText editVal;

  private PartialActTaxLabelValueBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editLabel, @NonNull EditText editVal) {
    this.rootView = rootView;
    this.editLabel = editLabel;
    this.editVal = editVal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialActTaxLabelValueBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialActTaxLabelValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent without
    // attaching, so root is always the inflated layout rather than the parent, which is the view
    // bind needs.
    View root = inflater.inflate(R.layout.partial_act_tax_label_value, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialActTaxLabelValueBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.editLabel;
      EditText editLabel = ViewBindings.findChildViewById(rootView, id);
      if (editLabel == null) {
        break missingId;
      }

      id = R.id.editVal;
      EditText editVal = ViewBindings.findChildViewById(rootView, id);
      if (editVal == null) {
        break missingId;
      }

      return new PartialActTaxLabelValueBinding((LinearLayout) rootView, editLabel, editVal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
