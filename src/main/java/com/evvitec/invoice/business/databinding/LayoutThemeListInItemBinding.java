/*
 * Binds one theme list item whose root is a RelativeLayout, holding a selection image, a main
 * image and the text view txtSl. The inflate overloads create the item view and pass it to bind.
 * bind resolves the three children in order and hands them with the root to the private
 * constructor, so a binding exists only when every child was found. If any id is absent, bind
 * throws with that id's resource name.
 */
package com.evvitec.invoice.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvitec.invoice.business.R;

public final class LayoutThemeListInItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Required like the others: a layout without imgSelected cannot be bound at all.
   */
  @NonNull
  public final ImageView imgSelected;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final TextView txtSl;

  private LayoutThemeListInItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgSelected, @NonNull ImageView imgView, @NonNull TextView txtSl) {
    this.rootView = rootView;
    this.imgSelected = imgSelected;
    this.imgView = imgView;
    this.txtSl = txtSl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutThemeListInItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutThemeListInItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the item's own root as the result, while a non-null parent
    // still supplies its layout params.
    View root = inflater.inflate(R.layout.layout_theme_list_in_item, parent, false);
    // When attaching, parent must not be null, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutThemeListInItemBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its resource id for the error below.
    int id;
    missingId: {
      // Each lookup overwrites id before testing, so id always names the child that just failed.
      // Example: if only txtSl is missing, the first two checks pass and id holds R.id.txtSl at
      // the break.
      id = R.id.imgSelected;
      ImageView imgSelected = ViewBindings.findChildViewById(rootView, id);
      if (imgSelected == null) {
        break missingId;
      }

      id = R.id.imgView;
      ImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.txtSl;
      TextView txtSl = ViewBindings.findChildViewById(rootView, id);
      if (txtSl == null) {
        break missingId;
      }

      // Reached only when all three checks pass. The cast requires the item root to be a
      // RelativeLayout, or a ClassCastException follows.
      return new LayoutThemeListInItemBinding((RelativeLayout) rootView, imgSelected, imgView,
          txtSl);
    }
    // The thrown NullPointerException carries the resource name of the first missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
