/*
 * Binds a toolbar layout whose root is an AppBarLayout, exposed both as getRoot() and as appbar,
 * containing a Toolbar and a title text view. inflate produces the view tree and calls bind. bind
 * casts the root to the app bar, then finds the toolbar and the title by id. The private
 * constructor runs only after both lookups succeed. A missing child makes bind throw with that
 * child's resource name.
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

public final class LayoutToolbarChildBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  /**
   * The same object as rootView, since bind passes the one cast root for both.
   */
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtToolbarTitle;

  private LayoutToolbarChildBinding(@NonNull AppBarLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull Toolbar toolbar, @NonNull TextView txtToolbarTitle) {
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
  public static LayoutToolbarChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the result is the app bar itself, not a parent that would fail the cast
    // in bind.
    View root = inflater.inflate(R.layout.layout_toolbar_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarChildBinding bind(@NonNull View rootView) {
    // The root view itself is the app bar.
    AppBarLayout appbar = (AppBarLayout) rootView;

    // The root cast above runs first, so a root that is not an AppBarLayout throws
    // ClassCastException before any lookup or missing-id message.
    int id;
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtToolbarTitle;
      // The title is searched from the root, not from the toolbar, so it is found wherever it sits
      // below the app bar.
      TextView txtToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtToolbarTitle == null) {
        break missingId;
      }

      // The app bar is passed twice, as rootView and as appbar, both coming from the same view.
      return new LayoutToolbarChildBinding((AppBarLayout) rootView, appbar, toolbar,
          txtToolbarTitle);
    }
    // Here id can only be R.id.toolbar or R.id.txtToolbarTitle, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
