/*
 * Binds the layout_stmt_filter_nav_child_client layout: a search EditText, an ImageButton, a
 * RecyclerView list, a LinearLayout and TextView named for an empty state, and a clear Button.
 * LayoutStmtFilterBinding binds it on the view found under layoutClient, and it can also be
 * inflated alone. bind checks six ids in order and builds the binding only when every one is
 * found. Otherwise it throws a NullPointerException naming the first absent view.
 */
package com.evvitec.invoice.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvitec.invoice.business.R;

public final class LayoutStmtFilterNavChildClientBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnClear;

  @NonNull
  public final ImageButton btnClearSearch;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final LinearLayout layoutNoItem;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView txtMessage;

  private LayoutStmtFilterNavChildClientBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnClear, @NonNull ImageButton btnClearSearch, @NonNull EditText editSearch,
      @NonNull LinearLayout layoutNoItem, @NonNull RecyclerView list, @NonNull TextView txtMessage) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnClearSearch = btnClearSearch;
    this.editSearch = editSearch;
    this.layoutNoItem = layoutNoItem;
    this.list = list;
    this.txtMessage = txtMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStmtFilterNavChildClientBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment, so the root's layout_* attributes are ignored until it is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStmtFilterNavChildClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent gives the root correct layout params without attaching it. attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_stmt_filter_nav_child_client, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStmtFilterNavChildClientBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // btnClear is checked first and txtMessage last. A layout lacking both editSearch and list
    // reports editSearch, because it comes third and list fifth.
    missingId: {
      id = R.id.btnClear;
      Button btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btnClearSearch;
      ImageButton btnClearSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnClearSearch == null) {
        break missingId;
      }

      id = R.id.editSearch;
      EditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.layoutNoItem;
      LinearLayout layoutNoItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoItem == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      // All six views are non-null here, matching the @NonNull fields; the root cast needs a
      // LinearLayout.
      return new LayoutStmtFilterNavChildClientBinding((LinearLayout) rootView, btnClear,
          btnClearSearch, editSearch, layoutNoItem, list, txtMessage);
    }
    // Resolves the failing id to its resource name for the message; that id is the one assigned
    // just before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
