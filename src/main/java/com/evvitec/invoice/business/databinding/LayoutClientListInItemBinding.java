/*
 * Holds typed references to the four TextViews of the layout_client_list_in_item layout and to its
 * LinearLayout root. The inflate overloads create the view tree and pass it to bind. bind looks up
 * each TextView in a fixed order and throws on the first absent one, so an instance exists only
 * when all four were found.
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

public final class LayoutClientListInItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtBalanceAmt;

  @NonNull
  public final TextView txtPaidAmt;

  private LayoutClientListInItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView subTitle, @NonNull TextView title, @NonNull TextView txtBalanceAmt,
      @NonNull TextView txtPaidAmt) {
    this.rootView = rootView;
    this.subTitle = subTitle;
    this.title = title;
    this.txtBalanceAmt = txtBalanceAmt;
    this.txtPaidAmt = txtPaidAmt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutClientListInItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root is detached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutClientListInItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, shapes only layout params here, since attach is false. The view is added
    // afterwards when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_client_list_in_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutClientListInItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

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

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new LayoutClientListInItemBinding((LinearLayout) rootView, subTitle, title,
          txtBalanceAmt, txtPaidAmt);
    }
    // If subTitle is found but title is not, id equals R.id.title and the message carries its
    // package:id/title name. txtBalanceAmt and txtPaidAmt are then never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
