/*
 * Gives typed access to a light toolbar layout whose root is an AppBarLayout holding delete, more
 * and save controls and a title. inflate builds the tree unattached and passes its root to bind.
 * bind casts the root, looks up five descendants by id in order and constructs the instance. The
 * first missing descendant leads to a NullPointerException naming its resource, so a returned
 * binding has every field set.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.evvitec.invoice.business.R;

public final class LayoutToolbarLightSaveTrashMoreBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  /**
   * Same object as rootView: bind assigns it from the root cast rather than by id lookup, so it
   * can never be reported missing.
   */
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageButton btnMenuDelete;

  @NonNull
  public final ImageButton btnMenuMore;

  @NonNull
  public final LinearLayout lyBtnMenuSave;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtToolbarTitle;

  private LayoutToolbarLightSaveTrashMoreBinding(@NonNull AppBarLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ImageButton btnMenuDelete,
      @NonNull ImageButton btnMenuMore, @NonNull LinearLayout lyBtnMenuSave,
      @NonNull Toolbar toolbar, @NonNull TextView txtToolbarTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnMenuDelete = btnMenuDelete;
    this.btnMenuMore = btnMenuMore;
    this.lyBtnMenuSave = lyBtnMenuSave;
    this.toolbar = toolbar;
    this.txtToolbarTitle = txtToolbarTitle;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarLightSaveTrashMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarLightSaveTrashMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets this layout's AppBarLayout root; parent must be non-null
    // when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.layout_toolbar_light_save_trash_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarLightSaveTrashMoreBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // before any missing view could be reported.
      AppBarLayout appbar = (AppBarLayout) rootView;

      id = R.id.btnMenuDelete;
      ImageButton btnMenuDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnMenuDelete == null) {
        break missingId;
      }

      id = R.id.btnMenuMore;
      ImageButton btnMenuMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMenuMore == null) {
        break missingId;
      }

      id = R.id.lyBtnMenuSave;
      LinearLayout lyBtnMenuSave = ViewBindings.findChildViewById(rootView, id);
      if (lyBtnMenuSave == null) {
        break missingId;
      }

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

      // The root is cast again here and passed as both rootView and appbar, in the constructor's
      // parameter order.
      return new LayoutToolbarLightSaveTrashMoreBinding((AppBarLayout) rootView, appbar,
          btnMenuDelete, btnMenuMore, lyBtnMenuSave, toolbar, txtToolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
