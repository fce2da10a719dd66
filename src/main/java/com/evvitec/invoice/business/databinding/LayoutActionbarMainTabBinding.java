/*
 * Holds typed references to the views of the layout_actionbar_main_tab layout. Either inflate
 * overload inflates that layout and passes its root to bind. bind looks up each child by id and
 * throws if one is absent, so every field of a returned instance is non-null. The toolbar field
 * and getRoot return the same LinearLayout object.
 */
package com.evvitec.invoice.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvitec.invoice.business.R;

public final class LayoutActionbarMainTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnSearch;

  @NonNull
  public final ImageButton btnViewType;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final TextView txtTitle;

  private LayoutActionbarMainTabBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnSearch, @NonNull ImageButton btnViewType,
      @NonNull LinearLayout toolbar, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.btnViewType = btnViewType;
    this.toolbar = toolbar;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActionbarMainTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the returned root is detached and gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActionbarMainTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false, so the parent only supplies layout params and the layout's own
    // root is returned. When attachToParent is true, parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.layout_actionbar_main_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActionbarMainTabBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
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

      // The root itself serves as the toolbar, so it is cast instead of looked up and this step
      // cannot break out. A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout toolbar = (LinearLayout) rootView;

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new LayoutActionbarMainTabBinding((LinearLayout) rootView, btnSearch, btnViewType,
          toolbar, txtTitle);
    }
    // id still holds the lookup that failed. For example, if btnSearch is found but btnViewType is
    // not, the message ends with btnViewType's full resource name, in the form
    // package:id/btnViewType.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
