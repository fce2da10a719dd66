/*
 * Turns the activity_stock_transactions layout into typed view references: three LinearLayouts, a
 * RecyclerView and four TextViews. Both inflate overloads create the tree from
 * R.layout.activity_stock_transactions and end in bind. bind finds each of the eight views by id
 * in order and builds the instance only when all are present under a RelativeLayout root. No
 * included layouts are wrapped here, so every field refers directly to a widget in this tree.
 */
package com.evvitec.invoice.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvitec.invoice.business.R;

public final class ActivityStockTransactionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as LinearLayout, so clicks on it go through View listeners rather than a Button API.
   */
  @NonNull
  public final LinearLayout btnAdd;

  @NonNull
  public final LinearLayout layoutBottomBar;

  @NonNull
  public final LinearLayout layoutTopBar;

  /**
   * A plain RecyclerView reference; its adapter and layout manager are not set by this class.
   */
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView txtAvailQty;

  @NonNull
  public final TextView txtOpenDate;

  @NonNull
  public final TextView txtOpenQty;

  @NonNull
  public final TextView txtOpenRate;

  /**
   * Private, so instances come only from bind after all eight lookups have succeeded.
   */
  private ActivityStockTransactionsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnAdd, @NonNull LinearLayout layoutBottomBar,
      @NonNull LinearLayout layoutTopBar, @NonNull RecyclerView list, @NonNull TextView txtAvailQty,
      @NonNull TextView txtOpenDate, @NonNull TextView txtOpenQty, @NonNull TextView txtOpenRate) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.layoutBottomBar = layoutBottomBar;
    this.layoutTopBar = layoutTopBar;
    this.list = list;
    this.txtAvailQty = txtAvailQty;
    this.txtOpenDate = txtOpenDate;
    this.txtOpenQty = txtOpenQty;
    this.txtOpenRate = txtOpenRate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStockTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout params during inflation; the root is attached by addView
   * when attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static ActivityStockTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_stock_transactions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in declaration order, so if both txtOpenDate and txtOpenQty are absent only
   * txtOpenDate is named in the exception.
   */
  @NonNull
  public static ActivityStockTransactionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnAdd;
      LinearLayout btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.layoutBottomBar;
      LinearLayout layoutBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomBar == null) {
        break missingId;
      }

      id = R.id.layoutTopBar;
      LinearLayout layoutTopBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopBar == null) {
        break missingId;
      }

      id = R.id.list;
      // The lookup searches descendants of rootView, so list need not be a direct child of the
      // root.
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.txtAvailQty;
      TextView txtAvailQty = ViewBindings.findChildViewById(rootView, id);
      if (txtAvailQty == null) {
        break missingId;
      }

      id = R.id.txtOpenDate;
      TextView txtOpenDate = ViewBindings.findChildViewById(rootView, id);
      if (txtOpenDate == null) {
        break missingId;
      }

      id = R.id.txtOpenQty;
      TextView txtOpenQty = ViewBindings.findChildViewById(rootView, id);
      if (txtOpenQty == null) {
        break missingId;
      }

      id = R.id.txtOpenRate;
      TextView txtOpenRate = ViewBindings.findChildViewById(rootView, id);
      if (txtOpenRate == null) {
        break missingId;
      }

      // The RelativeLayout cast comes after every lookup, so a root of another type fails here
      // with ClassCastException.
      return new ActivityStockTransactionsBinding((RelativeLayout) rootView, btnAdd, layoutBottomBar,
          layoutTopBar, list, txtAvailQty, txtOpenDate, txtOpenQty, txtOpenRate);
    }
    // id holds the last assigned lookup id, the one that came back null, and getResourceName gives
    // its package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
