/*
 * Wraps a layout whose root LinearLayout is its only exposed view; with no child lookups, bind can
 * fail only on a null or wrongly typed root.
 */
package com.evvitec.invoice.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evvitec.invoice.business.R;

public final class PartialInvItemReArrangeInsertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PartialInvItemReArrangeInsertBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialInvItemReArrangeInsertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialInvItemReArrangeInsertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attached separately so root is always the inflated layout; a null parent with attachToParent
    // true throws NullPointerException.
    View root = inflater.inflate(R.layout.partial_inv_item_re_arrange_insert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialInvItemReArrangeInsertBinding bind(@NonNull View rootView) {
    // The explicit check gives a NullPointerException with message rootView for a null argument; a
    // non-null root that is not a LinearLayout throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PartialInvItemReArrangeInsertBinding((LinearLayout) rootView);
  }
}
