/*
 * Binds a tab button layout with a LinearLayout root. The layout holds an active and an inactive
 * LinearLayout, each with its own label image and title text, plus one more image view. inflate
 * builds the view tree, bind resolves all seven children by id, and the private constructor stores
 * them. A caller holding the binding can therefore reach both button states through one object.
 * Because only bind constructs instances, a layout missing any of these ids stops with an
 * exception instead of yielding a null field.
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

public final class LayoutTabButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both state containers are required. bind fails if either btnActive or btnInactive is absent,
   * even if a caller only ever shows one of them.
   */
  @NonNull
  public final LinearLayout btnActive;

  @NonNull
  public final LinearLayout btnInactive;

  @NonNull
  public final ImageView imgLabelActive;

  @NonNull
  public final ImageView imgLabelInactive;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final TextView txtTitleActive;

  @NonNull
  public final TextView txtTitleInactive;

  private LayoutTabButtonBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnActive,
      @NonNull LinearLayout btnInactive, @NonNull ImageView imgLabelActive,
      @NonNull ImageView imgLabelInactive, @NonNull ImageView imgView,
      @NonNull TextView txtTitleActive, @NonNull TextView txtTitleInactive) {
    this.rootView = rootView;
    this.btnActive = btnActive;
    this.btnInactive = btnInactive;
    this.imgLabelActive = imgLabelActive;
    this.imgLabelInactive = imgLabelInactive;
    this.imgView = imgView;
    this.txtTitleActive = txtTitleActive;
    this.txtTitleInactive = txtTitleInactive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTabButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTabButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here, so the inflater returns the button root itself rather
    // than the parent, which is the view bind expects.
    View root = inflater.inflate(R.layout.layout_tab_button, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView, so a parent is
    // needed whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTabButtonBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its resource id for the error below.
    int id;
    missingId: {
      // Lookups follow the field order, and each sets id first. If imgLabelActive and
      // txtTitleInactive were both missing, id would still hold R.id.imgLabelActive when the break
      // fires, and only that one is reported.
      id = R.id.btnActive;
      LinearLayout btnActive = ViewBindings.findChildViewById(rootView, id);
      if (btnActive == null) {
        break missingId;
      }

      id = R.id.btnInactive;
      LinearLayout btnInactive = ViewBindings.findChildViewById(rootView, id);
      if (btnInactive == null) {
        break missingId;
      }

      id = R.id.imgLabelActive;
      ImageView imgLabelActive = ViewBindings.findChildViewById(rootView, id);
      if (imgLabelActive == null) {
        break missingId;
      }

      id = R.id.imgLabelInactive;
      ImageView imgLabelInactive = ViewBindings.findChildViewById(rootView, id);
      if (imgLabelInactive == null) {
        break missingId;
      }

      id = R.id.imgView;
      ImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.txtTitleActive;
      TextView txtTitleActive = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleActive == null) {
        break missingId;
      }

      id = R.id.txtTitleInactive;
      TextView txtTitleInactive = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleInactive == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Any other root type throws
      // ClassCastException here, after every lookup has already succeeded.
      return new LayoutTabButtonBinding((LinearLayout) rootView, btnActive, btnInactive,
          imgLabelActive, imgLabelInactive, imgView, txtTitleActive, txtTitleInactive);
    }
    // Reached only through a break. The numeric id becomes a readable "package:type/entry" name
    // such as "<package>:id/btnInactive" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
