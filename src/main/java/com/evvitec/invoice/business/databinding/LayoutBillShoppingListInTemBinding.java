/*
 * Holds typed references to the seven child views of the layout_bill_shopping_list_in_tem layout,
 * plus its LinearLayout root. The inflate overloads inflate that layout and pass the root to bind,
 * and bind may also be called on a view tree inflated elsewhere. bind checks the ids in a fixed
 * order and stops at the first absent one. An exception therefore names exactly one id, even when
 * several views are missing.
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

public final class LayoutBillShoppingListInTemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutOffer;

  @NonNull
  public final TextView txtAmt;

  @NonNull
  public final TextView txtAmtType;

  @NonNull
  public final TextView txtOffer;

  @NonNull
  public final TextView txtOfferStrike;

  @NonNull
  public final TextView txtPlan;

  @NonNull
  public final TextView txtPlanDescription;

  private LayoutBillShoppingListInTemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutOffer, @NonNull TextView txtAmt, @NonNull TextView txtAmtType,
      @NonNull TextView txtOffer, @NonNull TextView txtOfferStrike, @NonNull TextView txtPlan,
      @NonNull TextView txtPlanDescription) {
    this.rootView = rootView;
    this.layoutOffer = layoutOffer;
    this.txtAmt = txtAmt;
    this.txtAmtType = txtAmtType;
    this.txtOffer = txtOffer;
    this.txtOfferStrike = txtOfferStrike;
    this.txtPlan = txtPlan;
    this.txtPlanDescription = txtPlanDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBillShoppingListInTemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root is detached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBillShoppingListInTemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params during inflation. The view is added separately,
    // so the method returns this layout's root and not the parent. A true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_bill_shopping_list_in_tem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBillShoppingListInTemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.layoutOffer;
      LinearLayout layoutOffer = ViewBindings.findChildViewById(rootView, id);
      if (layoutOffer == null) {
        break missingId;
      }

      id = R.id.txtAmt;
      TextView txtAmt = ViewBindings.findChildViewById(rootView, id);
      if (txtAmt == null) {
        break missingId;
      }

      id = R.id.txtAmtType;
      TextView txtAmtType = ViewBindings.findChildViewById(rootView, id);
      if (txtAmtType == null) {
        break missingId;
      }

      id = R.id.txtOffer;
      TextView txtOffer = ViewBindings.findChildViewById(rootView, id);
      if (txtOffer == null) {
        break missingId;
      }

      id = R.id.txtOfferStrike;
      TextView txtOfferStrike = ViewBindings.findChildViewById(rootView, id);
      if (txtOfferStrike == null) {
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

      // Reached only when all seven lookups succeed. The root cast throws ClassCastException if
      // bind receives a view that is not a LinearLayout, a case the lookups above do not catch.
      return new LayoutBillShoppingListInTemBinding((LinearLayout) rootView, layoutOffer, txtAmt,
          txtAmtType, txtOffer, txtOfferStrike, txtPlan, txtPlanDescription);
    }
    // If both txtOffer and txtPlan are missing, the break happens at txtOffer because it is
    // checked first. Only its resource name, such as package:id/txtOffer, reaches the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
