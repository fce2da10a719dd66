/*
 * Wraps one inflated statement-filter list item, whose root is a LinearLayout, and exposes its
 * highlight image and its three text views as typed fields. Both inflate overloads inflate the
 * layout and pass the root to bind. bind looks up each child by id in a fixed order and then
 * builds the object through the private constructor, so every field is non-null once an instance
 * exists. A layout that lacks any of the four ids makes bind throw rather than return a partial
 * binding.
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

public final class LayoutStmtFilterNavListInItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgHighlight;

  @NonNull
  public final TextView txtCount;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so bind is the only way to create an instance, and bind only calls it after all four
   * lookups succeed.
   */
  private LayoutStmtFilterNavListInItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgHighlight, @NonNull TextView txtCount, @NonNull TextView txtDescription,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgHighlight = imgHighlight;
    this.txtCount = txtCount;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStmtFilterNavListInItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the item is inflated without parent layout params and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStmtFilterNavListInItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attach as false even when attaching, because an attaching inflate returns the parent
    // instead of the item. Adding the root by hand afterwards keeps bind working on the item's own
    // root.
    View root = inflater.inflate(R.layout.layout_stmt_filter_nav_list_in_item, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStmtFilterNavListInItemBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its resource id for the error below.
    int id;
    missingId: {
      // Each step sets id before its lookup, so a break leaves id on the first missing child. If
      // txtCount and txtTitle were both absent, the error would name txtCount.
      id = R.id.imgHighlight;
      ImageView imgHighlight = ViewBindings.findChildViewById(rootView, id);
      if (imgHighlight == null) {
        break missingId;
      }

      id = R.id.txtCount;
      TextView txtCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCount == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new LayoutStmtFilterNavListInItemBinding((LinearLayout) rootView, imgHighlight,
          txtCount, txtDescription, txtTitle);
    }
    // getResourceName gives the "package:type/entry" form, so the message reads like "Missing
    // required view with ID: <package>:id/txtCount".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
