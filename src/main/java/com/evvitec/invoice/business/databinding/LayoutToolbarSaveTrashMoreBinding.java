/*
 * Binds layout_toolbar_save_trash_more, an AppBarLayout root holding a Toolbar, a title TextView,
 * delete and more ImageButtons, and a LinearLayout for the save control. bind resolves the five
 * children one by one in a fixed order and returns an instance only when all are found. Otherwise
 * it throws with the name of the first missing id. Both inflate overloads delegate to bind after
 * inflating.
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

public final class LayoutToolbarSaveTrashMoreBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  /**
   * Same reference as rootView; no lookup is done for it.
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

  private LayoutToolbarSaveTrashMoreBinding(@NonNull AppBarLayout rootView,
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
  public static LayoutToolbarSaveTrashMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarSaveTrashMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by the addView call below, never by the inflater, so parent must
    // not be null when it is true.
    View root = inflater.inflate(R.layout.layout_toolbar_save_trash_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarSaveTrashMoreBinding bind(@NonNull View rootView) {
    AppBarLayout appbar = (AppBarLayout) rootView;

    int id;
    // Lookup order is btnMenuDelete, btnMenuMore, lyBtnMenuSave, toolbar, txtToolbarTitle. For
    // example, if btnMenuMore and toolbar are both missing, the break happens at btnMenuMore with
    // id still R.id.btnMenuMore, so only that name appears in the message.
    missingId: {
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
      // findChildViewById is generic, so the result is assigned to LinearLayout without an
      // explicit cast. A view of another type under this id fails with ClassCastException here.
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

      return new LayoutToolbarSaveTrashMoreBinding((AppBarLayout) rootView, appbar, btnMenuDelete,
          btnMenuMore, lyBtnMenuSave, toolbar, txtToolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
