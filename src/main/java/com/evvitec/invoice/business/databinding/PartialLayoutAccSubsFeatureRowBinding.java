/*
 * Holds typed references to the image and title views of a feature row under a LinearLayout root.
 * The no-parent inflate delegates to the three-argument inflate, which inflates the layout and
 * hands its root to bind; bind can also wrap a view inflated elsewhere. Because the constructor is
 * private, bind is the only way to obtain an instance, and it either returns one with every field
 * non-null or throws.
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

/**
 * A view binding class for the view partial_layout_acc_subs_feature_row.xml.
 */
public final class PartialLayoutAccSubsFeatureRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final TextView txtTitle;

  private PartialLayoutAccSubsFeatureRowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgView, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgView = imgView;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialLayoutAccSubsFeatureRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes have no container to build params from
    // and are ignored, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialLayoutAccSubsFeatureRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.partial_layout_acc_subs_feature_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialLayoutAccSubsFeatureRowBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.imgView;
      ImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; a different root type would throw
      // ClassCastException here, after all child lookups had succeeded.
      return new PartialLayoutAccSubsFeatureRowBinding((LinearLayout) rootView, imgView, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
