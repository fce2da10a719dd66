/*
 * Gives typed access to the views of the layout_acc_subscription layout, whose LinearLayout root
 * holds a progress bar, two ImageButtons, several LinearLayout sections and six TextViews. inflate
 * builds the tree and passes it to bind. bind looks up sixteen children by id in a fixed order and
 * takes the seventeenth reference, rowSubscription, directly from the root. The private
 * constructor then stores all seventeen, plus the root. The first child not found ends binding
 * with a NullPointerException naming its id, and a root that is not a LinearLayout ends it with
 * ClassCastException.
 */
package com.evvitec.invoice.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvitec.invoice.business.R;

public final class LayoutAccSubscriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnLayoutDeepLink and btnLayoutUpgrade are typed as LinearLayout, not as a button class, so
   * callers attach click handling to a container view.
   */
  @NonNull
  public final LinearLayout btnLayoutDeepLink;

  @NonNull
  public final LinearLayout btnLayoutUpgrade;

  @NonNull
  public final ImageButton btnOptionSubscription;

  @NonNull
  public final ImageButton btnRefresh;

  @NonNull
  public final LinearLayout layoutFree;

  @NonNull
  public final LinearLayout layoutOptions;

  @NonNull
  public final LinearLayout layoutPaid;

  @NonNull
  public final LinearLayout layoutShowcase;

  @NonNull
  public final LinearLayout layoutSubscriptionContent;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Refers to the same object as rootView and getRoot(), because bind assigns the root itself here
   * rather than a child.
   */
  @NonNull
  public final LinearLayout rowSubscription;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtFreeDes;

  @NonNull
  public final TextView txtFreeTitle;

  @NonNull
  public final TextView txtPlan;

  @NonNull
  public final TextView txtPlanDescription;

  @NonNull
  public final TextView txtStatus;

  /**
   * Called only from bind with every view already found. rowSubscription and rootView arrive as
   * the same object.
   */
  private LayoutAccSubscriptionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnLayoutDeepLink, @NonNull LinearLayout btnLayoutUpgrade,
      @NonNull ImageButton btnOptionSubscription, @NonNull ImageButton btnRefresh,
      @NonNull LinearLayout layoutFree, @NonNull LinearLayout layoutOptions,
      @NonNull LinearLayout layoutPaid, @NonNull LinearLayout layoutShowcase,
      @NonNull LinearLayout layoutSubscriptionContent, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout rowSubscription, @NonNull TextView txtDate,
      @NonNull TextView txtFreeDes, @NonNull TextView txtFreeTitle, @NonNull TextView txtPlan,
      @NonNull TextView txtPlanDescription, @NonNull TextView txtStatus) {
    this.rootView = rootView;
    this.btnLayoutDeepLink = btnLayoutDeepLink;
    this.btnLayoutUpgrade = btnLayoutUpgrade;
    this.btnOptionSubscription = btnOptionSubscription;
    this.btnRefresh = btnRefresh;
    this.layoutFree = layoutFree;
    this.layoutOptions = layoutOptions;
    this.layoutPaid = layoutPaid;
    this.layoutShowcase = layoutShowcase;
    this.layoutSubscriptionContent = layoutSubscriptionContent;
    this.progressBar = progressBar;
    this.rowSubscription = rowSubscription;
    this.txtDate = txtDate;
    this.txtFreeDes = txtFreeDes;
    this.txtFreeTitle = txtFreeTitle;
    this.txtPlan = txtPlan;
    this.txtPlanDescription = txtPlanDescription;
    this.txtStatus = txtStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAccSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAccSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching the view while still letting the parent supply
    // layout params. The addView below attaches it only when attachToParent is true, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_acc_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAccSubscriptionBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view; id then names it in the error below.
    int id;
    missingId: {
      // Checks run in this order, so with both btnRefresh and txtPlan absent the error names
      // btnRefresh, the earlier one. The remaining lookups are never reached.
      id = R.id.btnLayoutDeepLink;
      LinearLayout btnLayoutDeepLink = ViewBindings.findChildViewById(rootView, id);
      if (btnLayoutDeepLink == null) {
        break missingId;
      }

      id = R.id.btnLayoutUpgrade;
      LinearLayout btnLayoutUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (btnLayoutUpgrade == null) {
        break missingId;
      }

      id = R.id.btnOptionSubscription;
      ImageButton btnOptionSubscription = ViewBindings.findChildViewById(rootView, id);
      if (btnOptionSubscription == null) {
        break missingId;
      }

      id = R.id.btnRefresh;
      ImageButton btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.layoutFree;
      LinearLayout layoutFree = ViewBindings.findChildViewById(rootView, id);
      if (layoutFree == null) {
        break missingId;
      }

      id = R.id.layoutOptions;
      LinearLayout layoutOptions = ViewBindings.findChildViewById(rootView, id);
      if (layoutOptions == null) {
        break missingId;
      }

      id = R.id.layoutPaid;
      LinearLayout layoutPaid = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaid == null) {
        break missingId;
      }

      id = R.id.layoutShowcase;
      LinearLayout layoutShowcase = ViewBindings.findChildViewById(rootView, id);
      if (layoutShowcase == null) {
        break missingId;
      }

      id = R.id.layoutSubscriptionContent;
      LinearLayout layoutSubscriptionContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubscriptionContent == null) {
        break missingId;
      }

      // progressBar is the last lookup before rowSubscription is taken from the root. A wrong root
      // type therefore fails only after these ten lookups succeed.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root is taken by cast rather than searched for, since it is the row itself. The cast
      // throws ClassCastException before txtDate or any later id is checked when the root is not a
      // LinearLayout.
      LinearLayout rowSubscription = (LinearLayout) rootView;

      // The six TextViews follow, each required like the views above. The plan and status texts
      // sit beside the free-plan texts in one tree, so every one must exist whichever section a
      // caller shows.
      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtFreeDes;
      TextView txtFreeDes = ViewBindings.findChildViewById(rootView, id);
      if (txtFreeDes == null) {
        break missingId;
      }

      id = R.id.txtFreeTitle;
      TextView txtFreeTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtFreeTitle == null) {
        break missingId;
      }

      id = R.id.txtPlan;
      TextView txtPlan = ViewBindings.findChildViewById(rootView, id);
      if (txtPlan == null) {
        break missingId;
      }

      id = R.id.txtPlanDescription;
      TextView txtPlanDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtPlanDescription == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      // rootView appears twice in this call, once as the root and once as rowSubscription, as the
      // same LinearLayout.
      return new LayoutAccSubscriptionBinding((LinearLayout) rootView, btnLayoutDeepLink,
          btnLayoutUpgrade, btnOptionSubscription, btnRefresh, layoutFree, layoutOptions,
          layoutPaid, layoutShowcase, layoutSubscriptionContent, progressBar, rowSubscription,
          txtDate, txtFreeDes, txtFreeTitle, txtPlan, txtPlanDescription, txtStatus);
    }
    // Example: if only txtStatus is absent, all fifteen earlier lookups pass, id ends as
    // R.id.txtStatus, and the message names it in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
