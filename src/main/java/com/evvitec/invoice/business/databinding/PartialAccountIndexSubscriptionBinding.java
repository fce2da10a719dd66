/*
 * Holds the root and six child views of one inflated partial_account_index_subscription layout, so
 * callers reach them without further lookups. Both inflate overloads end in bind. bind searches
 * the root's descendants for each id in declaration order, then either builds the binding or
 * throws, naming the first id it could not find. Instances hold no state beyond these view
 * references.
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
 * Typed handles to partial_account_index_subscription: the row's icon, title and badge, and the
 * three state panels of which Subs shows exactly one. All six are required.
 */
public final class PartialAccountIndexSubscriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgNewFeature;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final LinearLayout layoutSubsActive;

  @NonNull
  public final LinearLayout layoutSubsFree;

  @NonNull
  public final LinearLayout layoutSubsPending;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so the only instances are the ones bind returns, each with every view already found.
   */
  private PartialAccountIndexSubscriptionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgNewFeature, @NonNull ImageView imgView,
      @NonNull LinearLayout layoutSubsActive, @NonNull LinearLayout layoutSubsFree,
      @NonNull LinearLayout layoutSubsPending, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgNewFeature = imgNewFeature;
    this.imgView = imgView;
    this.layoutSubsActive = layoutSubsActive;
    this.layoutSubsFree = layoutSubsFree;
    this.layoutSubsPending = layoutSubsPending;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialAccountIndexSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout root's layout_ attributes get no params built from them, so
    // whoever adds the root later supplies its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialAccountIndexSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root comes back; parent only lends its layout params and
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.partial_account_index_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attached or not, the view goes through the same lookups as a view inflated elsewhere and
    // passed to bind.
    return bind(root);
  }

  @NonNull
  public static PartialAccountIndexSubscriptionBinding bind(@NonNull View rootView) {
    // Lookups run in field order; the first missing view is named in the exception.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id just tried, so the
    // code after the block can name it.
    missingId: {
      id = R.id.imgNewFeature;
      // findChildViewById looks only below rootView, so a root that itself carries one of these
      // ids does not count.
      ImageView imgNewFeature = ViewBindings.findChildViewById(rootView, id);
      if (imgNewFeature == null) {
        break missingId;
      }

      id = R.id.imgView;
      ImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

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

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails the cast.
      return new PartialAccountIndexSubscriptionBinding((LinearLayout) rootView,
          imgNewFeature, imgView, layoutSubsActive, layoutSubsFree, layoutSubsPending, txtTitle);
    }
    // getResourceName gives the full package:type/entry form, such as the package followed by
    // :id/txtTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
