/*
 * Binds a second action-bar layout that has the same parts as the other action bar except the back
 * button and the profile-icon layout: clear, search and view-type buttons, a search field, a
 * title, two inner layouts and two nested sort/filter bars. inflate creates the view tree from its
 * own layout resource and hands the root to bind. bind fills each field from a child lookup in
 * declaration order and throws a NullPointerException naming the first missing id. Callers then
 * read the public final fields directly.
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

public final class LayoutFilterSearchActionBarStmtTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  @NonNull
  public final LinearLayout layoutSearch;

  /**
   * This holds a full binding for the dark button bar rather than a bare view, so its filter and
   * sort buttons and its count text are reachable through it.
   */
  @NonNull
  public final LayoutFilterSortActionBtnsDarkBinding layoutSortFilterDark;

  @NonNull
  public final LayoutFilterSortActionBtnsLightBinding layoutSortFilterLight;

  @NonNull
  public final TextView txtTitle;

  private LayoutFilterSearchActionBarStmtTabBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnClear, @NonNull ImageButton btnSearch,
      @NonNull ImageButton btnViewType, @NonNull EditText editSearch,
      @NonNull LinearLayout layoutActionbar, @NonNull LinearLayout layoutSearch,
      @NonNull LayoutFilterSortActionBtnsDarkBinding layoutSortFilterDark,
      @NonNull LayoutFilterSortActionBtnsLightBinding layoutSortFilterLight,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnSearch = btnSearch;
    this.btnViewType = btnViewType;
    this.editSearch = editSearch;
    this.layoutActionbar = layoutActionbar;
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
  public static LayoutFilterSearchActionBarStmtTabBinding inflate(
      @NonNull LayoutInflater inflater) {
    // This overload produces a detached view with no parent layout params, and the caller is
    // expected to add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFilterSearchActionBarStmtTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns the new root itself. Passing true would return the
    // parent and break the call to bind.
    View root = inflater.inflate(R.layout.layout_filter_search_action_bar_stmt_tab, parent, false);
    // When this is true, parent must not be null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFilterSearchActionBarStmtTabBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup jumps past the return to the throw below, with id still naming the view
    // that was not found.
    missingId: {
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
      // Binding the nested bar can itself throw, naming one of that bar's children, before this
      // class checks its own remaining views.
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

      // The root is cast to LinearLayout, so a layout whose root is another type fails here with
      // ClassCastException.
      return new LayoutFilterSearchActionBarStmtTabBinding((LinearLayout) rootView, btnClear,
          btnSearch, btnViewType, editSearch, layoutActionbar, layoutSearch,
          binding_layoutSortFilterDark, binding_layoutSortFilterLight, txtTitle);
    }
    // Reports the missing view by resource name, for example
    // "com.evvitec.invoice.business:id/editSearch".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
