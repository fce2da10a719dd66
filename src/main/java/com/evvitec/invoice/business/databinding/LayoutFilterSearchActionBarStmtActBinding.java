/*
 * Wraps one inflated action-bar layout and keeps typed references to its back, clear, search and
 * view-type buttons, its search field, its title text, its inner linear layouts and two nested
 * sort/filter button bindings. The inflate overloads turn the layout resource into a view and pass
 * it to bind. bind looks up each required child by id in a fixed order and stops with a
 * NullPointerException naming the first one it cannot find. The two nested bars are bound through
 * their own binding classes, so a child missing in either bar fails inside that class's bind.
 * Every reference is set once in the private constructor.
 */
package com.evvitec.invoice.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvitec.invoice.business.R;

public final class LayoutFilterSearchActionBarStmtActBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton btnClear;

  @NonNull
  public final ImageButton btnSearch;

  @NonNull
  public final ImageButton btnViewType;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final LinearLayout layoutActionbar;

  /**
   * This is the same object as rootView, because bind takes the root itself instead of searching
   * for a child.
   */
  @NonNull
  public final LinearLayout layoutProfileIcon;

  @NonNull
  public final LinearLayout layoutSearch;

  /**
   * This bar and layoutSortFilterLight are both bound every time, so the layout must contain both
   * bars even if only one is shown.
   */
  @NonNull
  public final LayoutFilterSortActionBtnsDarkBinding layoutSortFilterDark;

  @NonNull
  public final LayoutFilterSortActionBtnsLightBinding layoutSortFilterLight;

  @NonNull
  public final TextView txtTitle;

  private LayoutFilterSearchActionBarStmtActBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnBack, @NonNull ImageButton btnClear, @NonNull ImageButton btnSearch,
      @NonNull ImageButton btnViewType, @NonNull EditText editSearch,
      @NonNull LinearLayout layoutActionbar, @NonNull LinearLayout layoutProfileIcon,
      @NonNull LinearLayout layoutSearch,
      @NonNull LayoutFilterSortActionBtnsDarkBinding layoutSortFilterDark,
      @NonNull LayoutFilterSortActionBtnsLightBinding layoutSortFilterLight,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnClear = btnClear;
    this.btnSearch = btnSearch;
    this.btnViewType = btnViewType;
    this.editSearch = editSearch;
    this.layoutActionbar = layoutActionbar;
    this.layoutProfileIcon = layoutProfileIcon;
    this.layoutSearch = layoutSearch;
    this.layoutSortFilterDark = layoutSortFilterDark;
    this.layoutSortFilterLight = layoutSortFilterLight;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFilterSearchActionBarStmtActBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no parent layout params, and the view stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFilterSearchActionBarStmtActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that the call returns the layout's own root rather than the
    // parent, which bind needs. The parent is still used to build layout params.
    View root = inflater.inflate(R.layout.layout_filter_search_action_bar_stmt_act, parent, false);
    // Attaching is done by hand here, so parent must be non-null whenever attachToParent is true,
    // because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFilterSearchActionBarStmtActBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block, which skips the constructor and falls through to the
    // throw. The order of the lookups therefore decides which id is reported when several views
    // are missing, and id still holds that view's id.
    missingId: {
      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnClear;
      ImageButton btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      ImageButton btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btnViewType;
      ImageButton btnViewType = ViewBindings.findChildViewById(rootView, id);
      if (btnViewType == null) {
        break missingId;
      }

      id = R.id.editSearch;
      EditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.layoutActionbar;
      LinearLayout layoutActionbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutActionbar == null) {
        break missingId;
      }

      // This reference is taken from the root instead of being searched for, so no null check
      // applies. The cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout layoutProfileIcon = (LinearLayout) rootView;

      id = R.id.layoutSearch;
      LinearLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.layoutSortFilterDark;
      View layoutSortFilterDark = ViewBindings.findChildViewById(rootView, id);
      if (layoutSortFilterDark == null) {
        break missingId;
      }
      // The nested bind checks that bar's own children and throws its own NullPointerException if
      // one is absent, before the checks below run.
      LayoutFilterSortActionBtnsDarkBinding binding_layoutSortFilterDark = LayoutFilterSortActionBtnsDarkBinding.bind(layoutSortFilterDark);

      id = R.id.layoutSortFilterLight;
      View layoutSortFilterLight = ViewBindings.findChildViewById(rootView, id);
      if (layoutSortFilterLight == null) {
        break missingId;
      }
      LayoutFilterSortActionBtnsLightBinding binding_layoutSortFilterLight = LayoutFilterSortActionBtnsLightBinding.bind(layoutSortFilterLight);

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // This line is reached only after all ten lookups returned non-null.
      return new LayoutFilterSearchActionBarStmtActBinding((LinearLayout) rootView, btnBack,
          btnClear, btnSearch, btnViewType, editSearch, layoutActionbar, layoutProfileIcon,
          layoutSearch, binding_layoutSortFilterDark, binding_layoutSortFilterLight, txtTitle);
    }
    // Converts the numeric id to its full resource name, such as
    // "com.evvitec.invoice.business:id/txtTitle", so the failure is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
