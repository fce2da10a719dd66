/*
 * Binds the activity_trash_can layout. inflate builds the tree from that layout and hands its root
 * to bind, which finds the content, dropdown and search-tool containers, the list and the dropdown
 * text in that order. The binding is built only if all five are found; otherwise bind throws
 * naming the first one that is missing. The root itself must be a RelativeLayout, since bind casts
 * it.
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

public final class ActivityTrashCanBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final LinearLayout layoutContent;

  public final LinearLayout layoutDropdown;

  public final LinearLayout layoutSearchTools;

  public final RecyclerView list;

  public final TextView txtDropdown;

  private ActivityTrashCanBinding(RelativeLayout rootView, LinearLayout layoutContent,
      LinearLayout layoutDropdown, LinearLayout layoutSearchTools, RecyclerView list,
      TextView txtDropdown) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.layoutDropdown = layoutDropdown;
    this.layoutSearchTools = layoutSearchTools;
    this.list = list;
    this.txtDropdown = txtDropdown;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityTrashCanBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityTrashCanBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout parameters from parent
    // without adding the view. Attachment is left to the caller's flag, handled on the next lines.
    View root = inflater.inflate(R.layout.activity_trash_can, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityTrashCanBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.layoutContent;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layoutDropdown;
      LinearLayout layoutDropdown = ViewBindings.findChildViewById(rootView, id);
      if (layoutDropdown == null) {
        break missingId;
      }

      id = R.id.layoutSearchTools;
      LinearLayout layoutSearchTools = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchTools == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.txtDropdown;
      TextView txtDropdown = ViewBindings.findChildViewById(rootView, id);
      if (txtDropdown == null) {
        break missingId;
      }

      return new ActivityTrashCanBinding((RelativeLayout) rootView, layoutContent, layoutDropdown,
          layoutSearchTools, list, txtDropdown);
    }
    // getResourceName turns the numeric ID into its full resource name for the message. For
    // example, if layoutSearchTools is absent, the first two lookups pass and id still holds
    // R.id.layoutSearchTools when control arrives here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
