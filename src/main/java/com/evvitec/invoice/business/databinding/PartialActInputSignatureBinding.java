/*
 * Wraps a section made of an ImageButton, an EditText, an ImageView and an inner LinearLayout
 * under a LinearLayout root, each exposed as a typed field. inflate creates the tree from
 * R.layout.partial_act_input_signature and passes it to bind; bind also accepts an already
 * inflated tree. bind requires all four children, resolved in field order, and throws naming the
 * first one it cannot find.
 */
package com.evvitec.invoice.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvitec.invoice.business.R;

public final class PartialActInputSignatureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields are public and final: callers may change a view's state but cannot swap which view a
   * field refers to.
   */
  @NonNull
  public final ImageButton btnDelete;

  @NonNull
  public final EditText editDesign;

  @NonNull
  public final ImageView imgSign;

  @NonNull
  public final LinearLayout layoutSignature;

  private PartialActInputSignatureBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnDelete, @NonNull EditText editDesign, @NonNull ImageView imgSign,
      @NonNull LinearLayout layoutSignature) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.editDesign = editDesign;
    this.imgSign = imgSign;
    this.layoutSignature = layoutSignature;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialActInputSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so nothing is attached and the root gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialActInputSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.partial_act_input_signature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialActInputSignatureBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Breaking from this label skips the constructor, so a half-filled binding is never returned;
    // for instance, a missing imgSign leaves id at R.id.imgSign and layoutSignature is never
    // looked up.
    missingId: {
      id = R.id.btnDelete;
      ImageButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.editDesign;
      EditText editDesign = ViewBindings.findChildViewById(rootView, id);
      if (editDesign == null) {
        break missingId;
      }

      id = R.id.imgSign;
      ImageView imgSign = ViewBindings.findChildViewById(rootView, id);
      if (imgSign == null) {
        break missingId;
      }

      id = R.id.layoutSignature;
      LinearLayout layoutSignature = ViewBindings.findChildViewById(rootView, id);
      if (layoutSignature == null) {
        break missingId;
      }

      return new PartialActInputSignatureBinding((LinearLayout) rootView, btnDelete, editDesign,
          imgSign, layoutSignature);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
