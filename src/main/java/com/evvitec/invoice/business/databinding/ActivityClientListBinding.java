/*
 * Binds the activity_client_list layout to a floating add button, a content LinearLayout and a
 * RecyclerView held in final fields. inflate creates the view tree and always routes its root
 * through bind. bind looks up the three children by id in order and builds the binding only if
 * every one is found. The first missing id makes bind throw NullPointerException with that id's
 * resource name.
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

public final class ActivityClientListBinding implements ViewBinding {
  /**
   * Private; callers get it through getRoot, which returns it as a RelativeLayout after bind has
   * cast it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton fabAdd;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final RecyclerView list;

  /**
   * Only bind invokes this, so every field is guaranteed non-null once constructed.
   */
  private ActivityClientListBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityClientListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClientListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters; a true attachToParent attaches through addView
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_client_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClientListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is set before each lookup, a break leaves it on the view that was absent, checked
    // in the order fabAdd, layoutContent, list.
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

      // Reached only when all three views were found; the cast requires a RelativeLayout root.
      return new ActivityClientListBinding((RelativeLayout) rootView, fabAdd, layoutContent, list);
    }
    // Example: a missing list gives a message ending in the package:id/list resource name of
    // R.id.list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
