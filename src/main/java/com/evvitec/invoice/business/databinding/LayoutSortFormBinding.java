/*
 * Binds layout_sort_form, a LinearLayout containing a submit Button, two FlexboxLayout groups and
 * an inner LinearLayout named layoutOutside. inflate builds the tree and passes it to bind. bind
 * finds btnSubmit, groupSortNames, groupSortTypes and layoutOutside in that order and throws a
 * NullPointerException naming the first id not found. Every public field here comes from a child
 * lookup, none from the root.
 */
package com.evvitec.invoice.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.evvitec.invoice.business.R;

public final class LayoutSortFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  /**
   * FlexboxLayout comes from the Google flexbox library, so that dependency must be present for
   * this class to load.
   */
  @NonNull
  public final FlexboxLayout groupSortNames;

  @NonNull
  public final FlexboxLayout groupSortTypes;

  /**
   * Looked up by id under the root, so it is a different view from getRoot even though both are
   * LinearLayouts.
   */
  @NonNull
  public final LinearLayout layoutOutside;

  private LayoutSortFormBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull FlexboxLayout groupSortNames, @NonNull FlexboxLayout groupSortTypes,
      @NonNull LinearLayout layoutOutside) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.groupSortNames = groupSortNames;
    this.groupSortTypes = groupSortTypes;
    this.layoutOutside = layoutOutside;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSortFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSortFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is deferred so bind receives the form root,
    // and it requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_sort_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSortFormBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.groupSortNames;
      FlexboxLayout groupSortNames = ViewBindings.findChildViewById(rootView, id);
      if (groupSortNames == null) {
        break missingId;
      }

      id = R.id.groupSortTypes;
      FlexboxLayout groupSortTypes = ViewBindings.findChildViewById(rootView, id);
      if (groupSortTypes == null) {
        break missingId;
      }

      id = R.id.layoutOutside;
      LinearLayout layoutOutside = ViewBindings.findChildViewById(rootView, id);
      if (layoutOutside == null) {
        break missingId;
      }

      return new LayoutSortFormBinding((LinearLayout) rootView, btnSubmit, groupSortNames,
          groupSortTypes, layoutOutside);
    }
    // id still holds the failed lookup's id. For example, it is R.id.groupSortTypes when the first
    // two lookups succeeded and the third returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
