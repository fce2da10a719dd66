/*
 * Binds the layout_stmt_filter layout, whose root is a RelativeLayout, to typed fields, and wraps
 * five of its child sections in their own bindings. inflate creates the tree and calls bind, which
 * finds ten ids in order. For layoutClient, layoutDueDate, layoutIssuedDate, layoutPaidAmt and
 * layoutTotalAmt, bind passes the found view to that section's own bind before moving on. The
 * finished binding therefore holds plain views and section bindings side by side, all built in one
 * pass. A lookup failure at this level or inside a section stops construction with a
 * NullPointerException.
 */
package com.evvitec.invoice.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvitec.invoice.business.R;

public final class LayoutStmtFilterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnReset;

  /**
   * Section bindings are built from the view found under their id, so their own fields, such as
   * btnClear, are looked up only inside that section.
   */
  @NonNull
  public final LayoutStmtFilterNavChildClientBinding layoutClient;

  /**
   * layoutDueDate and layoutIssuedDate share one binding type, as do layoutPaidAmt and
   * layoutTotalAmt. Each field is a separate instance over its own subtree, so a view such as
   * btnClear read through one field is a different object from the one read through its twin.
   */
  @NonNull
  public final LayoutStmtFilterNavChildDurationBinding layoutDueDate;

  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final LayoutStmtFilterNavChildDurationBinding layoutIssuedDate;

  @NonNull
  public final LinearLayout layoutLoadingFull;

  @NonNull
  public final LayoutStmtFilterNavChildAmtBinding layoutPaidAmt;

  @NonNull
  public final LayoutStmtFilterNavChildAmtBinding layoutTotalAmt;

  @NonNull
  public final RecyclerView navList;

  @NonNull
  public final TextView txtViewHeader;

  private LayoutStmtFilterBinding(@NonNull RelativeLayout rootView, @NonNull Button btnReset,
      @NonNull LayoutStmtFilterNavChildClientBinding layoutClient,
      @NonNull LayoutStmtFilterNavChildDurationBinding layoutDueDate,
      @NonNull LinearLayout layoutHeader,
      @NonNull LayoutStmtFilterNavChildDurationBinding layoutIssuedDate,
      @NonNull LinearLayout layoutLoadingFull, @NonNull LayoutStmtFilterNavChildAmtBinding layoutPaidAmt,
      @NonNull LayoutStmtFilterNavChildAmtBinding layoutTotalAmt, @NonNull RecyclerView navList,
      @NonNull TextView txtViewHeader) {
    this.rootView = rootView;
    this.btnReset = btnReset;
    this.layoutClient = layoutClient;
    this.layoutDueDate = layoutDueDate;
    this.layoutHeader = layoutHeader;
    this.layoutIssuedDate = layoutIssuedDate;
    this.layoutLoadingFull = layoutLoadingFull;
    this.layoutPaidAmt = layoutPaidAmt;
    this.layoutTotalAmt = layoutTotalAmt;
    this.navList = navList;
    this.txtViewHeader = txtViewHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStmtFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment: the root's layout_* attributes are ignored until a caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStmtFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in the inflater call so that addView below is the only attachment.
    // attachToParent true therefore requires a non-null parent, and bind always runs on the
    // returned root.
    View root = inflater.inflate(R.layout.layout_stmt_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStmtFilterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnReset;
      Button btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.layoutClient;
      View layoutClient = ViewBindings.findChildViewById(rootView, id);
      if (layoutClient == null) {
        break missingId;
      }
      // The section's bind runs immediately and throws its own NullPointerException if one of its
      // views is absent. A fault inside layoutClient is therefore reported before layoutDueDate or
      // any later id here is checked.
      LayoutStmtFilterNavChildClientBinding binding_layoutClient = LayoutStmtFilterNavChildClientBinding.bind(layoutClient);

      id = R.id.layoutDueDate;
      View layoutDueDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutDueDate == null) {
        break missingId;
      }
      // The same Duration binding type is bound again for layoutIssuedDate below, each time on a
      // different subtree.
      LayoutStmtFilterNavChildDurationBinding binding_layoutDueDate = LayoutStmtFilterNavChildDurationBinding.bind(layoutDueDate);

      id = R.id.layoutHeader;
      LinearLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.layoutIssuedDate;
      View layoutIssuedDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutIssuedDate == null) {
        break missingId;
      }
      LayoutStmtFilterNavChildDurationBinding binding_layoutIssuedDate = LayoutStmtFilterNavChildDurationBinding.bind(layoutIssuedDate);

      id = R.id.layoutLoadingFull;
      LinearLayout layoutLoadingFull = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoadingFull == null) {
        break missingId;
      }

      id = R.id.layoutPaidAmt;
      View layoutPaidAmt = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaidAmt == null) {
        break missingId;
      }
      // layoutPaidAmt and layoutTotalAmt both go through the Amt binding. Each call finds
      // btnClear, editAmtStart, editAmtEnd and navList only under the view passed in.
      LayoutStmtFilterNavChildAmtBinding binding_layoutPaidAmt = LayoutStmtFilterNavChildAmtBinding.bind(layoutPaidAmt);

      id = R.id.layoutTotalAmt;
      View layoutTotalAmt = ViewBindings.findChildViewById(rootView, id);
      if (layoutTotalAmt == null) {
        break missingId;
      }
      LayoutStmtFilterNavChildAmtBinding binding_layoutTotalAmt = LayoutStmtFilterNavChildAmtBinding.bind(layoutTotalAmt);

      id = R.id.navList;
      RecyclerView navList = ViewBindings.findChildViewById(rootView, id);
      if (navList == null) {
        break missingId;
      }

      id = R.id.txtViewHeader;
      TextView txtViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtViewHeader == null) {
        break missingId;
      }

      // Reached only when all ten ids and all five section bindings have been resolved; the root
      // cast requires a RelativeLayout.
      return new LayoutStmtFilterBinding((RelativeLayout) rootView, btnReset, binding_layoutClient,
          binding_layoutDueDate, layoutHeader, binding_layoutIssuedDate, layoutLoadingFull,
          binding_layoutPaidAmt, binding_layoutTotalAmt, navList, txtViewHeader);
    }
    // id holds the last id assigned in the block, which is the one whose lookup failed. Failures
    // inside a section binding never reach this line, since they throw from that binding's bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
