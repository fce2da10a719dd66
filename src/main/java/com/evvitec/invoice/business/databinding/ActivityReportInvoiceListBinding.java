/*
 * Binds the activity_report_invoice_list layout, a RelativeLayout root around a single
 * RecyclerView. The root is held twice: privately as rootLayout, which getRoot returns, and
 * publicly as the rootView field. Both come from the same root passed to bind.
 */
package com.evvitec.invoice.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvitec.invoice.business.R;

public final class ActivityReportInvoiceListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final RelativeLayout rootView;

  private ActivityReportInvoiceListBinding(@NonNull RelativeLayout rootLayout,
      @NonNull RecyclerView list, @NonNull RelativeLayout rootView) {
    this.rootLayout = rootLayout;
    this.list = list;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityReportInvoiceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportInvoiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_report_invoice_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportInvoiceListBinding bind(@NonNull View rootView) {
    // Only one child is looked up here, so this block has a single exit to the error path.
    int id;
    missingId: {
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // Taken by a cast rather than a lookup, so no child with a matching ID is needed; a root
      // that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      return new ActivityReportInvoiceListBinding((RelativeLayout) rootView, list, rootView_);
    }
    // Only the list lookup can break out of the block, so this message always names the list ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
