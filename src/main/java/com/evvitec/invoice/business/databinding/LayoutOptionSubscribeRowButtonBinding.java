/*
 * Gives typed access to a subscription row layout whose LinearLayout root contains three
 * LinearLayout sections, looked up as active, free and pending. inflate creates the tree and calls
 * bind. bind resolves the three sections by id in that order, then reuses the root as
 * rowSubscription, and the private constructor stores everything. A missing section ends bind with
 * NullPointerException naming its id.
 */
package com.evvitec.invoice.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvitec.invoice.business.R;

public final class LayoutOptionSubscribeRowButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutSubsActive;

  @NonNull
  public final LinearLayout layoutSubsFree;

  @NonNull
  public final LinearLayout layoutSubsPending;

  /**
   * Same object as rootView, so anything set on it, such as visibility or a click listener, also
   * applies to the value returned by getRoot.
   */
  @NonNull
  public final LinearLayout rowSubscription;

  private LayoutOptionSubscribeRowButtonBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutSubsActive, @NonNull LinearLayout layoutSubsFree,
      @NonNull LinearLayout layoutSubsPending, @NonNull LinearLayout rowSubscription) {
    this.rootView = rootView;
    this.layoutSubsActive = layoutSubsActive;
    this.layoutSubsFree = layoutSubsFree;
    this.layoutSubsPending = layoutSubsPending;
    this.rowSubscription = rowSubscription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOptionSubscribeRowButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attach false and adding afterwards means the root gets layout parameters from
   * parent either way; attachToParent true needs a non-null parent.
   */
  @NonNull
  public static LayoutOptionSubscribeRowButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_option_subscribe_row_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOptionSubscribeRowButtonBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.layoutSubsActive;
      LinearLayout layoutSubsActive = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubsActive == null) {
        break missingId;
      }

      id = R.id.layoutSubsFree;
      LinearLayout layoutSubsFree = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubsFree == null) {
        break missingId;
      }

      id = R.id.layoutSubsPending;
      LinearLayout layoutSubsPending = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubsPending == null) {
        break missingId;
      }

      // Taken from the root, not by id lookup, so it cannot be missing; the cast fails with
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout rowSubscription = (LinearLayout) rootView;

      return new LayoutOptionSubscribeRowButtonBinding((LinearLayout) rootView, layoutSubsActive,
          layoutSubsFree, layoutSubsPending, rowSubscription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
