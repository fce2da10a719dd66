/*
 * Binds layout_user_toolbar_icon, a LinearLayout root holding a CircleImageView and a TextView for
 * the profile. bind looks up the image first and the text second, and throws with the missing id's
 * name if either is absent. It exposes the root itself as layoutUserIcon.
 */
package com.evvitec.invoice.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvitec.invoice.business.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutUserToolbarIconBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imgProfile;

  /**
   * Not a child: this is the root LinearLayout, so it and getRoot() return the same view.
   */
  @NonNull
  public final LinearLayout layoutUserIcon;

  @NonNull
  public final TextView txtProfile;

  private LayoutUserToolbarIconBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imgProfile, @NonNull LinearLayout layoutUserIcon,
      @NonNull TextView txtProfile) {
    this.rootView = rootView;
    this.imgProfile = imgProfile;
    this.layoutUserIcon = layoutUserIcon;
    this.txtProfile = txtProfile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserToolbarIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserToolbarIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent before bind runs, so a missing child throws after the view is
    // already attached.
    View root = inflater.inflate(R.layout.layout_user_toolbar_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserToolbarIconBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgProfile;
      CircleImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      // Placed between the two lookups but does no search. A root that is not a LinearLayout
      // throws ClassCastException here, but only after imgProfile was found.
      LinearLayout layoutUserIcon = (LinearLayout) rootView;

      id = R.id.txtProfile;
      TextView txtProfile = ViewBindings.findChildViewById(rootView, id);
      if (txtProfile == null) {
        break missingId;
      }

      return new LayoutUserToolbarIconBinding((LinearLayout) rootView, imgProfile, layoutUserIcon,
          txtProfile);
    }
    // If imgProfile is absent, id still equals R.id.imgProfile at the break, so that name is
    // reported and txtProfile is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
