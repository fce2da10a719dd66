/*
 * Binds a layout that holds two custom fields, each made of a container, a label and an edit box,
 * to typed fields. inflate builds the view tree, optionally adds it to a parent, and hands the
 * root to bind. bind checks the six children in the order of the constructor's parameters and
 * stops at the first one missing. The exception names that child's resource so the faulty layout
 * entry can be found. Because bind is the only way in, a built instance never holds a null view.
 */
package com.evvitec.invoice.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvitec.invoice.business.R;

public final class PartialItemCustomFieldsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editCustom1;

  @NonNull
  public final EditText editCustom2;

  @NonNull
  public final LinearLayout layoutCustom1;

  @NonNull
  public final LinearLayout layoutCustom2;

  @NonNull
  public final TextView txtCustom1Label;

  @NonNull
  public final TextView txtCustom2Label;

  private PartialItemCustomFieldsBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editCustom1, @NonNull EditText editCustom2,
      @NonNull LinearLayout layoutCustom1, @NonNull LinearLayout layoutCustom2,
      @NonNull TextView txtCustom1Label, @NonNull TextView txtCustom2Label) {
    this.rootView = rootView;
    this.editCustom1 = editCustom1;
    this.editCustom2 = editCustom2;
    this.layoutCustom1 = layoutCustom1;
    this.layoutCustom2 = layoutCustom2;
    this.txtCustom1Label = txtCustom1Label;
    this.txtCustom2Label = txtCustom2Label;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialItemCustomFieldsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent there is nothing to attach to, so the caller must add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialItemCustomFieldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is fixed to false so that the returned root is this layout's LinearLayout and not the
    // parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.partial_item_custom_fields, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialItemCustomFieldsBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so that, after a break, it names the child that was not
    // found.
    int id;
    missingId: {
      id = R.id.editCustom1;
      EditText editCustom1 = ViewBindings.findChildViewById(rootView, id);
      if (editCustom1 == null) {
        break missingId;
      }

      id = R.id.editCustom2;
      EditText editCustom2 = ViewBindings.findChildViewById(rootView, id);
      if (editCustom2 == null) {
        break missingId;
      }

      id = R.id.layoutCustom1;
      LinearLayout layoutCustom1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutCustom1 == null) {
        break missingId;
      }

      id = R.id.layoutCustom2;
      LinearLayout layoutCustom2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutCustom2 == null) {
        break missingId;
      }

      id = R.id.txtCustom1Label;
      TextView txtCustom1Label = ViewBindings.findChildViewById(rootView, id);
      if (txtCustom1Label == null) {
        break missingId;
      }

      id = R.id.txtCustom2Label;
      TextView txtCustom2Label = ViewBindings.findChildViewById(rootView, id);
      if (txtCustom2Label == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new PartialItemCustomFieldsBinding((LinearLayout) rootView, editCustom1, editCustom2,
          layoutCustom1, layoutCustom2, txtCustom1Label, txtCustom2Label);
    }
    // For example, if editCustom2 is absent, the loop of checks stops there and
    // getResourceName(R.id.editCustom2) goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
