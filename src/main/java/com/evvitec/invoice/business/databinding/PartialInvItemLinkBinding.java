/*
 * Wraps a LinearLayout holding an ImageView, a nested LinearLayout and a TextView, found by id in
 * one pass. bind returns a binding only when all three exist. Otherwise it throws
 * NullPointerException naming the first missing id in the order img2, lyLink, txtTitle.
 */
package com.evvitec.invoice.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvitec.invoice.business.R;

public final class PartialInvItemLinkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final LinearLayout lyLink;

  @NonNull
  public final TextView txtTitle;

  private PartialInvItemLinkBinding(@NonNull LinearLayout rootView, @NonNull ImageView img2,
      @NonNull LinearLayout lyLink, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.img2 = img2;
    this.lyLink = lyLink;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialInvItemLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialInvItemLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so root is the layout itself and carries
    // parent-based layout params.
    View root = inflater.inflate(R.layout.partial_inv_item_link, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialInvItemLinkBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      // lyLink must be a real child, since findChildViewById searches only the subtrees of the
      // root's children; a root carrying this id would not satisfy the lookup.
      id = R.id.lyLink;
      LinearLayout lyLink = ViewBindings.findChildViewById(rootView, id);
      if (lyLink == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a root that is not a LinearLayout.
      return new PartialInvItemLinkBinding((LinearLayout) rootView, img2, lyLink, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
