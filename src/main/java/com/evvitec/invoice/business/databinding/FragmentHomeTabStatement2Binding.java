/*
 * Inflates or wraps the fragment_home_tab_statement2 layout and returns its add button, pager,
 * included statement toolbar and tab strip as typed fields. Both inflate overloads end in bind.
 * bind resolves the four ids in order and constructs the object only when all of them exist.
 * Otherwise it throws with the first missing id.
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

public final class FragmentHomeTabStatement2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton fabAdd;

  /**
   * Nothing here links tabLayout to pager or gives pager an adapter, so the code that holds the
   * binding must wire both.
   */
  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final LayoutFilterSearchActionBarStmtTabBinding stmtToolbar;

  @NonNull
  public final TabLayout tabLayout;

  private FragmentHomeTabStatement2Binding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton fabAdd, @NonNull ViewPager2 pager,
      @NonNull LayoutFilterSearchActionBarStmtTabBinding stmtToolbar,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.fabAdd = fabAdd;
    this.pager = pager;
    this.stmtToolbar = stmtToolbar;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeTabStatement2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeTabStatement2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the layout root rather than the parent depends on attachToRoot being false. A
    // requested attach is done afterwards with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_tab_statement2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order is fabAdd, pager, stmtToolbar, tabLayout. If tabLayout alone were missing, the toolbar
   * binding already built would be dropped, and the message would name tabLayout.
   */
  @NonNull
  public static FragmentHomeTabStatement2Binding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id set for the error below.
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

      id = R.id.stmtToolbar;
      View stmtToolbar = ViewBindings.findChildViewById(rootView, id);
      if (stmtToolbar == null) {
        break missingId;
      }
      // The toolbar view is wrapped only after its null check has passed.
      LayoutFilterSearchActionBarStmtTabBinding binding_stmtToolbar = LayoutFilterSearchActionBarStmtTabBinding.bind(stmtToolbar);

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      return new FragmentHomeTabStatement2Binding((RelativeLayout) rootView, fabAdd, pager,
          binding_stmtToolbar, tabLayout);
    }
    // The id left by the failing lookup becomes a package:id/name string in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
