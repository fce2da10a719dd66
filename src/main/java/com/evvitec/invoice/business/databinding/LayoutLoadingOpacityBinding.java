/*
 * Holds typed references to the layout_loading_opacity layout: a LinearLayout root, a ProgressBar
 * with id progressBar2, and a TextView txtProgress. inflate builds the tree and passes its root to
 * bind. bind reuses the root as layoutLoading, so that field and rootView are one object. It then
 * looks up progressBar2 and then txtProgress, building the instance only when both are found.
 */
package com.evvitec.invoice.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvitec.invoice.business.R;

public final class LayoutLoadingOpacityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutLoading;

  @NonNull
  public final ProgressBar progressBar2;

  /**
   * txtProgress sits beside progressBar2 in this layout; it is the only loading binding here that
   * also holds a TextView.
   */
  @NonNull
  public final TextView txtProgress;

  private LayoutLoadingOpacityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutLoading, @NonNull ProgressBar progressBar2,
      @NonNull TextView txtProgress) {
    this.rootView = rootView;
    this.layoutLoading = layoutLoading;
    this.progressBar2 = progressBar2;
    this.txtProgress = txtProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingOpacityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, or addView throws NullPointerException.
   */
  @NonNull
  public static LayoutLoadingOpacityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_loading_opacity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingOpacityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // A non-LinearLayout root throws ClassCastException here, ahead of both lookups.
      LinearLayout layoutLoading = (LinearLayout) rootView;

      id = R.id.progressBar2;
      ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      // This is reached only if progressBar2 was found. If both views are missing, the message
      // names progressBar2 and txtProgress goes unchecked.
      id = R.id.txtProgress;
      TextView txtProgress = ViewBindings.findChildViewById(rootView, id);
      if (txtProgress == null) {
        break missingId;
      }

      return new LayoutLoadingOpacityBinding((LinearLayout) rootView, layoutLoading, progressBar2,
          txtProgress);
    }
    // For example, with progressBar2 present and txtProgress missing, the message ends in
    // id/txtProgress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
