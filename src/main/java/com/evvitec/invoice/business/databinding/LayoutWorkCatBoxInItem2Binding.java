/*
 * Binds layout_work_cat_box_in_item2, a LinearLayout root with two ImageViews and three TextViews
 * for a label, title and subtitle. bind checks the five children in the order img2, imgView,
 * txtLabel, txtSubtitle, txtTitle and builds an instance only when all exist. The inflate
 * overloads reach the same check through bind.
 */
package com.evvitec.invoice.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvitec.invoice.business.R;

public final class LayoutWorkCatBoxInItem2Binding implements ViewBinding {
  /**
   * No public field aliases the root, so getRoot is the only way to reach it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final TextView txtLabel;

  @NonNull
  public final TextView txtSubtitle;

  @NonNull
  public final TextView txtTitle;

  private LayoutWorkCatBoxInItem2Binding(@NonNull LinearLayout rootView, @NonNull ImageView img2,
      @NonNull ImageView imgView, @NonNull TextView txtLabel, @NonNull TextView txtSubtitle,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.img2 = img2;
    this.imgView = imgView;
    this.txtLabel = txtLabel;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWorkCatBoxInItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWorkCatBoxInItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. parent still supplies the layout params that the
    // root's layout_ attributes need.
    View root = inflater.inflate(R.layout.layout_work_cat_box_in_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWorkCatBoxInItem2Binding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each failed check breaks out with id naming that view, so only the first of
    // several missing views is reported. For example, img2 wins over txtTitle.
    missingId: {
      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.imgView;
      ImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.txtLabel;
      TextView txtLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtLabel == null) {
        break missingId;
      }

      id = R.id.txtSubtitle;
      TextView txtSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtitle == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast of rootView sits after all lookups, so a root that is not a LinearLayout fails
      // only once every child was found.
      return new LayoutWorkCatBoxInItem2Binding((LinearLayout) rootView, img2, imgView, txtLabel,
          txtSubtitle, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
