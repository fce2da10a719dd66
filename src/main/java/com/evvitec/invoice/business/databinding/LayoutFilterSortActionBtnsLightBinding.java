/*
 * Binds a bar with the same four children as the dark bar: filter and sort RelativeLayouts, an
 * image and a count text under a LinearLayout root. It is a separate type because it inflates its
 * own layout resource. The action-bar bindings bind it from a child view, and inflate can also
 * create it on its own. bind checks each child in turn and throws a NullPointerException naming
 * the first one absent.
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

public final class LayoutFilterSortActionBtnsLightBinding implements ViewBinding {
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

  private LayoutFilterSortActionBtnsLightBinding(@NonNull LinearLayout rootView,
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
  public static LayoutFilterSortActionBtnsLightBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and has no parent layout params until a
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFilterSortActionBtnsLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the bar's own root, which is what bind must receive. The
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.layout_filter_sort_action_btns_light, parent, false);
    // Attaching here calls addView on parent, so a true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFilterSortActionBtnsLightBinding bind(@NonNull View rootView) {
    int id;
    // A null result from any lookup leaves this block and reaches the throw. Because id keeps the
    // value of the failed lookup, the message names that first missing view and not any later
    // ones.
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

      // This line is reached only when all four children were found. The root must be a
      // LinearLayout, or the cast throws ClassCastException.
      return new LayoutFilterSortActionBtnsLightBinding((LinearLayout) rootView, btnLayoutFilter,
          btnLayoutSort, imgBall, txtCount);
    }
    // Builds a readable message such as "Missing required view with ID:
    // com.evvitec.invoice.business:id/txtCount".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
