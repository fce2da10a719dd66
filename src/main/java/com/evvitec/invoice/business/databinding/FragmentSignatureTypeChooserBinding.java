/*
 * Holds typed references to the views of the signature-type chooser layout: a title text, a
 * container, and two menu rows, each wrapped in its own LayoutMenuRowBinding. A caller gets an
 * instance from inflate, which builds the layout and passes its root to bind, or from bind
 * directly on a view that is already inflated. bind resolves every required view before it calls
 * the constructor, so a finished binding never holds a missing reference. getRoot returns the
 * LinearLayout that bind received.
 */
package com.evvitec.invoice.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvitec.invoice.business.R;

public final class FragmentSignatureTypeChooserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutMenuRowBinding itemImagePick;

  @NonNull
  public final LayoutMenuRowBinding itemSignaturePick;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final TextView txtTitle;

  private FragmentSignatureTypeChooserBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutMenuRowBinding itemImagePick, @NonNull LayoutMenuRowBinding itemSignaturePick,
      @NonNull LinearLayout layoutContainer, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.itemImagePick = itemImagePick;
    this.itemSignaturePick = itemSignaturePick;
    this.layoutContainer = layoutContainer;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignatureTypeChooserBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params from a parent and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignatureTypeChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach forced to false lets the inflater build layout params that match
    // parent, yet still returns the layout's own root rather than parent; attaching is left to the
    // step below.
    View root = inflater.inflate(R.layout.fragment_signature_type_chooser, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so a caller asking for attachment must pass a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignatureTypeChooserBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.itemImagePick;
      View itemImagePick = ViewBindings.findChildViewById(rootView, id);
      if (itemImagePick == null) {
        break missingId;
      }
      // The row is wrapped at once, before the next lookup, and any failure from
      // LayoutMenuRowBinding.bind leaves this method unchanged instead of producing the message
      // below.
      LayoutMenuRowBinding binding_itemImagePick = LayoutMenuRowBinding.bind(itemImagePick);

      id = R.id.itemSignaturePick;
      View itemSignaturePick = ViewBindings.findChildViewById(rootView, id);
      if (itemSignaturePick == null) {
        break missingId;
      }
      LayoutMenuRowBinding binding_itemSignaturePick = LayoutMenuRowBinding.bind(itemSignaturePick);

      id = R.id.layoutContainer;
      LinearLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // a ClassCastException.
      return new FragmentSignatureTypeChooserBinding((LinearLayout) rootView, binding_itemImagePick,
          binding_itemSignaturePick, layoutContainer, txtTitle);
    }
    // Reached only through a break, so id still holds the first id in lookup order that was not
    // found; with both menu rows absent, only itemImagePick is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
