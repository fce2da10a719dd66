/*
 * Turns the layout R.layout.layout_invoice_list_in_item_compact into a typed holder for its
 * LinearLayout root and sixteen of its child views. Callers either call inflate, which builds the
 * view tree and passes it to bind, or call bind on a tree they already have. bind looks up each
 * view by id and creates the holder only when all sixteen are found, so every field is non-null
 * afterwards. The fields keep the references found at bind time, and nothing is looked up again.
 */
package com.evvitec.invoice.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvitec.invoice.business.R;

/**
 * Implements ViewBinding, so code written against that interface can reach the row's root through
 * getRoot without knowing this class.
 */
public final class LayoutInvoiceListInItemCompactBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the inflated root to LinearLayout,
   * so a layout with a different root type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgFlagSent;

  @NonNull
  public final ImageView imgFlagSigned;

  @NonNull
  public final ImageView imgFlagStarred;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final LinearLayout layoutFlagContainer;

  @NonNull
  public final LinearLayout layoutWrapper;

  @NonNull
  public final TextView txtClientName;

  @NonNull
  public final TextView txtDueDate;

  @NonNull
  public final TextView txtInvoiceDate;

  @NonNull
  public final TextView txtInvoiceNumber;

  @NonNull
  public final TextView txtItemCount;

  @NonNull
  public final TextView txtLabelFlag;

  @NonNull
  public final TextView txtPaidAmt;

  @NonNull
  public final TextView txtShowAmt;

  @NonNull
  public final TextView txtSupportingText;

  @NonNull
  public final TextView txtTotalAmt;

  /**
   * Private, so instances come only from bind, after every argument has already been checked for
   * null.
   */
  private LayoutInvoiceListInItemCompactBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgFlagSent, @NonNull ImageView imgFlagSigned,
      @NonNull ImageView imgFlagStarred, @NonNull ImageView imgView,
      @NonNull LinearLayout layoutFlagContainer, @NonNull LinearLayout layoutWrapper,
      @NonNull TextView txtClientName, @NonNull TextView txtDueDate,
      @NonNull TextView txtInvoiceDate, @NonNull TextView txtInvoiceNumber,
      @NonNull TextView txtItemCount, @NonNull TextView txtLabelFlag, @NonNull TextView txtPaidAmt,
      @NonNull TextView txtShowAmt, @NonNull TextView txtSupportingText,
      @NonNull TextView txtTotalAmt) {
    this.rootView = rootView;
    this.imgFlagSent = imgFlagSent;
    this.imgFlagSigned = imgFlagSigned;
    this.imgFlagStarred = imgFlagStarred;
    this.imgView = imgView;
    this.layoutFlagContainer = layoutFlagContainer;
    this.layoutWrapper = layoutWrapper;
    this.txtClientName = txtClientName;
    this.txtDueDate = txtDueDate;
    this.txtInvoiceDate = txtInvoiceDate;
    this.txtInvoiceNumber = txtInvoiceNumber;
    this.txtItemCount = txtItemCount;
    this.txtLabelFlag = txtLabelFlag;
    this.txtPaidAmt = txtPaidAmt;
    this.txtShowAmt = txtShowAmt;
    this.txtSupportingText = txtSupportingText;
    this.txtTotalAmt = txtTotalAmt;
  }

  /**
   * Returns the same root view that bind received; it does not inflate again.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is inflated with no parent to build its layout parameters
   * against and is left unattached.
   */
  @NonNull
  public static LayoutInvoiceListInItemCompactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, supplies layout parameters for the root; attaching is done here with
   * addView, so attachToParent true requires a non-null parent.
   */
  @NonNull
  public static LayoutInvoiceListInItemCompactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the row's own root rather than the parent, and bind needs
    // that root to find the children.
    View root = inflater.inflate(R.layout.layout_invoice_list_in_item_compact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks views in a fixed order and stops at the first missing one. For example, if both
   * txtDueDate and txtTotalAmt are absent, the error names txtDueDate because it is checked first.
   */
  @NonNull
  public static LayoutInvoiceListInItemCompactBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      // The generic result is cast to the typed local, so a view that has this id but a different
      // class fails with ClassCastException instead of yielding null.
      id = R.id.imgFlagSent;
      ImageView imgFlagSent = ViewBindings.findChildViewById(rootView, id);
      if (imgFlagSent == null) {
        break missingId;
      }

      id = R.id.imgFlagSigned;
      ImageView imgFlagSigned = ViewBindings.findChildViewById(rootView, id);
      if (imgFlagSigned == null) {
        break missingId;
      }

      id = R.id.imgFlagStarred;
      ImageView imgFlagStarred = ViewBindings.findChildViewById(rootView, id);
      if (imgFlagStarred == null) {
        break missingId;
      }

      id = R.id.imgView;
      ImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.layoutFlagContainer;
      LinearLayout layoutFlagContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutFlagContainer == null) {
        break missingId;
      }

      id = R.id.layoutWrapper;
      LinearLayout layoutWrapper = ViewBindings.findChildViewById(rootView, id);
      if (layoutWrapper == null) {
        break missingId;
      }

      id = R.id.txtClientName;
      TextView txtClientName = ViewBindings.findChildViewById(rootView, id);
      if (txtClientName == null) {
        break missingId;
      }

      id = R.id.txtDueDate;
      TextView txtDueDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDueDate == null) {
        break missingId;
      }

      id = R.id.txtInvoiceDate;
      TextView txtInvoiceDate = ViewBindings.findChildViewById(rootView, id);
      if (txtInvoiceDate == null) {
        break missingId;
      }

      id = R.id.txtInvoiceNumber;
      TextView txtInvoiceNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtInvoiceNumber == null) {
        break missingId;
      }

      id = R.id.txtItemCount;
      TextView txtItemCount = ViewBindings.findChildViewById(rootView, id);
      if (txtItemCount == null) {
        break missingId;
      }

      id = R.id.txtLabelFlag;
      TextView txtLabelFlag = ViewBindings.findChildViewById(rootView, id);
      if (txtLabelFlag == null) {
        break missingId;
      }

      id = R.id.txtPaidAmt;
      TextView txtPaidAmt = ViewBindings.findChildViewById(rootView, id);
      if (txtPaidAmt == null) {
        break missingId;
      }

      id = R.id.txtShowAmt;
      TextView txtShowAmt = ViewBindings.findChildViewById(rootView, id);
      if (txtShowAmt == null) {
        break missingId;
      }

      id = R.id.txtSupportingText;
      TextView txtSupportingText = ViewBindings.findChildViewById(rootView, id);
      if (txtSupportingText == null) {
        break missingId;
      }

      id = R.id.txtTotalAmt;
      TextView txtTotalAmt = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalAmt == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast also requires rootView itself to
      // be a LinearLayout.
      return new LayoutInvoiceListInItemCompactBinding((LinearLayout) rootView, imgFlagSent,
          imgFlagSigned, imgFlagStarred, imgView, layoutFlagContainer, layoutWrapper, txtClientName,
          txtDueDate, txtInvoiceDate, txtInvoiceNumber, txtItemCount, txtLabelFlag, txtPaidAmt,
          txtShowAmt, txtSupportingText, txtTotalAmt);
    }
    // Converts the numeric id still held in id into its resource name, of the form
    // package:id/entry, so the message names the view and not a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning a partly filled holder, so no caller ever gets a binding with a
    // missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
