/*
 * Binds layout_purchase_feature_list_in_item, a LinearLayout row with an ImageView named btnOption
 * and a title TextView. The two inflate overloads build the tree and pass it to bind. bind looks
 * up both children in order and throws a NullPointerException naming the first id not found.
 * Otherwise it returns a wrapper whose fields are fixed for its lifetime.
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

public final class LayoutPurchaseFeatureListInItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ImageView, so callers get ImageView methods only.
   */
  @NonNull
  public final ImageView btnOption;

  @NonNull
  public final TextView txtTitle;

  private LayoutPurchaseFeatureListInItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnOption, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnOption = btnOption;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPurchaseFeatureListInItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPurchaseFeatureListInItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_purchase_feature_list_in_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPurchaseFeatureListInItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnOption;
      // The generic result is cast to ImageView on assignment, so a view with this id but of
      // another class throws ClassCastException rather than reaching the null check.
      ImageView btnOption = ViewBindings.findChildViewById(rootView, id);
      if (btnOption == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Only reached after both lookups succeed; the root cast fails if the layout root is not a
      // LinearLayout.
      return new LayoutPurchaseFeatureListInItemBinding((LinearLayout) rootView, btnOption,
          txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
