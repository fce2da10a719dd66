/*
 * Binds a second toolbar layout resource with the same shape: an AppBarLayout root, exposed also
 * as appbar, holding a Toolbar and a title text view. The inflate overloads inflate that resource
 * and pass the root to bind. bind casts the root and then resolves the toolbar and the title in
 * order. Only then does it call the private constructor, so every field of an instance is
 * non-null.
 */
package com.evvitec.invoice.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.evvitec.invoice.business.R;

public final class LayoutToolbarChildOldDelBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * Required. bind throws if the layout has no view with the toolbar id.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtToolbarTitle;

  private LayoutToolbarChildOldDelBinding(@NonNull AppBarLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull Toolbar toolbar, @NonNull TextView txtToolbarTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.toolbar = toolbar;
    this.txtToolbarTitle = txtToolbarTitle;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarChildOldDelBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the app bar is inflated without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarChildOldDelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Differs from the sibling toolbar binding only in the layout resource inflated here; the
    // lookups in bind are the same.
    View root = inflater.inflate(R.layout.layout_toolbar_child_old_del, parent, false);
    // Needs a non-null parent when true, since addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarChildOldDelBinding bind(@NonNull View rootView) {
    // The root view itself is the app bar.
    AppBarLayout appbar = (AppBarLayout) rootView;

    int id;
    missingId: {
      // The toolbar is looked up before the title, so if both are missing the message names the
      // toolbar id.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtToolbarTitle;
      TextView txtToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtToolbarTitle == null) {
        break missingId;
      }

      // Reached only after both lookups succeed. The root is already known to be an AppBarLayout
      // from the earlier cast.
      return new LayoutToolbarChildOldDelBinding((AppBarLayout) rootView, appbar, toolbar,
          txtToolbarTitle);
    }
    // Converts the failed id into its "package:type/entry" resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
