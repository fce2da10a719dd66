/*
 * Binds a layout whose RelativeLayout root holds one FlexboxLayout called groupRows, from the
 * Google flexbox library. inflate creates the tree from its layout resource and calls bind. bind
 * looks up that single child and throws a NullPointerException naming it if it is absent.
 * Otherwise it returns a binding exposing the root and groupRows.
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

public final class LayoutFlexboxVerticalOnlyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FlexboxLayout groupRows;

  private LayoutFlexboxVerticalOnlyBinding(@NonNull RelativeLayout rootView,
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
  public static LayoutFlexboxVerticalOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and the caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFlexboxVerticalOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the root itself because attach is false. The parent, if any, only supplies
    // layout params.
    View root = inflater.inflate(R.layout.layout_flexbox_vertical_only, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFlexboxVerticalOnlyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.groupRows;
      FlexboxLayout groupRows = ViewBindings.findChildViewById(rootView, id);
      if (groupRows == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type makes this cast throw
      // ClassCastException.
      return new LayoutFlexboxVerticalOnlyBinding((RelativeLayout) rootView, groupRows);
    }
    // Names the missing view, e.g. "com.evvitec.invoice.business:id/groupRows".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
