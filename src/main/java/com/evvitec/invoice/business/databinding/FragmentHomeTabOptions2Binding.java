/*
 * Inflates or wraps the fragment_home_tab_options2 layout and returns its app bar, two included
 * box buttons and three linear containers as typed fields. The inflate overloads both end in bind.
 * bind resolves six ids in order and builds the object only if all are present. Otherwise it
 * throws an exception naming the first one missing.
 */
package com.evvitec.invoice.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvitec.invoice.business.R;

public final class FragmentHomeTabOptions2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout appbar;

  /**
   * col1 and col2 share the LayoutBoxBtnBinding type, so each exposes the same child fields over
   * its own included view.
   */
  @NonNull
  public final LayoutBoxBtnBinding col1;

  @NonNull
  public final LayoutBoxBtnBinding col2;

  @NonNull
  public final LinearLayout layoutSettings;

  @NonNull
  public final LinearLayout layoutStatements;

  @NonNull
  public final LinearLayout layoutTopBar;

  private FragmentHomeTabOptions2Binding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout appbar, @NonNull LayoutBoxBtnBinding col1,
      @NonNull LayoutBoxBtnBinding col2, @NonNull LinearLayout layoutSettings,
      @NonNull LinearLayout layoutStatements, @NonNull LinearLayout layoutTopBar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.col1 = col1;
    this.col2 = col2;
    this.layoutSettings = layoutSettings;
    this.layoutStatements = layoutStatements;
    this.layoutTopBar = layoutTopBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeTabOptions2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeTabOptions2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root for bind, and the parent only
    // supplies layout params. A requested attach is done afterwards by addView, which needs parent
    // to be non-null.
    View root = inflater.inflate(R.layout.fragment_home_tab_options2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order is appbar, col1, col2, layoutSettings, layoutStatements, layoutTopBar. If only
   * layoutTopBar were absent, both box-button bindings would be built and then dropped, and the
   * message would name layoutTopBar.
   */
  @NonNull
  public static FragmentHomeTabOptions2Binding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.appbar;
      LinearLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.col1;
      View col1 = ViewBindings.findChildViewById(rootView, id);
      if (col1 == null) {
        break missingId;
      }
      LayoutBoxBtnBinding binding_col1 = LayoutBoxBtnBinding.bind(col1);

      id = R.id.col2;
      View col2 = ViewBindings.findChildViewById(rootView, id);
      if (col2 == null) {
        break missingId;
      }
      LayoutBoxBtnBinding binding_col2 = LayoutBoxBtnBinding.bind(col2);

      id = R.id.layoutSettings;
      LinearLayout layoutSettings = ViewBindings.findChildViewById(rootView, id);
      if (layoutSettings == null) {
        break missingId;
      }

      id = R.id.layoutStatements;
      LinearLayout layoutStatements = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatements == null) {
        break missingId;
      }

      id = R.id.layoutTopBar;
      LinearLayout layoutTopBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopBar == null) {
        break missingId;
      }

      // Only reached when all six lookups found a view. The cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new FragmentHomeTabOptions2Binding((RelativeLayout) rootView, appbar, binding_col1,
          binding_col2, layoutSettings, layoutStatements, layoutTopBar);
    }
    // The resource name of the failing id, in package:id/name form, is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
