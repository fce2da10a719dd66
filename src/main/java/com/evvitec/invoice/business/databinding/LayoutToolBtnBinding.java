/*
 * Binds a tool button layout whose LinearLayout root holds an image view and a text label. Either
 * inflate overload produces the root and passes it to bind. bind finds imgView and then txtLabel
 * before calling the private constructor, so both fields are non-null on every instance. If the
 * layout lacks either id, bind throws an exception naming the missing one instead of returning.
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

public final class LayoutToolBtnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once by the constructor and final, so it always points at the image found during bind.
   */
  @NonNull
  public final ImageView imgView;

  @NonNull
  public final TextView txtLabel;

  private LayoutToolBtnBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgView,
      @NonNull TextView txtLabel) {
    this.rootView = rootView;
    this.imgView = imgView;
    this.txtLabel = txtLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolBtnBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so attaching is not possible through this overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the button root, which is what bind needs. With
    // attach true it would return the parent instead.
    View root = inflater.inflate(R.layout.layout_tool_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolBtnBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its resource id for the error below.
    int id;
    missingId: {
      // imgView is checked before txtLabel, so when both are missing only the image id is
      // reported.
      id = R.id.imgView;
      ImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.txtLabel;
      TextView txtLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtLabel == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; otherwise a
      // ClassCastException replaces the binding.
      return new LayoutToolBtnBinding((LinearLayout) rootView, imgView, txtLabel);
    }
    // Reached only via a break, with id set to the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
