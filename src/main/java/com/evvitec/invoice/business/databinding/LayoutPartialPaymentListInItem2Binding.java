/*
 * Binds a partial payment list row layout: a LinearLayout root with two LinearLayout children
 * named as delete and receipt buttons, and four text views for date, description, paid amount and
 * payment method. The inflate overloads inflate the tree and call bind. bind resolves the six
 * children by id in a fixed order and throws at the first absent one, so only a full set reaches
 * the private constructor.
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

public final class LayoutPartialPaymentListInItem2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LinearLayout; if the layout declares a different view class for this id, the generic
   * lookup in bind fails with ClassCastException when the result is assigned.
   */
  @NonNull
  public final LinearLayout btnDelete;

  @NonNull
  public final LinearLayout btnViewReceipt;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtPaidAmt;

  @NonNull
  public final TextView txtPaymentMethod;

  private LayoutPartialPaymentListInItem2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnDelete, @NonNull LinearLayout btnViewReceipt,
      @NonNull TextView txtDate, @NonNull TextView txtDescription, @NonNull TextView txtPaidAmt,
      @NonNull TextView txtPaymentMethod) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnViewReceipt = btnViewReceipt;
    this.txtDate = txtDate;
    this.txtDescription = txtDescription;
    this.txtPaidAmt = txtPaidAmt;
    this.txtPaymentMethod = txtPaymentMethod;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPartialPaymentListInItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attach false and then calling addView gives the root the parent's layout
   * parameters in both cases; attachToParent true needs a non-null parent.
   */
  @NonNull
  public static LayoutPartialPaymentListInItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_partial_payment_list_in_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPartialPaymentListInItem2Binding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // Six lookups run in this order; with several ids missing, id keeps the first failure, for
      // example btnDelete when btnDelete and txtDate are both absent.
      id = R.id.btnDelete;
      LinearLayout btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnViewReceipt;
      LinearLayout btnViewReceipt = ViewBindings.findChildViewById(rootView, id);
      if (btnViewReceipt == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtPaidAmt;
      TextView txtPaidAmt = ViewBindings.findChildViewById(rootView, id);
      if (txtPaidAmt == null) {
        break missingId;
      }

      id = R.id.txtPaymentMethod;
      TextView txtPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentMethod == null) {
        break missingId;
      }

      // Casting the root only here means a non-LinearLayout root is detected after all six
      // children are found.
      return new LayoutPartialPaymentListInItem2Binding((LinearLayout) rootView, btnDelete,
          btnViewReceipt, txtDate, txtDescription, txtPaidAmt, txtPaymentMethod);
    }
    // If btnViewReceipt alone is missing, this yields
    // "com.evvitec.invoice.business:id/btnViewReceipt".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
