/*
 * Binds a small bar made of filter and sort buttons (each a RelativeLayout), an image and a count
 * text, all under a LinearLayout root. The two action-bar bindings obtain it by calling bind on a
 * child view. inflate builds the bar on its own from its layout resource. Either way, bind checks
 * all four children and throws a NullPointerException naming the first one it cannot find.
 */
package com.evvitec.invoice.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvitec.invoice.business.R;

public final class LayoutFilterSortActionBtnsDarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout btnLayoutFilter;

  @NonNull
  public final RelativeLayout btnLayoutSort;

  @NonNull
  public final ImageView imgBall;

  @NonNull
  public final TextView txtCount;

  private LayoutFilterSortActionBtnsDarkBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnLayoutFilter, @NonNull RelativeLayout btnLayoutSort,
      @NonNull ImageView imgBall, @NonNull TextView txtCount) {
    this.rootView = rootView;
    this.btnLayoutFilter = btnLayoutFilter;
    this.btnLayoutSort = btnLayoutSort;
    this.imgBall = imgBall;
    this.txtCount = txtCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFilterSortActionBtnsDarkBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFilterSortActionBtnsDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns this layout's root and not the parent.
    // Attaching, if asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.layout_filter_sort_action_btns_dark, parent, false);
    // attachToParent set to true with a null parent fails at addView, so callers must pair true
    // with a real container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFilterSortActionBtnsDarkBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order: filter, sort, image, count. Breaking out of this block sends
    // control to the throw with id still set to the last lookup tried.
    missingId: {
      id = R.id.btnLayoutFilter;
      RelativeLayout btnLayoutFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnLayoutFilter == null) {
        break missingId;
      }

      id = R.id.btnLayoutSort;
      RelativeLayout btnLayoutSort = ViewBindings.findChildViewById(rootView, id);
      if (btnLayoutSort == null) {
        break missingId;
      }

      id = R.id.imgBall;
      ImageView imgBall = ViewBindings.findChildViewById(rootView, id);
      if (imgBall == null) {
        break missingId;
      }

      id = R.id.txtCount;
      TextView txtCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCount == null) {
        break missingId;
      }

      // The cast requires the given view to be a LinearLayout; any other type raises
      // ClassCastException here instead of the missing-view error.
      return new LayoutFilterSortActionBtnsDarkBinding((LinearLayout) rootView, btnLayoutFilter,
          btnLayoutSort, imgBall, txtCount);
    }
    // The message carries the full resource name of the missing view, e.g.
    // "com.evvitec.invoice.business:id/imgBall".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
