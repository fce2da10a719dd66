/*
 * Wraps a package list item layout, a LinearLayout root with an image view and a label text.
 * inflate builds the tree and passes it to bind. bind resolves the image and then the label by id
 * and constructs the instance, throwing NullPointerException with the resource name of the first
 * id not found. The instance only holds the views; it sets no text or images.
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

public final class LayoutPackageListInItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final TextView txtLabel;

  private LayoutPackageListInItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgView, @NonNull TextView txtLabel) {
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
  public static LayoutPackageListInItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done by addView, not by the inflater, so parent may be null only when
   * attachToParent is false.
   */
  @NonNull
  public static LayoutPackageListInItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_package_list_in_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPackageListInItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.imgView;
      ImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      // Reached only after imgView is found, so a missing label is reported only when the image
      // exists.
      id = R.id.txtLabel;
      TextView txtLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtLabel == null) {
        break missingId;
      }

      // A root that is not a LinearLayout passes both lookups and fails here with
      // ClassCastException.
      return new LayoutPackageListInItemBinding((LinearLayout) rootView, imgView, txtLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
