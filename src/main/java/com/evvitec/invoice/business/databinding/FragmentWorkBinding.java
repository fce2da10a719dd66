/*
 * Binds the work layout, a RelativeLayout holding a header list and a footer list, to two typed
 * RecyclerView fields. inflate builds the layout from fragment_work, attaches it only on request,
 * then calls bind. bind constructs the object only once both lists are found, and otherwise throws
 * with the missing list's resource name.
 */
package com.evvitec.invoice.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvitec.invoice.business.R;

public final class FragmentWorkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView footerCatList;

  @NonNull
  public final RecyclerView headerCatList;

  private FragmentWorkBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView footerCatList, @NonNull RecyclerView headerCatList) {
    this.rootView = rootView;
    this.footerCatList = footerCatList;
    this.headerCatList = headerCatList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent sets the root's layout params while attach stays false, so the inflater returns the
    // root itself and any attachment happens only below.
    View root = inflater.inflate(R.layout.fragment_work, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so that call needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.footerCatList;
      RecyclerView footerCatList = ViewBindings.findChildViewById(rootView, id);
      if (footerCatList == null) {
        break missingId;
      }

      id = R.id.headerCatList;
      RecyclerView headerCatList = ViewBindings.findChildViewById(rootView, id);
      if (headerCatList == null) {
        break missingId;
      }

      // Both lists were found; the cast needs the layout's root to be a RelativeLayout.
      return new FragmentWorkBinding((RelativeLayout) rootView, footerCatList, headerCatList);
    }
    // footerCatList is checked first, so when both lists are missing the message names
    // footerCatList and the header is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
