/*
 * Holds the LinearLayout root of the layout R.layout.layout_invoice_list_paid_in_item together
 * with four of its TextViews. inflate builds that tree and passes it to bind, while bind can also
 * be called on a tree that already exists. bind searches for the four views by id in a fixed order
 * and creates the holder only if every one is present, so no field is ever null.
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
 * Implements ViewBinding so the row's root can be obtained through getRoot.
 */
public final class LayoutInvoiceListPaidInItemBinding implements ViewBinding {
  /**
   * Private and exposed via getRoot; the cast in bind means the layout's root must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtBalanceDue;

  @NonNull
  public final TextView txtClientName;

  @NonNull
  public final TextView txtInvoiceNumber;

  @NonNull
  public final TextView txtInvoiceStatus;

  /**
   * Only bind calls this, after checking that every view it passes exists.
   */
  private LayoutInvoiceListPaidInItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtBalanceDue, @NonNull TextView txtClientName,
      @NonNull TextView txtInvoiceNumber, @NonNull TextView txtInvoiceStatus) {
    this.rootView = rootView;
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

  /**
   * No parent is given, so the root stays unattached and has no parent-derived layout parameters.
   */
  @NonNull
  public static LayoutInvoiceListPaidInItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since the root is added with parent.addView here.
   */
  @NonNull
  public static LayoutInvoiceListPaidInItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root rather than the parent, so bind searches inside the
    // row.
    View root = inflater.inflate(R.layout.layout_invoice_list_paid_in_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first view it cannot find; with txtClientName and txtInvoiceStatus both missing,
   * only txtClientName is reported.
   */
  @NonNull
  public static LayoutInvoiceListPaidInItemBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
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

      // All four views were found; the cast requires rootView to be a LinearLayout.
      return new LayoutInvoiceListPaidInItemBinding((LinearLayout) rootView, txtBalanceDue,
          txtClientName, txtInvoiceNumber, txtInvoiceStatus);
    }
    // Turns the failing id into a name of the form package:id/entry, so the exception identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
