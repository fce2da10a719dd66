/*
 * Gives typed access to the views of the invoice_itemlist_in_item layout: a RelativeLayout root
 * with a remove ImageButton and five TextViews. Either inflate overload builds the tree and hands
 * it to bind. bind finds all six children by id in a fixed order and constructs the binding only
 * when every one exists; otherwise it throws a NullPointerException naming the first id not found.
 */
package com.evvitec.invoice.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvitec.invoice.business.R;

public final class InvoiceItemlistInItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnRemove;

  @NonNull
  public final TextView txtAdditionalDetails;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtItemTotal;

  @NonNull
  public final TextView txtQuantity;

  @NonNull
  public final TextView txtRate;

  /**
   * Private, so bind is the only way to create the binding, and it always passes views taken from
   * one tree.
   */
  private InvoiceItemlistInItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnRemove, @NonNull TextView txtAdditionalDetails,
      @NonNull TextView txtDescription, @NonNull TextView txtItemTotal,
      @NonNull TextView txtQuantity, @NonNull TextView txtRate) {
    this.rootView = rootView;
    this.btnRemove = btnRemove;
    this.txtAdditionalDetails = txtAdditionalDetails;
    this.txtDescription = txtDescription;
    this.txtItemTotal = txtItemTotal;
    this.txtQuantity = txtQuantity;
    this.txtRate = txtRate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvoiceItemlistInItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoiceItemlistInItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent supply layout params without adding the
    // view. addView below then attaches it only when attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.invoice_itemlist_in_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvoiceItemlistInItemBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view; id then names it in the error below.
    int id;
    missingId: {
      // Each child is a plain view taken as found, with no nested binding, so any missing-view
      // error points to an id of this layout itself.
      id = R.id.btnRemove;
      ImageButton btnRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.txtAdditionalDetails;
      TextView txtAdditionalDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtAdditionalDetails == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtItemTotal;
      TextView txtItemTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtItemTotal == null) {
        break missingId;
      }

      id = R.id.txtQuantity;
      TextView txtQuantity = ViewBindings.findChildViewById(rootView, id);
      if (txtQuantity == null) {
        break missingId;
      }

      id = R.id.txtRate;
      TextView txtRate = ViewBindings.findChildViewById(rootView, id);
      if (txtRate == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed; getRoot returns it with that
      // type.
      return new InvoiceItemlistInItemBinding((RelativeLayout) rootView, btnRemove,
          txtAdditionalDetails, txtDescription, txtItemTotal, txtQuantity, txtRate);
    }
    // Example: if txtRate alone is absent, the five earlier lookups pass, id ends as R.id.txtRate,
    // and the message names it in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
