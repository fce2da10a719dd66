/*
 * Binds a layout with a RelativeLayout root and a single FlexboxLayout child, groupRows. Its
 * structure matches the other flexbox binding, but it inflates a different layout resource.
 * inflate builds the tree and calls bind. bind fails with a NullPointerException naming groupRows
 * if that child is missing.
 */
package com.evvitec.invoice.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.evvitec.invoice.business.R;

public final class LayoutFlexboxVerticalWithSaveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FlexboxLayout groupRows;

  private LayoutFlexboxVerticalWithSaveBinding(@NonNull RelativeLayout rootView,
      @NonNull FlexboxLayout groupRows) {
    this.rootView = rootView;
    this.groupRows = groupRows;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFlexboxVerticalWithSaveBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is inflated without a parent, so it carries no parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFlexboxVerticalWithSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here makes inflate return this layout's root, which bind then casts and
    // searches.
    View root = inflater.inflate(R.layout.layout_flexbox_vertical_with_save, parent, false);
    // When attachToParent is true, parent has to be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFlexboxVerticalWithSaveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.groupRows;
      FlexboxLayout groupRows = ViewBindings.findChildViewById(rootView, id);
      if (groupRows == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new LayoutFlexboxVerticalWithSaveBinding((RelativeLayout) rootView, groupRows);
    }
    // This is reached only when groupRows was not found. The numeric id is turned into its
    // resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
