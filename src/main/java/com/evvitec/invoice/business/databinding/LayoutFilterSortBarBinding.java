/*
 * Binds a sort/filter bar with the same filter, sort, image and count views as the button bars,
 * plus layoutDuration. layoutDuration is not looked up: it is the root view itself. inflate builds
 * the bar from its layout resource and passes the root to bind. bind checks the four looked-up
 * children in field order and throws a NullPointerException naming the first one missing.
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

public final class LayoutFilterSortBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout btnLayoutFilter;

  @NonNull
  public final RelativeLayout btnLayoutSort;

  @NonNull
  public final ImageView imgBall;

  /**
   * This holds the same object as rootView, so setting visibility or padding on it changes the
   * whole bar.
   */
  @NonNull
  public final LinearLayout layoutDuration;

  @NonNull
  public final TextView txtCount;

  private LayoutFilterSortBarBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnLayoutFilter, @NonNull RelativeLayout btnLayoutSort,
      @NonNull ImageView imgBall, @NonNull LinearLayout layoutDuration,
      @NonNull TextView txtCount) {
    this.rootView = rootView;
    this.btnLayoutFilter = btnLayoutFilter;
    this.btnLayoutSort = btnLayoutSort;
    this.imgBall = imgBall;
    this.layoutDuration = layoutDuration;
    this.txtCount = txtCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFilterSortBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the view comes back detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFilterSortBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns this layout's root rather than the parent, which
    // bind requires.
    View root = inflater.inflate(R.layout.layout_filter_sort_bar, parent, false);
    // parent must be non-null when this flag is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFilterSortBarBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup leaves this block early, and id then holds the id of the view that was
    // missing.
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

      // This is the root cast to LinearLayout, with no lookup and therefore no null check. A root
      // of another type throws ClassCastException here.
      LinearLayout layoutDuration = (LinearLayout) rootView;

      id = R.id.txtCount;
      TextView txtCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCount == null) {
        break missingId;
      }

      return new LayoutFilterSortBarBinding((LinearLayout) rootView, btnLayoutFilter, btnLayoutSort,
          imgBall, layoutDuration, txtCount);
    }
    // Reports the missing view by its full name, e.g.
    // "com.evvitec.invoice.business:id/btnLayoutSort".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
