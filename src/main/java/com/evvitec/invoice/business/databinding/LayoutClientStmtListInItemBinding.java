/*
 * Holds typed references to the four TextViews of the layout_client_stmt_list_in_item layout and
 * to its LinearLayout root. Inflation goes through inflate, and field lookup through bind, which
 * can also wrap a tree inflated elsewhere. bind checks the ids in order and throws on the first
 * one absent, so every field of a returned instance is non-null and getRoot returns the view bind
 * received.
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

public final class LayoutClientStmtListInItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtBalanceAmt;

  @NonNull
  public final TextView txtPaidAmt;

  @NonNull
  public final TextView txtSubtitle;

  @NonNull
  public final TextView txtTitle;

  private LayoutClientStmtListInItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtBalanceAmt, @NonNull TextView txtPaidAmt, @NonNull TextView txtSubtitle,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.txtBalanceAmt = txtBalanceAmt;
    this.txtPaidAmt = txtPaidAmt;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutClientStmtListInItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root comes back detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutClientStmtListInItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the method returns this layout's root rather than the parent. A
    // requested attach calls addView afterwards, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.layout_client_stmt_list_in_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutClientStmtListInItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.txtBalanceAmt;
      TextView txtBalanceAmt = ViewBindings.findChildViewById(rootView, id);
      if (txtBalanceAmt == null) {
        break missingId;
      }

      id = R.id.txtPaidAmt;
      TextView txtPaidAmt = ViewBindings.findChildViewById(rootView, id);
      if (txtPaidAmt == null) {
        break missingId;
      }

      id = R.id.txtSubtitle;
      TextView txtSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtitle == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Built only after all four lookups pass. The cast throws ClassCastException if bind was
      // handed a root that is not a LinearLayout.
      return new LayoutClientStmtListInItemBinding((LinearLayout) rootView, txtBalanceAmt,
          txtPaidAmt, txtSubtitle, txtTitle);
    }
    // For example, with txtBalanceAmt and txtPaidAmt found but txtSubtitle missing, id is
    // R.id.txtSubtitle. The message ends with package:id/txtSubtitle, and txtTitle is not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
