/*
 * Wraps a form of four EditText fields inside a RelativeLayout root and exposes each as a public
 * field. inflate builds the tree from R.layout.partial_act_input_business_details and calls bind;
 * bind can also wrap an existing tree. bind finds editAddr1, editAddr2, editAddr3 and editBusName
 * in that order and constructs the holder only when none is missing, else throws naming the first
 * absent id.
 */
package com.evvitec.invoice.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvitec.invoice.business.R;

public final class PartialActInputBusinessDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot(); since bind casts to RelativeLayout, a tree whose root is another layout
   * type fails with ClassCastException even if all four fields exist.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editAddr1;

  @NonNull
  public final EditText editAddr2;

  @NonNull
  public final EditText editAddr3;

  @NonNull
  public final EditText editBusName;

  private PartialActInputBusinessDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText editAddr1, @NonNull EditText editAddr2, @NonNull EditText editAddr3,
      @NonNull EditText editBusName) {
    this.rootView = rootView;
    this.editAddr1 = editAddr1;
    this.editAddr2 = editAddr2;
    this.editAddr3 = editAddr3;
    this.editBusName = editBusName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialActInputBusinessDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialActInputBusinessDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.partial_act_input_business_details, parent, false);
    // Attaching after inflation means the root is among parent's children by the time the binding
    // is returned; with attachToParent true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialActInputBusinessDetailsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Lookup order fixes which id is reported: editBusName is checked last, so it is named only
    // when the three address fields are all present.
    missingId: {
      id = R.id.editAddr1;
      EditText editAddr1 = ViewBindings.findChildViewById(rootView, id);
      if (editAddr1 == null) {
        break missingId;
      }

      id = R.id.editAddr2;
      EditText editAddr2 = ViewBindings.findChildViewById(rootView, id);
      if (editAddr2 == null) {
        break missingId;
      }

      id = R.id.editAddr3;
      EditText editAddr3 = ViewBindings.findChildViewById(rootView, id);
      if (editAddr3 == null) {
        break missingId;
      }

      id = R.id.editBusName;
      EditText editBusName = ViewBindings.findChildViewById(rootView, id);
      if (editBusName == null) {
        break missingId;
      }

      return new PartialActInputBusinessDetailsBinding((RelativeLayout) rootView, editAddr1,
          editAddr2, editAddr3, editBusName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
