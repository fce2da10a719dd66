/*
 * Holds typed references to the views of the layout_items_panel layout, under a LinearLayout root:
 * a RecyclerView, two LinearLayouts, an ImageView, six TableRows and eleven TextViews. Either
 * inflate overload builds the view tree and hands its root to bind. bind looks up each child by id
 * in a fixed order and creates the instance through the private constructor only when every lookup
 * succeeds. bind can also be called directly on a view that is already inflated. Because bind
 * throws before construction if any view is missing, every public field of a constructed instance
 * is non-null and never changes.
 */
package com.evvitec.invoice.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvitec.invoice.business.R;

/**
 * The class is final and its constructor is private, so instances come only from bind, either
 * directly or through inflate.
 */
public final class LayoutItemsPanelBinding implements ViewBinding {
  /**
   * The root of the tree; it is the same object that was passed to bind, and it is exposed through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is typed as a LinearLayout rather than a button widget. If the view under this id is of
   * another class, the assignment in bind throws ClassCastException instead of reaching the
   * missing-view exception.
   */
  @NonNull
  public final LinearLayout btnAddItem;

  @NonNull
  public final ImageView btnRearrange;

  /**
   * Only the reference is stored; nothing in this class sets an adapter or a layout manager on it.
   */
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout lyBtnRearrange;

  @NonNull
  public final TableRow rowBalance;

  @NonNull
  public final TableRow rowSubDiscount;

  @NonNull
  public final TableRow rowSubPaid;

  @NonNull
  public final TableRow rowSubShipping;

  @NonNull
  public final TableRow rowSubTax;

  @NonNull
  public final TableRow rowTotal;

  @NonNull
  public final TextView txtBalanceDue;

  @NonNull
  public final TextView txtDiscountAmt;

  @NonNull
  public final TextView txtDiscountLabel;

  @NonNull
  public final TextView txtInvoiceTotal;

  @NonNull
  public final TextView txtItemHeader;

  @NonNull
  public final TextView txtPaidAmt;

  @NonNull
  public final TextView txtPaidLabel;

  @NonNull
  public final TextView txtShippingAmt;

  @NonNull
  public final TextView txtSubTotal;

  @NonNull
  public final TextView txtTaxAmt;

  /**
   * The spelling matches the id R.id.txtTaxLable that bind looks up. Changing that id means
   * changing the layout resource too, or the lookup returns null and bind throws.
   */
  @NonNull
  public final TextView txtTaxLable;

  /**
   * Only bind calls this, and only after every lookup returned non-null. It stores the references
   * and does no checking of its own.
   */
  private LayoutItemsPanelBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnAddItem,
      @NonNull ImageView btnRearrange, @NonNull RecyclerView list,
      @NonNull LinearLayout lyBtnRearrange, @NonNull TableRow rowBalance,
      @NonNull TableRow rowSubDiscount, @NonNull TableRow rowSubPaid,
      @NonNull TableRow rowSubShipping, @NonNull TableRow rowSubTax, @NonNull TableRow rowTotal,
      @NonNull TextView txtBalanceDue, @NonNull TextView txtDiscountAmt,
      @NonNull TextView txtDiscountLabel, @NonNull TextView txtInvoiceTotal,
      @NonNull TextView txtItemHeader, @NonNull TextView txtPaidAmt, @NonNull TextView txtPaidLabel,
      @NonNull TextView txtShippingAmt, @NonNull TextView txtSubTotal, @NonNull TextView txtTaxAmt,
      @NonNull TextView txtTaxLable) {
    this.rootView = rootView;
    this.btnAddItem = btnAddItem;
    this.btnRearrange = btnRearrange;
    this.list = list;
    this.lyBtnRearrange = lyBtnRearrange;
    this.rowBalance = rowBalance;
    this.rowSubDiscount = rowSubDiscount;
    this.rowSubPaid = rowSubPaid;
    this.rowSubShipping = rowSubShipping;
    this.rowSubTax = rowSubTax;
    this.rowTotal = rowTotal;
    this.txtBalanceDue = txtBalanceDue;
    this.txtDiscountAmt = txtDiscountAmt;
    this.txtDiscountLabel = txtDiscountLabel;
    this.txtInvoiceTotal = txtInvoiceTotal;
    this.txtItemHeader = txtItemHeader;
    this.txtPaidAmt = txtPaidAmt;
    this.txtPaidLabel = txtPaidLabel;
    this.txtShippingAmt = txtShippingAmt;
    this.txtSubTotal = txtSubTotal;
    this.txtTaxAmt = txtTaxAmt;
    this.txtTaxLable = txtTaxLable;
  }

  /**
   * Returns the root LinearLayout as the ViewBinding interface requires; the root is fixed when
   * bind runs.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root gets no layout params from a parent and is
   * left unattached.
   */
  @NonNull
  public static LayoutItemsPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to the inflater lets it build the root's layout params from that parent. false
   * is passed so that attaching happens below through addView, and happens once.
   */
  @NonNull
  public static LayoutItemsPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_items_panel, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a lookup fails the root is already added to parent when
    // the exception propagates.
    return bind(root);
  }

  /**
   * Each step below stores its id in id before searching. When a search returns null, the break
   * leaves id holding exactly the id that failed.
   */
  @NonNull
  public static LayoutItemsPanelBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Falling off the end of this block is impossible, because its last statement returns. Only a
    // break reaches the throw after it.
    missingId: {
      id = R.id.btnAddItem;
      // findChildViewById searches under rootView. Its generic result is cast to the declared type
      // on assignment, so a wrong view class fails here with ClassCastException.
      LinearLayout btnAddItem = ViewBindings.findChildViewById(rootView, id);
      if (btnAddItem == null) {
        break missingId;
      }

      id = R.id.btnRearrange;
      ImageView btnRearrange = ViewBindings.findChildViewById(rootView, id);
      if (btnRearrange == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.lyBtnRearrange;
      LinearLayout lyBtnRearrange = ViewBindings.findChildViewById(rootView, id);
      if (lyBtnRearrange == null) {
        break missingId;
      }

      id = R.id.row_balance;
      TableRow rowBalance = ViewBindings.findChildViewById(rootView, id);
      if (rowBalance == null) {
        break missingId;
      }

      id = R.id.row_sub_discount;
      TableRow rowSubDiscount = ViewBindings.findChildViewById(rootView, id);
      if (rowSubDiscount == null) {
        break missingId;
      }

      id = R.id.row_sub_paid;
      TableRow rowSubPaid = ViewBindings.findChildViewById(rootView, id);
      if (rowSubPaid == null) {
        break missingId;
      }

      id = R.id.row_sub_shipping;
      TableRow rowSubShipping = ViewBindings.findChildViewById(rootView, id);
      if (rowSubShipping == null) {
        break missingId;
      }

      id = R.id.row_sub_tax;
      TableRow rowSubTax = ViewBindings.findChildViewById(rootView, id);
      if (rowSubTax == null) {
        break missingId;
      }

      id = R.id.row_total;
      TableRow rowTotal = ViewBindings.findChildViewById(rootView, id);
      if (rowTotal == null) {
        break missingId;
      }

      id = R.id.txtBalanceDue;
      TextView txtBalanceDue = ViewBindings.findChildViewById(rootView, id);
      if (txtBalanceDue == null) {
        break missingId;
      }

      id = R.id.txtDiscountAmt;
      TextView txtDiscountAmt = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscountAmt == null) {
        break missingId;
      }

      id = R.id.txtDiscountLabel;
      TextView txtDiscountLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscountLabel == null) {
        break missingId;
      }

      id = R.id.txtInvoiceTotal;
      TextView txtInvoiceTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtInvoiceTotal == null) {
        break missingId;
      }

      id = R.id.txtItemHeader;
      TextView txtItemHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtItemHeader == null) {
        break missingId;
      }

      id = R.id.txtPaidAmt;
      TextView txtPaidAmt = ViewBindings.findChildViewById(rootView, id);
      if (txtPaidAmt == null) {
        break missingId;
      }

      id = R.id.txtPaidLabel;
      TextView txtPaidLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtPaidLabel == null) {
        break missingId;
      }

      id = R.id.txtShippingAmt;
      TextView txtShippingAmt = ViewBindings.findChildViewById(rootView, id);
      if (txtShippingAmt == null) {
        break missingId;
      }

      id = R.id.txtSubTotal;
      TextView txtSubTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtSubTotal == null) {
        break missingId;
      }

      id = R.id.txtTaxAmt;
      TextView txtTaxAmt = ViewBindings.findChildViewById(rootView, id);
      if (txtTaxAmt == null) {
        break missingId;
      }

      id = R.id.txtTaxLable;
      TextView txtTaxLable = ViewBindings.findChildViewById(rootView, id);
      if (txtTaxLable == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout; any other root type throws
      // ClassCastException here even after all children were found.
      return new LayoutItemsPanelBinding((LinearLayout) rootView, btnAddItem, btnRearrange, list,
          lyBtnRearrange, rowBalance, rowSubDiscount, rowSubPaid, rowSubShipping, rowSubTax,
          rowTotal, txtBalanceDue, txtDiscountAmt, txtDiscountLabel, txtInvoiceTotal, txtItemHeader,
          txtPaidAmt, txtPaidLabel, txtShippingAmt, txtSubTotal, txtTaxAmt, txtTaxLable);
    }
    // getResourceName turns the int id into a name of the form package:id/entry. For example, a
    // missing txtPaidAmt gives a message ending in id/txtPaidAmt.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the @NonNull return promise. The message names only the first missing view in
    // lookup order, so fixing it can reveal the next one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
