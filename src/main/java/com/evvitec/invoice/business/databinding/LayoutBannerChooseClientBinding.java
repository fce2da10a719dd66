/*
 * Holds typed references to the views of the layout_banner_choose_client layout. Both inflate
 * overloads end in bind, which checks the three looked-up children in a fixed order and throws on
 * the first absent one, so a returned instance never carries a null field. layoutBanner is not a
 * child but the root itself.
 */
package com.evvitec.invoice.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvitec.invoice.business.R;

public final class LayoutBannerChooseClientBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnClear;

  @NonNull
  public final LinearLayout layoutBanner;

  @NonNull
  public final TextView txtSubtitle;

  @NonNull
  public final TextView txtTitle;

  private LayoutBannerChooseClientBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnClear, @NonNull LinearLayout layoutBanner,
      @NonNull TextView txtSubtitle, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.layoutBanner = layoutBanner;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBannerChooseClientBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent-derived layout params and is attached to
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBannerChooseClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the value returned is this layout's root and not the parent. A
    // true attachToParent adds the view afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_banner_choose_client, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBannerChooseClientBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.btnClear;
      ImageButton btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      // layoutBanner aliases the root, so no lookup can fail for it. The cast throws
      // ClassCastException if the root is some other view type.
      LinearLayout layoutBanner = (LinearLayout) rootView;

      id = R.id.txtSubtitle;
      TextView txtSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtitle == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new LayoutBannerChooseClientBinding((LinearLayout) rootView, btnClear, layoutBanner,
          txtSubtitle, txtTitle);
    }
    // For example, with btnClear and txtSubtitle found but txtTitle absent, id equals
    // R.id.txtTitle. getResourceName then yields its package:id/txtTitle name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
