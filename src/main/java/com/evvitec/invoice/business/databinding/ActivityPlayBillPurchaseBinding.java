/*
 * Holds typed references to the views of the activity_play_bill_purchase layout so callers can
 * reach them without repeated lookups. Either inflate overload inflates the layout and passes the
 * root to bind, and bind can also be called directly on a view tree that is already inflated. bind
 * looks up each required child by ID and stops at the first one it cannot find. Otherwise it hands
 * all of them to the private constructor, so every public field of a built instance is set. The
 * root must be a RelativeLayout, because bind casts it.
 */
package com.evvitec.invoice.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvitec.invoice.business.R;

public final class ActivityPlayBillPurchaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubscribe;

  @NonNull
  public final LinearLayout layoutLoading;

  @NonNull
  public final LinearLayout layoutPurchase;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView txtAmt;

  @NonNull
  public final TextView txtAmtPostfix;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtPlan;

  @NonNull
  public final TextView txtPlanDescription;

  private ActivityPlayBillPurchaseBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSubscribe, @NonNull LinearLayout layoutLoading,
      @NonNull LinearLayout layoutPurchase, @NonNull RecyclerView list,
      @NonNull ProgressBar progressBar, @NonNull TextView txtAmt, @NonNull TextView txtAmtPostfix,
      @NonNull TextView txtCancel, @NonNull TextView txtPlan,
      @NonNull TextView txtPlanDescription) {
    this.rootView = rootView;
    this.btnSubscribe = btnSubscribe;
    this.layoutLoading = layoutLoading;
    this.layoutPurchase = layoutPurchase;
    this.list = list;
    this.progressBar = progressBar;
    this.txtAmt = txtAmt;
    this.txtAmtPostfix = txtAmtPostfix;
    this.txtCancel = txtCancel;
    this.txtPlan = txtPlan;
    this.txtPlanDescription = txtPlanDescription;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayBillPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the returned root has no parent and the
    // caller must place getRoot() somewhere, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayBillPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from the root's XML
    // attributes; the inflater never attaches here, and attaching is done once below with addView,
    // so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_play_bill_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayBillPurchaseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID before its lookup, so when a lookup returns null and breaks out of
    // this block, id still names the missing view; if two views are absent, only the first in this
    // order is reported.
    missingId: {
      id = R.id.btnSubscribe;
      Button btnSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribe == null) {
        break missingId;
      }

      id = R.id.layoutLoading;
      LinearLayout layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }

      id = R.id.layoutPurchase;
      LinearLayout layoutPurchase = ViewBindings.findChildViewById(rootView, id);
      if (layoutPurchase == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.txtAmt;
      TextView txtAmt = ViewBindings.findChildViewById(rootView, id);
      if (txtAmt == null) {
        break missingId;
      }

      id = R.id.txtAmtPostfix;
      TextView txtAmtPostfix = ViewBindings.findChildViewById(rootView, id);
      if (txtAmtPostfix == null) {
        break missingId;
      }

      id = R.id.txtCancel;
      TextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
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

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if the
      // given root is not a RelativeLayout.
      return new ActivityPlayBillPurchaseBinding((RelativeLayout) rootView, btnSubscribe,
          layoutLoading, layoutPurchase, list, progressBar, txtAmt, txtAmtPostfix, txtCancel,
          txtPlan, txtPlanDescription);
    }
    // Reached only through a break above; it turns the numeric ID into its resource name so the
    // exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
