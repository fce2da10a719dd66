/*
 * Binds an overview list item layout: a LinearLayout root holding a hint container and four text
 * views for title, count, amount and hint. Either inflate overload inflates the tree and defers to
 * bind. bind looks up the five children by id in field order and stops at the first one absent. On
 * success the private constructor stores the root and children, which callers read through the
 * public fields and getRoot.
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

public final class LayoutOverviewListInItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up separately from txtHint; both ids must be present below the root for bind to
   * succeed.
   */
  @NonNull
  public final LinearLayout layoutHint;

  @NonNull
  public final TextView txtAmt;

  @NonNull
  public final TextView txtCount;

  @NonNull
  public final TextView txtHint;

  @NonNull
  public final TextView txtTitle;

  private LayoutOverviewListInItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutHint, @NonNull TextView txtAmt, @NonNull TextView txtCount,
      @NonNull TextView txtHint, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.layoutHint = layoutHint;
    this.txtAmt = txtAmt;
    this.txtCount = txtCount;
    this.txtHint = txtHint;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOverviewListInItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; parent only shapes the root's layout parameters, and addView runs
   * only when attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static LayoutOverviewListInItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_overview_list_in_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOverviewListInItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.layoutHint;
      LinearLayout layoutHint = ViewBindings.findChildViewById(rootView, id);
      if (layoutHint == null) {
        break missingId;
      }

      id = R.id.txtAmt;
      TextView txtAmt = ViewBindings.findChildViewById(rootView, id);
      if (txtAmt == null) {
        break missingId;
      }

      // The lookup order decides which id is reported: if txtCount and txtTitle are both absent,
      // the break here leaves id at R.id.txtCount and txtTitle is never checked.
      id = R.id.txtCount;
      TextView txtCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCount == null) {
        break missingId;
      }

      id = R.id.txtHint;
      TextView txtHint = ViewBindings.findChildViewById(rootView, id);
      if (txtHint == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The unchecked root cast happens only after all five lookups succeed.
      return new LayoutOverviewListInItemBinding((LinearLayout) rootView, layoutHint, txtAmt,
          txtCount, txtHint, txtTitle);
    }
    // Produces, for instance, "com.evvitec.invoice.business:id/txtHint" when the hint text is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
