/*
 * Binds the activity_choose_item_bucket layout to three final fields: a floating add button, a
 * content LinearLayout and a RecyclerView. inflate creates the view tree and passes its root to
 * bind. bind finds each child by id in a fixed order and returns the instance only when all three
 * exist. Otherwise it throws NullPointerException naming the first id it could not find.
 */
package com.evvitec.invoice.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.evvitec.invoice.business.R;

public final class ActivityChooseItemBucketBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A Material FloatingActionButton; click handling is left to the caller.
   */
  @NonNull
  public final FloatingActionButton fabAdd;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final RecyclerView list;

  /**
   * Private constructor, so only bind produces instances, and only with non-null views.
   */
  private ActivityChooseItemBucketBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton fabAdd, @NonNull LinearLayout layoutContent,
      @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.fabAdd = fabAdd;
    this.layoutContent = layoutContent;
    this.list = list;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseItemBucketBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, yielding an unattached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseItemBucketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; addView below does so on request, and then parent must not
    // be null.
    View root = inflater.inflate(R.layout.activity_choose_item_bucket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseItemBucketBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each assignment to id precedes its search, so leaving the block early carries the missing
    // view's id to the error path below.
    missingId: {
      id = R.id.fabAdd;
      FloatingActionButton fabAdd = ViewBindings.findChildViewById(rootView, id);
      if (fabAdd == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // All lookups passed; a root that is not a RelativeLayout throws ClassCastException here.
      return new ActivityChooseItemBucketBinding((RelativeLayout) rootView, fabAdd, layoutContent,
          list);
    }
    // Example: with layoutContent absent, id holds R.id.layoutContent and the message ends with
    // package:id/layoutContent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
