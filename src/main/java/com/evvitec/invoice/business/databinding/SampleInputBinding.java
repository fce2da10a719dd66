/*
 * Holds typed references to the invoice number and remaining-due texts in a RelativeLayout. An
 * instance is built only by bind, after both IDs are found. The inflate overloads create the
 * layout, optionally attach it to a parent, and hand the root to bind.
 */
package com.evvitec.invoice.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvitec.invoice.business.R;

public final class SampleInputBinding implements ViewBinding {
  /**
   * Returned by getRoot; placing it in a window or container is up to the caller unless inflate
   * was asked to attach.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView invoiceNumber;

  @NonNull
  public final TextView remainDue;

  private SampleInputBinding(@NonNull RelativeLayout rootView, @NonNull TextView invoiceNumber,
      @NonNull TextView remainDue) {
    this.rootView = rootView;
    this.invoiceNumber = invoiceNumber;
    this.remainDue = remainDue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SampleInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SampleInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sample_input, parent, false);
    // The view is added only after inflating with attach set to false, so it joins parent at the
    // end of its children with the layout params the inflater built from parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SampleInputBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.invoice_number;
      TextView invoiceNumber = ViewBindings.findChildViewById(rootView, id);
      if (invoiceNumber == null) {
        break missingId;
      }

      id = R.id.remain_due;
      TextView remainDue = ViewBindings.findChildViewById(rootView, id);
      if (remainDue == null) {
        break missingId;
      }

      return new SampleInputBinding((RelativeLayout) rootView, invoiceNumber, remainDue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
