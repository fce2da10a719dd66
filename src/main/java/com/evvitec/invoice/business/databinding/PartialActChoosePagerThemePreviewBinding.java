/*
 * Wraps a layout that pairs a ViewPager with an options row and two text buttons, giving callers
 * typed handles to each view. inflate builds the tree from
 * R.layout.partial_act_choose_pager_theme_preview and passes its root to bind, which can also wrap
 * a tree inflated elsewhere. bind fetches every required child by id and builds the holder only
 * once all four are found; otherwise it throws, naming the first missing id.
 */
package com.evvitec.invoice.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.evvitec.invoice.business.R;

public final class PartialActChoosePagerThemePreviewBinding implements ViewBinding {
  /**
   * Exposed through getRoot(); bind casts the view it is given to RelativeLayout, so that view
   * must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout LayoutOptions;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TextView txtBtnCancel;

  @NonNull
  public final TextView txtBtnSelect;

  /**
   * Private, so every instance comes from bind after each view has been found non-null.
   */
  private PartialActChoosePagerThemePreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout LayoutOptions, @NonNull ViewPager pager,
      @NonNull TextView txtBtnCancel, @NonNull TextView txtBtnSelect) {
    this.rootView = rootView;
    this.LayoutOptions = LayoutOptions;
    this.pager = pager;
    this.txtBtnCancel = txtBtnCancel;
    this.txtBtnSelect = txtBtnSelect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialActChoosePagerThemePreviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialActChoosePagerThemePreviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; attaching, if asked,
    // happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.partial_act_choose_pager_theme_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialActChoosePagerThemePreviewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block with id still set to that view's id, so the first
    // missing view in this order is the one reported: if pager is absent, the two button lookups
    // never run and the message names pager.
    missingId: {
      id = R.id.LayoutOptions;
      LinearLayout LayoutOptions = ViewBindings.findChildViewById(rootView, id);
      if (LayoutOptions == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.txtBtnCancel;
      TextView txtBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtBtnCancel == null) {
        break missingId;
      }

      id = R.id.txtBtnSelect;
      TextView txtBtnSelect = ViewBindings.findChildViewById(rootView, id);
      if (txtBtnSelect == null) {
        break missingId;
      }

      return new PartialActChoosePagerThemePreviewBinding((RelativeLayout) rootView, LayoutOptions,
          pager, txtBtnCancel, txtBtnSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
