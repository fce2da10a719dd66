/*
 * Binds client_choose_list_in_item, a layout with a LinearLayout root, two image views, and title
 * and subtitle text views. inflate turns the layout into views and calls bind, which finds
 * imgSelect, imgView, subTitle and title in that order. bind stops at the first missing view and
 * throws with its resource name; otherwise it returns a binding holding all four views with the
 * root.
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

public final class ClientChooseListInItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView imgSelect;

  public final ImageView imgView;

  public final TextView subTitle;

  public final TextView title;

  private ClientChooseListInItemBinding(LinearLayout rootView, ImageView imgSelect,
      ImageView imgView, TextView subTitle, TextView title) {
    this.rootView = rootView;
    this.imgSelect = imgSelect;
    this.imgView = imgView;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ClientChooseListInItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ClientChooseListInItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.client_choose_list_in_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind works on any view whose subtree has these IDs, not only one made by inflate. However, the
   * cast in the return requires the view itself to be a LinearLayout.
   */
  public static ClientChooseListInItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.imgSelect;
      ImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.imgView;
      ImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ClientChooseListInItemBinding((LinearLayout) rootView, imgSelect, imgView,
          subTitle, title);
    }
    // The name is looked up only after a failure, so a successful bind never touches resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
