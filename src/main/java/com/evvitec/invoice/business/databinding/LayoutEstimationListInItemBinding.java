/*
 * Binds a list row under a LinearLayout root with three flag images, a main image, two inner
 * LinearLayouts and four text views. inflate creates the view from layout_estimation_list_in_item
 * and passes it to bind. bind looks up the ten children in a fixed order. It throws a
 * NullPointerException naming the first missing child, or else builds the binding from all ten.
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

public final class LayoutEstimationListInItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgFlagSent;

  @NonNull
  public final ImageView imgFlagSigned;

  @NonNull
  public final ImageView imgFlagStarred;

  @NonNull
  public final ImageView imgView;

  /**
   * layoutFlagContainer and layoutWrapper are looked up by ID like the other children, so neither
   * is the root view itself. getRoot() is a separate object from both.
   */
  @NonNull
  public final LinearLayout layoutFlagContainer;

  @NonNull
  public final LinearLayout layoutWrapper;

  @NonNull
  public final TextView txtBalanceDue;

  @NonNull
  public final TextView txtClientName;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtInvoiceNumber;

  private LayoutEstimationListInItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgFlagSent, @NonNull ImageView imgFlagSigned,
      @NonNull ImageView imgFlagStarred, @NonNull ImageView imgView,
      @NonNull LinearLayout layoutFlagContainer, @NonNull LinearLayout layoutWrapper,
      @NonNull TextView txtBalanceDue, @NonNull TextView txtClientName, @NonNull TextView txtDate,
      @NonNull TextView txtInvoiceNumber) {
    this.rootView = rootView;
    this.imgFlagSent = imgFlagSent;
    this.imgFlagSigned = imgFlagSigned;
    this.imgFlagStarred = imgFlagStarred;
    this.imgView = imgView;
    this.layoutFlagContainer = layoutFlagContainer;
    this.layoutWrapper = layoutWrapper;
    this.txtBalanceDue = txtBalanceDue;
    this.txtClientName = txtClientName;
    this.txtDate = txtDate;
    this.txtInvoiceNumber = txtInvoiceNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEstimationListInItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEstimationListInItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and addView attaches the row by hand so that bind
    // gets the row root. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.layout_estimation_list_in_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEstimationListInItemBinding bind(@NonNull View rootView) {
    int id;
    // Every one of the ten children is required. A layout that lacks any of them, for example one
    // without a flag image, cannot be bound here and throws instead.
    missingId: {
      id = R.id.imgFlagSent;
      ImageView imgFlagSent = ViewBindings.findChildViewById(rootView, id);
      if (imgFlagSent == null) {
        break missingId;
      }

      id = R.id.imgFlagSigned;
      ImageView imgFlagSigned = ViewBindings.findChildViewById(rootView, id);
      if (imgFlagSigned == null) {
        break missingId;
      }

      id = R.id.imgFlagStarred;
      ImageView imgFlagStarred = ViewBindings.findChildViewById(rootView, id);
      if (imgFlagStarred == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so an imgView ID placed on the root itself
      // would not be found and would end the block.
      id = R.id.imgView;
      ImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.layoutFlagContainer;
      LinearLayout layoutFlagContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutFlagContainer == null) {
        break missingId;
      }

      id = R.id.layoutWrapper;
      LinearLayout layoutWrapper = ViewBindings.findChildViewById(rootView, id);
      if (layoutWrapper == null) {
        break missingId;
      }

      id = R.id.txtBalanceDue;
      TextView txtBalanceDue = ViewBindings.findChildViewById(rootView, id);
      if (txtBalanceDue == null) {
        break missingId;
      }

      id = R.id.txtClientName;
      TextView txtClientName = ViewBindings.findChildViewById(rootView, id);
      if (txtClientName == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtInvoiceNumber;
      TextView txtInvoiceNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtInvoiceNumber == null) {
        break missingId;
      }

      // Arguments must follow the constructor's order. The four ImageView and four TextView
      // parameters share types, so swapping two of them would compile but wire the wrong view. The
      // cast also requires a LinearLayout root.
      return new LayoutEstimationListInItemBinding((LinearLayout) rootView, imgFlagSent,
          imgFlagSigned, imgFlagStarred, imgView, layoutFlagContainer, layoutWrapper, txtBalanceDue,
          txtClientName, txtDate, txtInvoiceNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: a row without txtDate passes the first eight lookups and breaks with id at
    // R.id.txtDate, so that resource's full name is appended to the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
