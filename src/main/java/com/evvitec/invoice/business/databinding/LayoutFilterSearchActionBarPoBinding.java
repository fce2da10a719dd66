/*
 * Gives typed access to the search action bar layout, including two nested bindings for the dark
 * and light sort/filter button rows. inflate builds the tree and passes its root to bind. bind
 * looks up each required descendant by id in a fixed order and delegates the two button rows to
 * their own bind methods. It throws a NullPointerException naming the first id it cannot find, so
 * on success every field is set.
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

public final class LayoutFilterSearchActionBarPoBinding implements ViewBinding {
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
   * Not looked up by id: bind fills this with the root LinearLayout itself, so it and getRoot()
   * return the same object.
   */
  @NonNull
  public final LinearLayout layoutProfileIcon;

  @NonNull
  public final LinearLayout layoutSearch;

  /**
   * Typed as a binding, so the buttons inside the dark row, like those of the light row below, are
   * reached through the nested object's fields.
   */
  @NonNull
  public final LayoutFilterSortActionBtnsDarkBinding layoutSortFilterDark;

  @NonNull
  public final LayoutFilterSortActionBtnsLightBinding layoutSortFilterLight;

  @NonNull
  public final TextView txtTitle;

  private LayoutFilterSearchActionBarPoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnBack, @NonNull ImageButton btnClear, @NonNull ImageButton btnSearch,
      @NonNull ImageButton btnViewType, @NonNull EditText editSearch,
      @NonNull LinearLayout layoutActionbar, @NonNull LinearLayout layoutProfileIcon,
      @NonNull LinearLayout layoutSearch, @NonNull LayoutFilterSortActionBtnsDarkBinding layoutSortFilterDark,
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
  public static LayoutFilterSearchActionBarPoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFilterSearchActionBarPoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives this layout's root rather than the parent. When
    // attachToParent is true it is added by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_filter_search_action_bar_po, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFilterSearchActionBarPoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set.
    int id;
    // Lookups stop at the first missing id in this order. For example, if both btnClear and
    // txtTitle are absent, only btnClear is named in the exception.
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

      // A root that is not a LinearLayout fails here with ClassCastException, but only after the
      // first six views were found. The same reference later serves as both rootView and
      // layoutProfileIcon.
      LinearLayout rootView_ = (LinearLayout) rootView;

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
      // The nested bind checks the dark row's own children and may throw with one of their ids
      // before the light row or txtTitle is looked at.
      LayoutFilterSortActionBtnsDarkBinding binding_layoutSortFilterDark = LayoutFilterSortActionBtnsDarkBinding.bind(layoutSortFilterDark);

      id = R.id.layoutSortFilterLight;
      View layoutSortFilterLight = ViewBindings.findChildViewById(rootView, id);
      if (layoutSortFilterLight == null) {
        break missingId;
      }
      // Same as the dark row: a missing child inside the light row is reported with its inner id,
      // not this one.
      LayoutFilterSortActionBtnsLightBinding binding_layoutSortFilterLight = LayoutFilterSortActionBtnsLightBinding.bind(layoutSortFilterLight);

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new LayoutFilterSearchActionBarPoBinding(rootView_, btnBack, btnClear, btnSearch,
          btnViewType, editSearch, layoutActionbar, rootView_, layoutSearch,
          binding_layoutSortFilterDark, binding_layoutSortFilterLight, txtTitle);
    }
    // getResourceName turns the stored int id, left at the failing lookup, into its full
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
