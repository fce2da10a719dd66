/*
 * Binds the views of the layout_statement_sort layout to typed fields. inflate builds the view
 * tree from that layout and hands its root to bind. bind finds eleven child views by id in a fixed
 * order, then passes them, with the root cast to LinearLayout, to the private constructor. bind
 * can also be called directly on a view inflated elsewhere. Every field is final and set once, so
 * a binding holds the views present when it was built. The first id that is not found stops
 * construction with a NullPointerException naming it.
 */
package com.evvitec.invoice.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvitec.invoice.business.R;

public final class LayoutStatementSortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnClear;

  @NonNull
  public final RadioButton rbAmtPaid;

  @NonNull
  public final RadioButton rbAmtTotal;

  @NonNull
  public final RadioButton rbAsc;

  @NonNull
  public final RadioButton rbClient;

  @NonNull
  public final RadioButton rbDesc;

  @NonNull
  public final RadioButton rbDueDate;

  @NonNull
  public final RadioButton rbIssuedDate;

  @NonNull
  public final RadioButton rbStatementNo;

  @NonNull
  public final RadioGroup rgSortBy;

  @NonNull
  public final RadioGroup rgSortType;

  /**
   * Private so that instances come only from bind, after every view has been found non-null.
   */
  private LayoutStatementSortBinding(@NonNull LinearLayout rootView, @NonNull Button btnClear,
      @NonNull RadioButton rbAmtPaid, @NonNull RadioButton rbAmtTotal, @NonNull RadioButton rbAsc,
      @NonNull RadioButton rbClient, @NonNull RadioButton rbDesc, @NonNull RadioButton rbDueDate,
      @NonNull RadioButton rbIssuedDate, @NonNull RadioButton rbStatementNo,
      @NonNull RadioGroup rgSortBy, @NonNull RadioGroup rgSortType) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.rbAmtPaid = rbAmtPaid;
    this.rbAmtTotal = rbAmtTotal;
    this.rbAsc = rbAsc;
    this.rbClient = rbClient;
    this.rbDesc = rbDesc;
    this.rbDueDate = rbDueDate;
    this.rbIssuedDate = rbIssuedDate;
    this.rbStatementNo = rbStatementNo;
    this.rgSortBy = rgSortBy;
    this.rgSortType = rgSortType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStatementSortBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so LayoutInflater ignores the root's layout_*
    // attributes and the caller must add the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStatementSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only to build layout params for the root, and attach is
    // false here so that the addView below is the single point of attachment. bind runs on the
    // same root either way. With attachToParent true, a null parent fails at parent.addView.
    View root = inflater.inflate(R.layout.layout_statement_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStatementSortBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Ids are checked in field order, btnClear through rgSortType. If rbAsc and rgSortType are
    // both absent, id holds rbAsc when the block is left, so only rbAsc is reported.
    missingId: {
      id = R.id.btnClear;
      Button btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.rbAmtPaid;
      RadioButton rbAmtPaid = ViewBindings.findChildViewById(rootView, id);
      if (rbAmtPaid == null) {
        break missingId;
      }

      id = R.id.rbAmtTotal;
      RadioButton rbAmtTotal = ViewBindings.findChildViewById(rootView, id);
      if (rbAmtTotal == null) {
        break missingId;
      }

      id = R.id.rbAsc;
      RadioButton rbAsc = ViewBindings.findChildViewById(rootView, id);
      if (rbAsc == null) {
        break missingId;
      }

      id = R.id.rbClient;
      RadioButton rbClient = ViewBindings.findChildViewById(rootView, id);
      if (rbClient == null) {
        break missingId;
      }

      id = R.id.rbDesc;
      RadioButton rbDesc = ViewBindings.findChildViewById(rootView, id);
      if (rbDesc == null) {
        break missingId;
      }

      id = R.id.rbDueDate;
      RadioButton rbDueDate = ViewBindings.findChildViewById(rootView, id);
      if (rbDueDate == null) {
        break missingId;
      }

      id = R.id.rbIssuedDate;
      RadioButton rbIssuedDate = ViewBindings.findChildViewById(rootView, id);
      if (rbIssuedDate == null) {
        break missingId;
      }

      id = R.id.rbStatementNo;
      RadioButton rbStatementNo = ViewBindings.findChildViewById(rootView, id);
      if (rbStatementNo == null) {
        break missingId;
      }

      id = R.id.rgSortBy;
      RadioGroup rgSortBy = ViewBindings.findChildViewById(rootView, id);
      if (rgSortBy == null) {
        break missingId;
      }

      id = R.id.rgSortType;
      RadioGroup rgSortType = ViewBindings.findChildViewById(rootView, id);
      if (rgSortType == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned views; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new LayoutStatementSortBinding((LinearLayout) rootView, btnClear, rbAmtPaid,
          rbAmtTotal, rbAsc, rbClient, rbDesc, rbDueDate, rbIssuedDate, rbStatementNo, rgSortBy,
          rgSortType);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
