/*
 * Wraps a LinearLayout whose one required child is itself bound by LayoutLogoBinding, so callers
 * reach that child through a nested binding rather than a raw View. inflate builds the tree from
 * R.layout.partial_act_input_logo and calls bind, which finds the child and delegates to
 * LayoutLogoBinding.bind before building this holder.
 */
package com.evvitec.invoice.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvitec.invoice.business.R;

public final class PartialActInputLogoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding made from the child found under R.id.layoutLogo, not the child view
   * itself.
   */
  @NonNull
  public final LayoutLogoBinding layoutLogo;

  private PartialActInputLogoBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutLogoBinding layoutLogo) {
    this.rootView = rootView;
    this.layoutLogo = layoutLogo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialActInputLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialActInputLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.partial_act_input_logo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialActInputLogoBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.layoutLogo;
      // Looked up as a plain View because only the nested binding needs its concrete type.
      View layoutLogo = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogo == null) {
        break missingId;
      }
      LayoutLogoBinding binding_layoutLogo = LayoutLogoBinding.bind(layoutLogo);

      return new PartialActInputLogoBinding((LinearLayout) rootView, binding_layoutLogo);
    }
    // Only the layoutLogo lookup can break here; any exception thrown from inside
    // LayoutLogoBinding.bind passes through this block uncaught.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
