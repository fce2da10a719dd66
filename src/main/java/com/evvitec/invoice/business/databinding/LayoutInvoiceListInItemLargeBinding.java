/*
 * Binds the layout R.layout.layout_invoice_list_in_item_large to a holder with typed fields for
 * its LinearLayout root and sixteen child views: four ImageViews, two LinearLayouts and ten
 * TextViews. inflate builds the tree and then calls bind; bind can also be called directly on a
 * tree that already exists. A holder is created only after every lookup succeeds, so all fields
 * are non-null. The holder keeps the view references it found and never searches the tree again.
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
 * Implements ViewBinding so that generic code can get this row's root view through getRoot.
 */
public final class LayoutInvoiceListInItemLargeBinding implements ViewBinding {
  /**
   * Reachable only through getRoot; bind casts its argument to LinearLayout, so a layout whose
   * root is another view type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view fields are final and assigned only in the constructor, and bind calls it only after
   * finding every view.
   */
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
   * Private, so bind is the only way to build an instance and has already rejected any missing
   * view.
   */
  private LayoutInvoiceListInItemLargeBinding(@NonNull LinearLayout rootView,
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
   * Hands back the root that bind was given; no new tree is inflated.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so the root gets no parent-based layout parameters and is not attached
   * anywhere.
   */
  @NonNull
  public static LayoutInvoiceListInItemLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is used for the root's layout parameters; when attachToParent is true, the
   * parent must not be null, because addView is called on it directly.
   */
  @NonNull
  public static LayoutInvoiceListInItemLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the row's root and not the parent, which bind relies on to
    // search the row's children.
    View root = inflater.inflate(R.layout.layout_invoice_list_in_item_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches for each view in a fixed order and gives up at the first one missing. For example,
   * with both imgFlagSigned and txtLabelFlag absent, the error names imgFlagSigned because it is
   * checked earlier.
   */
  @NonNull
  public static LayoutInvoiceListInItemLargeBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      // Assigning the generic lookup result to a typed local adds a cast, so a view with this id
      // but a different class throws ClassCastException.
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

      // Reached only after all sixteen lookups returned a view; the cast also requires rootView to
      // be a LinearLayout.
      return new LayoutInvoiceListInItemLargeBinding((LinearLayout) rootView, imgFlagSent,
          imgFlagSigned, imgFlagStarred, imgView, layoutFlagContainer, layoutWrapper, txtClientName,
          txtDueDate, txtInvoiceDate, txtInvoiceNumber, txtItemCount, txtLabelFlag, txtPaidAmt,
          txtShowAmt, txtSupportingText, txtTotalAmt);
    }
    // id still holds the id of the failed lookup; getResourceName turns it into a readable name of
    // the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails immediately instead of returning a holder with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
