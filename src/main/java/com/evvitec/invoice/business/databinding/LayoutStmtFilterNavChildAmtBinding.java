/*
 * Binds the layout_stmt_filter_nav_child_amt layout to typed fields: a clear Button, two EditTexts
 * named for the start and end of an amount, and an inner LinearLayout. It can be inflated on its
 * own, or bind can wrap a view already inside a larger tree; LayoutStmtFilterBinding does this for
 * two sections. bind requires all four views under the given root and throws a
 * NullPointerException naming the first absent one.
 */
package com.evvitec.invoice.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvitec.invoice.business.R;

public final class LayoutStmtFilterNavChildAmtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnClear;

  @NonNull
  public final EditText editAmtEnd;

  @NonNull
  public final EditText editAmtStart;

  @NonNull
  public final LinearLayout navList;

  private LayoutStmtFilterNavChildAmtBinding(@NonNull LinearLayout rootView, @NonNull Button btnClear,
      @NonNull EditText editAmtEnd, @NonNull EditText editAmtStart, @NonNull LinearLayout navList) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.editAmtEnd = editAmtEnd;
    this.editAmtStart = editAmtStart;
    this.navList = navList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStmtFilterNavChildAmtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStmtFilterNavChildAmtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens through addView, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_stmt_filter_nav_child_amt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search only below rootView, so two sections bound with this method each get their own
   * btnClear and EditTexts even though the ids are the same.
   */
  @NonNull
  public static LayoutStmtFilterNavChildAmtBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Order is btnClear, editAmtEnd, editAmtStart, navList. If only the two EditTexts are missing,
    // editAmtEnd is the one reported.
    missingId: {
      id = R.id.btnClear;
      Button btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.editAmtEnd;
      EditText editAmtEnd = ViewBindings.findChildViewById(rootView, id);
      if (editAmtEnd == null) {
        break missingId;
      }

      id = R.id.editAmtStart;
      EditText editAmtStart = ViewBindings.findChildViewById(rootView, id);
      if (editAmtStart == null) {
        break missingId;
      }

      id = R.id.navList;
      LinearLayout navList = ViewBindings.findChildViewById(rootView, id);
      if (navList == null) {
        break missingId;
      }

      // Reached only when all four views are found; the cast throws ClassCastException unless
      // rootView is a LinearLayout.
      return new LayoutStmtFilterNavChildAmtBinding((LinearLayout) rootView, btnClear, editAmtEnd,
          editAmtStart, navList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
