/*
 * Binds choose_item_bucket_list_in_item, a layout with a LinearLayout root holding a select image
 * and three text views for available quantity, subtitle and title. inflate builds the tree from
 * that layout and passes its root to bind. bind looks up the four children in that order and
 * returns a binding only when all are present.
 */
package com.evvitec.invoice.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvitec.invoice.business.R;

public final class ChooseItemBucketListInItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView imgSelect;

  public final TextView txtAvailQty;

  public final TextView txtSubtitle;

  public final TextView txtTitle;

  private ChooseItemBucketListInItemBinding(LinearLayout rootView, ImageView imgSelect,
      TextView txtAvailQty, TextView txtSubtitle, TextView txtTitle) {
    this.rootView = rootView;
    this.imgSelect = imgSelect;
    this.txtAvailQty = txtAvailQty;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ChooseItemBucketListInItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ChooseItemBucketListInItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater derive layout parameters from
    // parent without adding the view. The view is added only when attachToParent is true.
    View root = inflater.inflate(R.layout.choose_item_bucket_list_in_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChooseItemBucketListInItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.imgSelect;
      ImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.txtAvailQty;
      TextView txtAvailQty = ViewBindings.findChildViewById(rootView, id);
      if (txtAvailQty == null) {
        break missingId;
      }

      id = R.id.txtSubtitle;
      TextView txtSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtitle == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ChooseItemBucketListInItemBinding((LinearLayout) rootView, imgSelect, txtAvailQty,
          txtSubtitle, txtTitle);
    }
    // For example, a layout lacking txtSubtitle passes the first two checks and breaks at the
    // third with id equal to R.id.txtSubtitle. It then throws a NullPointerException whose message
    // ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
