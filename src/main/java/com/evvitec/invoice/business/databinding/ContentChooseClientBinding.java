/*
 * Binds content_choose_client, a RelativeLayout root holding a clear button, a search field, a
 * floating add button and a RecyclerView. inflate builds the tree from that layout and hands the
 * root to bind. bind finds the four views in that order and returns a binding with all of them, or
 * throws naming the first ID it could not find. Fields are final and filled once in the private
 * constructor, so a binding always refers to the same views.
 */
package com.evvitec.invoice.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.evvitec.invoice.business.R;

public final class ContentChooseClientBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageButton btnClear;

  public final EditText editSearch;

  public final FloatingActionButton fabAdd;

  public final RecyclerView list;

  private ContentChooseClientBinding(RelativeLayout rootView, ImageButton btnClear,
      EditText editSearch, FloatingActionButton fabAdd, RecyclerView list) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.editSearch = editSearch;
    this.fabAdd = fabAdd;
    this.list = list;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ContentChooseClientBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ContentChooseClientBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent is passed only for layout parameters. Attachment happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.content_choose_client, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ContentChooseClientBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.btnClear;
      ImageButton btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.editSearch;
      EditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.fabAdd;
      // The floating action button comes from the Material Components library; the lookup is
      // generic, so its type comes from the assignment target.
      FloatingActionButton fabAdd = ViewBindings.findChildViewById(rootView, id);
      if (fabAdd == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      return new ContentChooseClientBinding((RelativeLayout) rootView, btnClear, editSearch, fabAdd,
          list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
