/*
 * Gives typed access to the statement list layout: a title, a RecyclerView, a multi-selection bar
 * and two image buttons. inflate builds the layout from fragment_statement_list and hands its root
 * to bind. bind looks up the five child views in a fixed order and builds the object only after
 * all of them are found. If a view is missing, the lookups stop there and bind throws an exception
 * that names that view's resource id. getRoot hands back the RelativeLayout root that bind
 * received.
 */
package com.evvitec.invoice.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvitec.invoice.business.R;

public final class FragmentStatementListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnCancel;

  @NonNull
  public final ImageButton btnDelete;

  @NonNull
  public final LinearLayout layoutMultiSelection;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView txtTitle;

  private FragmentStatementListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnCancel, @NonNull ImageButton btnDelete,
      @NonNull LinearLayout layoutMultiSelection, @NonNull RecyclerView list,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDelete = btnDelete;
    this.layoutMultiSelection = layoutMultiSelection;
    this.list = list;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatementListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must place getRoot() into a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatementListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can create layout params that match it; with attach
    // forced to false the call returns the layout root, which the next step attaches if asked.
    View root = inflater.inflate(R.layout.fragment_statement_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatementListBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // The labeled block gives all failed lookups one exit: breaking out skips the constructor and
    // falls through to the exception below.
    missingId: {
      id = R.id.btnCancel;
      ImageButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      ImageButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.layoutMultiSelection;
      LinearLayout layoutMultiSelection = ViewBindings.findChildViewById(rootView, id);
      if (layoutMultiSelection == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Each field is non-null here because every lookup above either found its view or broke out;
      // the cast requires the layout root to be a RelativeLayout.
      return new FragmentStatementListBinding((RelativeLayout) rootView, btnCancel, btnDelete,
          layoutMultiSelection, list, txtTitle);
    }
    // With btnDelete and list both missing, the lookups stop at btnDelete, so the message names
    // btnDelete only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
