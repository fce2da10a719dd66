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
 * Typed handles to partial_account_index_list_row_small, the compact account-tab row; the same three
 * required views as partial_account_index_list_row.
 */
public final class PartialAccountIndexListRowSmallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgNewFeature;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final TextView txtTitle;

  private PartialAccountIndexListRowSmallBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgNewFeature, @NonNull ImageView imgView, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgNewFeature = imgNewFeature;
    this.imgView = imgView;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialAccountIndexListRowSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialAccountIndexListRowSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root comes back; parent only lends its layout params and
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.partial_account_index_list_row_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialAccountIndexListRowSmallBinding bind(@NonNull View rootView) {
    // Lookups run in field order; the first missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.imgNewFeature;
      ImageView imgNewFeature = ViewBindings.findChildViewById(rootView, id);
      if (imgNewFeature == null) {
        break missingId;
      }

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

      // A root that is not a LinearLayout fails the cast.
      return new PartialAccountIndexListRowSmallBinding((LinearLayout) rootView,
          imgNewFeature, imgView, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
