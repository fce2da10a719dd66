/*
 * Binds the layout R.layout.layout_itembucket_suggestion_list_in_item to a holder exposing its
 * LinearLayout root and three TextViews. inflate creates the tree and calls bind, or bind can be
 * used on a tree that is already inflated. bind finds txtAvailQty, txtSubtitle and txtTitle by id
 * in that order and throws on the first one missing, so a returned holder always has all three.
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

/**
 * Implements ViewBinding so its root can be reached through getRoot.
 */
public final class LayoutItembucketSuggestionListInItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to LinearLayout, so another root type fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtAvailQty;

  @NonNull
  public final TextView txtSubtitle;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private; bind creates instances only after finding all three views.
   */
  private LayoutItembucketSuggestionListInItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtAvailQty, @NonNull TextView txtSubtitle, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.txtAvailQty = txtAvailQty;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so the root is not attached and has no parent-derived layout parameters.
   */
  @NonNull
  public static LayoutItembucketSuggestionListInItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added with
   * parent.addView.
   */
  @NonNull
  public static LayoutItembucketSuggestionListInItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the row's own root, which bind searches for the three views.
    View root = inflater.inflate(R.layout.layout_itembucket_suggestion_list_in_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If both txtSubtitle and txtTitle are missing, the error names txtSubtitle, since lookups stop
   * at the first failure.
   */
  @NonNull
  public static LayoutItembucketSuggestionListInItemBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.txtAvailQty;
      TextView txtAvailQty = ViewBindings.findChildViewById(rootView, id);
      if (txtAvailQty == null) {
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

      return new LayoutItembucketSuggestionListInItemBinding((LinearLayout) rootView, txtAvailQty,
          txtSubtitle, txtTitle);
    }
    // id still holds the failed lookup, and its resource name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
