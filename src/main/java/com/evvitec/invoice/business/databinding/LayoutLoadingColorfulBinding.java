/*
 * Holds typed references to the layout_loading_colorful layout: a LinearLayout root and a
 * ProgressBar with id progressBar3. inflate builds the tree and passes the root to bind. bind
 * reuses the root as layoutLoading without a lookup, so both fields point to the same object. It
 * then finds progressBar3 by id, throwing if it is missing, so no field of a constructed instance
 * is null.
 */
package com.evvitec.invoice.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvitec.invoice.business.R;

public final class LayoutLoadingColorfulBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutLoading;

  /**
   * The field name follows the id R.id.progressBar3. Renaming the id in the layout means changing
   * the lookup in bind as well.
   */
  @NonNull
  public final ProgressBar progressBar3;

  private LayoutLoadingColorfulBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutLoading, @NonNull ProgressBar progressBar3) {
    this.rootView = rootView;
    this.layoutLoading = layoutLoading;
    this.progressBar3 = progressBar3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingColorfulBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, or addView throws NullPointerException.
   */
  @NonNull
  public static LayoutLoadingColorfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_loading_colorful, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingColorfulBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The cast throws ClassCastException before any lookup if the root is not a LinearLayout.
      LinearLayout layoutLoading = (LinearLayout) rootView;

      id = R.id.progressBar3;
      ProgressBar progressBar3 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar3 == null) {
        break missingId;
      }

      return new LayoutLoadingColorfulBinding((LinearLayout) rootView, layoutLoading, progressBar3);
    }
    // Only progressBar3 is looked up, so this always reports id/progressBar3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
