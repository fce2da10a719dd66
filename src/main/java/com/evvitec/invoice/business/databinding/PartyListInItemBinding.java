/*
 * Wraps a list-item row, a LinearLayout with an image and four text views, as a typed holder so
 * callers can set text and images without repeated lookups. Inflation goes through the
 * three-argument inflate into bind, which searches the root for each child ID in a fixed order.
 * Only when all five are found does bind pass them to the private constructor. The public fields
 * are final, so a holder stays tied to the views it was built from.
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
 * A view binding class for the view party_list_in_item.xml.
 */
public final class PartyListInItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final TextView txtBalance;

  @NonNull
  public final TextView txtStmt;

  @NonNull
  public final TextView txtSubtitle;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private so that every instance comes through bind, which ensures each argument was found;
   * arguments follow the field order, which is alphabetical by ID.
   */
  private PartyListInItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgView,
      @NonNull TextView txtBalance, @NonNull TextView txtStmt, @NonNull TextView txtSubtitle,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgView = imgView;
    this.txtBalance = txtBalance;
    this.txtStmt = txtStmt;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartyListInItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartyListInItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.party_list_in_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartyListInItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookup order decides which ID is reported when several are absent: if both txtBalance and
      // txtTitle are missing, the block is left at txtBalance and the message names only that one.
      id = R.id.imgView;
      ImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.txtBalance;
      TextView txtBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtBalance == null) {
        break missingId;
      }

      id = R.id.txtStmt;
      TextView txtStmt = ViewBindings.findChildViewById(rootView, id);
      if (txtStmt == null) {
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

      return new PartyListInItemBinding((LinearLayout) rootView, imgView, txtBalance, txtStmt,
          txtSubtitle, txtTitle);
    }
    // id still holds the last ID tried, which is the missing one; getResourceName turns it into
    // package:type/entry form, such as com.evvitec.invoice.business:id/txtStmt, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
