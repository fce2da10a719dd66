/*
 * Holds typed references to the views of the activity_po_list layout, so callers need no lookups
 * of their own. Both inflate overloads build the view tree and pass its root to bind. bind finds
 * each required child by id and binds the nested toolbar through
 * LayoutFilterSearchActionBarPoBinding. It builds the instance only once every view is present;
 * the first missing view ends in a NullPointerException naming its resource.
 */
package com.evvitec.invoice.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.evvitec.invoice.business.R;

public final class ActivityPoListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton fabAdd;

  @NonNull
  public final ViewPager2 pager;

  /**
   * Stored as a nested binding, not a raw view, so the toolbar's own children are reached through
   * its fields.
   */
  @NonNull
  public final LayoutFilterSearchActionBarPoBinding poToolBar;

  @NonNull
  public final TabLayout tabLayout;

  private ActivityPoListBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton fabAdd, @NonNull ViewPager2 pager,
      @NonNull LayoutFilterSearchActionBarPoBinding poToolBar, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.fabAdd = fabAdd;
    this.pager = pager;
    this.poToolBar = poToolBar;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so the result is its own root, which bind casts to
    // RelativeLayout; parent still supplies layout params. When attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_po_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPoListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set.
    int id;
    // Lookups run in field order, so when several views are missing only the first one's id is
    // reported.
    missingId: {
      id = R.id.fabAdd;
      FloatingActionButton fabAdd = ViewBindings.findChildViewById(rootView, id);
      if (fabAdd == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.poToolBar;
      View poToolBar = ViewBindings.findChildViewById(rootView, id);
      if (poToolBar == null) {
        break missingId;
      }
      // If the toolbar subtree lacks one of its own views, the nested bind throws with that inner
      // id before this method reaches its own message.
      LayoutFilterSearchActionBarPoBinding binding_poToolBar = LayoutFilterSearchActionBarPoBinding.bind(poToolBar);

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a RelativeLayout; any other root type fails here
      // with ClassCastException.
      return new ActivityPoListBinding((RelativeLayout) rootView, fabAdd, pager, binding_poToolBar,
          tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
