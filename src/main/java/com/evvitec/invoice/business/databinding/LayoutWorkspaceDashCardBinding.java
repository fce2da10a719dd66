/*
 * Binds layout_workspace_dash_card, a card whose root LinearLayout contains four LinearLayout
 * boxes, an overflow ImageButton, two ImageViews and three TextViews. bind takes the root itself
 * as boxParentDashCard, then looks up the ten children in a fixed order and returns an instance
 * only when every one is found. The first missing id ends the search and is reported by name in a
 * NullPointerException. The two inflate methods inflate the layout and pass its root to the same
 * bind.
 */
package com.evvitec.invoice.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvitec.invoice.business.R;

public final class LayoutWorkspaceDashCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root view itself, identical to rootView and to what getRoot returns.
   */
  @NonNull
  public final LinearLayout boxParentDashCard;

  @NonNull
  public final LinearLayout boxPrimary;

  @NonNull
  public final LinearLayout boxSecondary;

  @NonNull
  public final LinearLayout boxSentFlag;

  @NonNull
  public final LinearLayout boxStar;

  @NonNull
  public final ImageButton btnOverflow;

  @NonNull
  public final ImageView imgSent;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtSentFlag;

  @NonNull
  public final TextView txtStatus;

  /**
   * Private: only bind calls it, after the ten lookups, so all twelve arguments are non-null.
   */
  private LayoutWorkspaceDashCardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout boxParentDashCard, @NonNull LinearLayout boxPrimary,
      @NonNull LinearLayout boxSecondary, @NonNull LinearLayout boxSentFlag,
      @NonNull LinearLayout boxStar, @NonNull ImageButton btnOverflow, @NonNull ImageView imgSent,
      @NonNull ImageView imgStatus, @NonNull TextView txtDescription,
      @NonNull TextView txtSentFlag, @NonNull TextView txtStatus) {
    this.rootView = rootView;
    this.boxParentDashCard = boxParentDashCard;
    this.boxPrimary = boxPrimary;
    this.boxSecondary = boxSecondary;
    this.boxSentFlag = boxSentFlag;
    this.boxStar = boxStar;
    this.btnOverflow = btnOverflow;
    this.imgSent = imgSent;
    this.imgStatus = imgStatus;
    this.txtDescription = txtDescription;
    this.txtSentFlag = txtSentFlag;
    this.txtStatus = txtStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWorkspaceDashCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWorkspaceDashCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. With attachToParent true, the root is appended to parent before bind
    // runs, so a failed lookup still leaves it attached.
    View root = inflater.inflate(R.layout.layout_workspace_dash_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWorkspaceDashCardBinding bind(@NonNull View rootView) {
    // The cast happens before any lookup, so a root that is not a LinearLayout throws
    // ClassCastException rather than the missing-id error.
    LinearLayout boxParentDashCard = (LinearLayout) rootView;

    int id;
    // Lookups run boxPrimary, boxSecondary, boxSentFlag, boxStar, btnOverflow, imgSent, imgStatus,
    // txtDescription, txtSentFlag, txtStatus. For example, with boxStar and txtStatus both absent,
    // the fourth check breaks with id equal to R.id.boxStar, the last six are never searched, and
    // only boxStar is named.
    missingId: {
      id = R.id.boxPrimary;
      LinearLayout boxPrimary = ViewBindings.findChildViewById(rootView, id);
      if (boxPrimary == null) {
        break missingId;
      }

      id = R.id.boxSecondary;
      LinearLayout boxSecondary = ViewBindings.findChildViewById(rootView, id);
      if (boxSecondary == null) {
        break missingId;
      }

      id = R.id.boxSentFlag;
      LinearLayout boxSentFlag = ViewBindings.findChildViewById(rootView, id);
      if (boxSentFlag == null) {
        break missingId;
      }

      id = R.id.boxStar;
      LinearLayout boxStar = ViewBindings.findChildViewById(rootView, id);
      if (boxStar == null) {
        break missingId;
      }

      id = R.id.btnOverflow;
      // Assigned through the generic return type, so a view of another class under this id fails
      // with ClassCastException, not through the missing-id path.
      ImageButton btnOverflow = ViewBindings.findChildViewById(rootView, id);
      if (btnOverflow == null) {
        break missingId;
      }

      id = R.id.imgSent;
      ImageView imgSent = ViewBindings.findChildViewById(rootView, id);
      if (imgSent == null) {
        break missingId;
      }

      id = R.id.imgStatus;
      ImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtSentFlag;
      TextView txtSentFlag = ViewBindings.findChildViewById(rootView, id);
      if (txtSentFlag == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      return new LayoutWorkspaceDashCardBinding((LinearLayout) rootView, boxParentDashCard,
          boxPrimary, boxSecondary, boxSentFlag, boxStar, btnOverflow, imgSent, imgStatus,
          txtDescription, txtSentFlag, txtStatus);
    }
    // Reached only by a break. getResourceName gives the package:type/entry form of id for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
