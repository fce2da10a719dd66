/*
 * Binds layout_search_bar_simple, a LinearLayout row with a clear ImageButton and a search
 * EditText. inflate builds the tree and passes it to bind. bind finds btnClear, then editSearch,
 * and throws a NullPointerException that names the first id not found. layoutSearch is the root
 * itself, so the field and getRoot reach the same container.
 */
package com.evvitec.invoice.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvitec.invoice.business.R;

public final class LayoutSearchBarSimpleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnClear;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final LinearLayout layoutSearch;

  private LayoutSearchBarSimpleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnClear, @NonNull EditText editSearch,
      @NonNull LinearLayout layoutSearch) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.editSearch = editSearch;
    this.layoutSearch = layoutSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchBarSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchBarSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_search_bar_simple, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps the value passed to bind as the search bar root;
      // attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchBarSimpleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnClear;
      ImageButton btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.editSearch;
      EditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so no id check guards it; a non-LinearLayout
      // root fails with ClassCastException.
      LinearLayout layoutSearch = (LinearLayout) rootView;

      return new LayoutSearchBarSimpleBinding((LinearLayout) rootView, btnClear, editSearch,
          layoutSearch);
    }
    // Resolves the failing numeric id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
