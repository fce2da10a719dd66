/*
 * Binds a list row with one image and four text views (balance due, client name, number and
 * status) under a LinearLayout root. inflate creates the view from
 * layout_estimation_common_list_in_item and passes it to bind. bind checks the five children in
 * field order and returns a binding only when every one of them exists.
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

public final class LayoutEstimationCommonListInItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final TextView txtBalanceDue;

  @NonNull
  public final TextView txtClientName;

  @NonNull
  public final TextView txtInvoiceNumber;

  @NonNull
  public final TextView txtInvoiceStatus;

  private LayoutEstimationCommonListInItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgView, @NonNull TextView txtBalanceDue, @NonNull TextView txtClientName,
      @NonNull TextView txtInvoiceNumber, @NonNull TextView txtInvoiceStatus) {
    this.rootView = rootView;
    this.imgView = imgView;
    this.txtBalanceDue = txtBalanceDue;
    this.txtClientName = txtClientName;
    this.txtInvoiceNumber = txtInvoiceNumber;
    this.txtInvoiceStatus = txtInvoiceStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEstimationCommonListInItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEstimationCommonListInItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and addView attaches the row by hand so that bind
    // receives the row root rather than the parent. A null parent with attachToParent true fails
    // at addView.
    View root = inflater.inflate(R.layout.layout_estimation_common_list_in_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEstimationCommonListInItemBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup so that the throw after the block can name the missing
    // view. The lookups run in order and stop at the first child that is absent.
    int id;
    missingId: {
      id = R.id.imgView;
      ImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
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

      id = R.id.txtInvoiceNumber;
      TextView txtInvoiceNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtInvoiceNumber == null) {
        break missingId;
      }

      id = R.id.txtInvoiceStatus;
      TextView txtInvoiceStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtInvoiceStatus == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here, only after
      // all five children were found.
      return new LayoutEstimationCommonListInItemBinding((LinearLayout) rootView, imgView,
          txtBalanceDue, txtClientName, txtInvoiceNumber, txtInvoiceStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if imgView exists but txtBalanceDue does not, the block breaks with id set to
    // R.id.txtBalanceDue. The message reports that resource name, and the client name, number and
    // status views are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
