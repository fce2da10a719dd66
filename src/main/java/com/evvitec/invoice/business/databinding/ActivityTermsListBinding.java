/*
 * Binds the views of the activity_terms_list layout to typed fields. inflate builds the view tree
 * from that layout and passes its root to bind, which looks up the add button, the list and the
 * support text by ID. The binding is built only when all three are found. Callers can also call
 * bind directly on a view they inflated themselves.
 */
package com.evvitec.invoice.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvitec.invoice.business.R;

public final class ActivityTermsListBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final LinearLayout btnAdd;

  public final RecyclerView list;

  public final TextView txtSupport;

  private ActivityTermsListBinding(RelativeLayout rootView, LinearLayout btnAdd,
      RecyclerView list, TextView txtSupport) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.list = list;
    this.txtSupport = txtSupport;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityTermsListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityTermsListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is always told not to attach, so the root reaches parent only through the next
    // step; parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_terms_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityTermsListBinding bind(View rootView) {
    int id;
    // id holds the last ID looked up, so the first null lookup breaks out with id still naming
    // that missing view for the error below.
    missingId: {
      id = R.id.btnAdd;
      LinearLayout btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.txtSupport;
      TextView txtSupport = ViewBindings.findChildViewById(rootView, id);
      if (txtSupport == null) {
        break missingId;
      }

      return new ActivityTermsListBinding((RelativeLayout) rootView, btnAdd, list, txtSupport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
