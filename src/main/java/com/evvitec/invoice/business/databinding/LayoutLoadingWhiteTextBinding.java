/*
 * Binds a loading layout: a LinearLayout root holding a progress bar and a text view, so callers
 * get typed references instead of repeated id lookups. Either inflate overload creates the views
 * and passes them to bind. bind can also be called alone on a view inflated elsewhere; it checks
 * each required child and builds the instance through the private constructor. The root is used
 * twice, as the value returned by getRoot and as the layoutLoading field.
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

public final class LayoutLoadingWhiteTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind takes it from the root itself rather than by id lookup, so it
   * can never be reported missing.
   */
  @NonNull
  public final LinearLayout layoutLoading;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final TextView txtProgress;

  private LayoutLoadingWhiteTextBinding(@NonNull LinearLayout rootView,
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
  public static LayoutLoadingWhiteTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets attach false, so the parent only supplies layout parameters; the view is
   * added afterwards, so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static LayoutLoadingWhiteTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_loading_white_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingWhiteTextBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // Casting first means a root that is not a LinearLayout fails with ClassCastException before
      // any child lookup runs.
      LinearLayout layoutLoading = (LinearLayout) rootView;

      id = R.id.progressBar2;
      ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.txtProgress;
      TextView txtProgress = ViewBindings.findChildViewById(rootView, id);
      if (txtProgress == null) {
        break missingId;
      }

      return new LayoutLoadingWhiteTextBinding((LinearLayout) rootView, layoutLoading, progressBar2,
          txtProgress);
    }
    // For the last id tried, this gives a name like "com.evvitec.invoice.business:id/txtProgress".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
