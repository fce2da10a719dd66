/*
 * Connects the security settings layout to a typed reference for its single required child,
 * layoutRows. inflate builds R.layout.activity_security_settings and calls bind, which either
 * finds layoutRows or throws an exception naming its id.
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

public final class ActivitySecuritySettingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutRows;

  /**
   * Reached only from bind, after layoutRows has been checked.
   */
  private ActivitySecuritySettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutRows) {
    this.rootView = rootView;
    this.layoutRows = layoutRows;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecuritySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent makes addView throw; a non-null parent also lets the
   * inflater build layout params for the root.
   */
  @NonNull
  public static ActivitySecuritySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_security_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecuritySettingsBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, a break here always means layoutRows was absent.
    missingId: {
      id = R.id.layoutRows;
      LinearLayout layoutRows = ViewBindings.findChildViewById(rootView, id);
      if (layoutRows == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout, or ClassCastException
      // is thrown.
      return new ActivitySecuritySettingsBinding((RelativeLayout) rootView, layoutRows);
    }
    // getResourceName gives the full resource name, e.g. ending in id/layoutRows, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
