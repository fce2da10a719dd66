/*
 * Binds a picker layout: a LinearLayout root holding an EditText search field and a RecyclerView
 * list. inflate builds the tree from its layout resource and passes the root to bind. bind looks
 * up the field first and the list second, and throws a NullPointerException naming whichever it
 * fails to find first. The returned binding only holds these references; filling the list and
 * reacting to the search text are left to the caller.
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

public final class LayoutInputCurrencyPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final RecyclerView list;

  private LayoutInputCurrencyPickerBinding(@NonNull LinearLayout rootView,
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
  public static LayoutInputCurrencyPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the picker view comes back detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInputCurrencyPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is set to false so that inflate returns the picker's own root, not the parent
    // container.
    View root = inflater.inflate(R.layout.layout_input_currency_picker, parent, false);
    // A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInputCurrencyPickerBinding bind(@NonNull View rootView) {
    int id;
    // If editSearch is missing, the break happens before the list is checked, so only the search
    // field's id is reported.
    missingId: {
      id = R.id.editSearch;
      EditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // This line is reached only when both views were found. The root must be a LinearLayout, or
      // the cast throws ClassCastException.
      return new LayoutInputCurrencyPickerBinding((LinearLayout) rootView, editSearch, list);
    }
    // Reports the missing view by name, e.g. "com.evvitec.invoice.business:id/list".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
