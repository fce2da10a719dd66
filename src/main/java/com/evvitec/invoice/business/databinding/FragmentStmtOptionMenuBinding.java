/*
 * Binds the statement option menu layout to typed fields: a content container, a rows container
 * and a title. inflate creates the layout from fragment_stmt_option_menu, attaches it only on
 * request, then calls bind. bind finds the three children in a fixed order and constructs the
 * object only when all three exist; otherwise it throws with the name of the first missing id.
 */
package com.evvitec.invoice.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvitec.invoice.business.R;

public final class FragmentStmtOptionMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutRows;

  @NonNull
  public final TextView txtTitle;

  private FragmentStmtOptionMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutContent, @NonNull LinearLayout layoutRows,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.layoutRows = layoutRows;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStmtOptionMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStmtOptionMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but the inflater does not attach the view, so the
    // returned view is the layout root and not parent.
    View root = inflater.inflate(R.layout.fragment_stmt_option_menu, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, which makes a non-null parent a precondition of
      // that mode.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStmtOptionMenuBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.layoutContent;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layoutRows;
      LinearLayout layoutRows = ViewBindings.findChildViewById(rootView, id);
      if (layoutRows == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so the layout's top element must be that type or this
      // line throws ClassCastException.
      return new FragmentStmtOptionMenuBinding((RelativeLayout) rootView, layoutContent, layoutRows,
          txtTitle);
    }
    // id is the value set just before the failed lookup; if layoutRows is absent but layoutContent
    // exists, the message names layoutRows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
