/*
 * Connects the currency picker layout to typed references for its search field and list. inflate
 * builds R.layout.activity_settings_currency_picker and calls bind, which checks editSearch and
 * then list by id. It returns a binding only when both are found and otherwise throws an exception
 * naming the first absent id.
 */
package com.evvitec.invoice.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvitec.invoice.business.R;

/**
 * Unlike the sales report bindings, the root here is a LinearLayout, and getRoot returns that
 * type.
 */
public final class ActivitySettingsCurrencyPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final RecyclerView list;

  private ActivitySettingsCurrencyPickerBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editSearch, @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.list = list;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsCurrencyPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the root itself; it is added by hand when attachToParent is true,
   * which needs a non-null parent.
   */
  @NonNull
  public static ActivitySettingsCurrencyPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_settings_currency_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsCurrencyPickerBinding bind(@NonNull View rootView) {
    int id;
    // A null from either lookup breaks out of this block to the throw; id at that point is the one
    // that failed.
    missingId: {
      id = R.id.editSearch;
      EditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.list;
      // If a view with this id exists but is not a RecyclerView, the unchecked generic result
      // throws ClassCastException on assignment.
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; a different root type throws
      // ClassCastException.
      return new ActivitySettingsCurrencyPickerBinding((LinearLayout) rootView, editSearch, list);
    }
    // Example: if editSearch exists but list does not, id is R.id.list and the message names
    // id/list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
