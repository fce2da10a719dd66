/*
 * Binds a partial payment row layout: a LinearLayout root with a remove image button, two
 * LinearLayout containers for a main area and a payment input area, and text views for paid amount
 * and payment date. Inflation through either inflate overload ends in bind. bind checks the five
 * children by id in order and builds the instance through the private constructor, or throws
 * NullPointerException naming the first missing id. It shares field names such as txtPaidAmt with
 * LayoutPartialPaymentListInItem2Binding, but the two classes inflate different layouts and are
 * not interchangeable.
 */
package com.evvitec.invoice.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvitec.invoice.business.R;

public final class LayoutPartialPaymentListInItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnRemove;

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final LinearLayout layoutPaymentInput;

  @NonNull
  public final TextView txtPaidAmt;

  @NonNull
  public final TextView txtPaymentDate;

  private LayoutPartialPaymentListInItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnRemove, @NonNull LinearLayout layoutMain,
      @NonNull LinearLayout layoutPaymentInput, @NonNull TextView txtPaidAmt,
      @NonNull TextView txtPaymentDate) {
    this.rootView = rootView;
    this.btnRemove = btnRemove;
    this.layoutMain = layoutMain;
    this.layoutPaymentInput = layoutPaymentInput;
    this.txtPaidAmt = txtPaidAmt;
    this.txtPaymentDate = txtPaymentDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPartialPaymentListInItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only lends layout parameters to the inflater; attaching is done by addView when
   * attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static LayoutPartialPaymentListInItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_partial_payment_list_in_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPartialPaymentListInItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.btnRemove;
      ImageButton btnRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.layoutMain;
      LinearLayout layoutMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutMain == null) {
        break missingId;
      }

      // The containers are looked up like any other child, so layoutPaymentInput must keep its id
      // in the layout even if a caller never uses the field.
      id = R.id.layoutPaymentInput;
      LinearLayout layoutPaymentInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaymentInput == null) {
        break missingId;
      }

      id = R.id.txtPaidAmt;
      TextView txtPaidAmt = ViewBindings.findChildViewById(rootView, id);
      if (txtPaidAmt == null) {
        break missingId;
      }

      id = R.id.txtPaymentDate;
      TextView txtPaymentDate = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentDate == null) {
        break missingId;
      }

      // Reached only with all five views found.
      return new LayoutPartialPaymentListInItemBinding((LinearLayout) rootView, btnRemove,
          layoutMain, layoutPaymentInput, txtPaidAmt, txtPaymentDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
