/*
 * Turns the activity_statement_list layout into typed view references: a FloatingActionButton, a
 * ViewPager2, a TabLayout and a toolbar wrapped in LayoutFilterSearchActionBarStmtActBinding. Both
 * inflate overloads create the tree from R.layout.activity_statement_list and pass the root to
 * bind. bind finds the four children in order, throws at the first absent one and otherwise builds
 * the instance.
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

public final class ActivityStatementListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton fabAdd;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * A nested binding rather than a View; the toolbar's own controls are reached through its
   * fields.
   */
  @NonNull
  public final LayoutFilterSearchActionBarStmtActBinding toolbar;

  private ActivityStatementListBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton fabAdd, @NonNull ViewPager2 pager, @NonNull TabLayout tabLayout,
      @NonNull LayoutFilterSearchActionBarStmtActBinding toolbar) {
    this.rootView = rootView;
    this.fabAdd = fabAdd;
    this.pager = pager;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStatementListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent gives the inflated root its layout params only; attaching is done by addView when
   * attachToParent is true, and a null parent with true throws there.
   */
  @NonNull
  public static ActivityStatementListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_statement_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast to RelativeLayout happens last, so a root of another type passes all four lookups and
   * then fails with ClassCastException.
   */
  @NonNull
  public static ActivityStatementListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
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

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view is bound to its own layout class here, after its presence has been
      // checked.
      LayoutFilterSearchActionBarStmtActBinding binding_toolbar = LayoutFilterSearchActionBarStmtActBinding.bind(toolbar);

      return new ActivityStatementListBinding((RelativeLayout) rootView, fabAdd, pager, tabLayout,
          binding_toolbar);
    }
    // Reports the first absent id by its full resource name, e.g. a missing tabLayout gives a name
    // ending in :id/tabLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
