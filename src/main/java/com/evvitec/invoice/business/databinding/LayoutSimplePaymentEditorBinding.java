/*
 * Binds layout_simple_payment_editor, a LinearLayout holding close and proceed ImageButtons, an
 * EditText for the paid amount and a TextView for the payment date. inflate builds the tree and
 * passes it to bind. bind looks up the four children in the order shown and stops at the first one
 * not found, throwing a NullPointerException with that id's resource name. The wrapper's fields
 * are final, so one instance stays tied to one inflated tree.
 */
package com.evvitec.invoice.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvitec.invoice.business.R;

public final class LayoutSimplePaymentEditorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final ImageButton btnProceed;

  /**
   * Holds the input view only; reading and parsing its text is left to the caller.
   */
  @NonNull
  public final EditText editPaidAmt;

  @NonNull
  public final TextView txtPaymentDate;

  private LayoutSimplePaymentEditorBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnClose, @NonNull ImageButton btnProceed, @NonNull EditText editPaidAmt,
      @NonNull TextView txtPaymentDate) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnProceed = btnProceed;
    this.editPaidAmt = editPaidAmt;
    this.txtPaymentDate = txtPaymentDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSimplePaymentEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSimplePaymentEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_simple_payment_editor, parent, false);
    // Adding here instead of through the inflater keeps root pointing at the editor rather than
    // the parent; a null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSimplePaymentEditorBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btnClose, btnProceed, editPaidAmt, txtPaymentDate. If editPaidAmt
    // is absent, id ends as R.id.editPaidAmt and txtPaymentDate is never searched.
    missingId: {
      id = R.id.btnClose;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnProceed;
      ImageButton btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.editPaidAmt;
      EditText editPaidAmt = ViewBindings.findChildViewById(rootView, id);
      if (editPaidAmt == null) {
        break missingId;
      }

      id = R.id.txtPaymentDate;
      TextView txtPaymentDate = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentDate == null) {
        break missingId;
      }

      return new LayoutSimplePaymentEditorBinding((LinearLayout) rootView, btnClose, btnProceed,
          editPaidAmt, txtPaymentDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
