/*
 * Turns the activity_signature2 layout into typed view references. Both inflate overloads build
 * the tree from R.layout.activity_signature2 and hand its root to bind, so freshly inflated views
 * and an existing tree pass the same checks. bind looks up eight descendants by id in a fixed
 * order and wraps layoutClientSig in its own LayoutChildStmtSignatureBinding. It then passes
 * everything to the private constructor. An instance exists only when every lookup succeeded and
 * the root is a RelativeLayout.
 */
package com.evvitec.invoice.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvitec.invoice.business.R;
import com.evvitec.invoice.business.helper.views.EdittextScrollView;

public final class ActivitySignature2Binding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it typed as RelativeLayout rather than
   * plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnDelete;

  @NonNull
  public final ImageButton btnEdit;

  @NonNull
  public final ImageButton btnImport;

  @NonNull
  public final CheckBox checkDefault;

  @NonNull
  public final EdittextScrollView editDesign;

  @NonNull
  public final ImageView imgSign;

  /**
   * Holds a nested binding instead of a View, so the included layout's own children are reached
   * through that object's fields.
   */
  @NonNull
  public final LayoutChildStmtSignatureBinding layoutClientSig;

  @NonNull
  public final LinearLayout layoutFrom;

  /**
   * Private, so bind is the only way to build an instance and every field is assigned once after
   * its lookup has succeeded.
   */
  private ActivitySignature2Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnDelete, @NonNull ImageButton btnEdit, @NonNull ImageButton btnImport,
      @NonNull CheckBox checkDefault, @NonNull EdittextScrollView editDesign,
      @NonNull ImageView imgSign, @NonNull LayoutChildStmtSignatureBinding layoutClientSig,
      @NonNull LinearLayout layoutFrom) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.btnImport = btnImport;
    this.checkDefault = checkDefault;
    this.editDesign = editDesign;
    this.imgSign = imgSign;
    this.layoutClientSig = layoutClientSig;
    this.layoutFrom = layoutFrom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignature2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater with attach false, so it only supplies layout params;
   * attaching happens through addView below, and attachToParent true with a null parent makes
   * parent.addView throw.
   */
  @NonNull
  public static ActivitySignature2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_signature2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The RelativeLayout cast at the end runs only after all eight lookups succeed, so a root of
   * another type fails with ClassCastException, not with the missing-view message.
   */
  @NonNull
  public static ActivitySignature2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnDelete;
      ImageButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      ImageButton btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btnImport;
      ImageButton btnImport = ViewBindings.findChildViewById(rootView, id);
      if (btnImport == null) {
        break missingId;
      }

      id = R.id.checkDefault;
      CheckBox checkDefault = ViewBindings.findChildViewById(rootView, id);
      if (checkDefault == null) {
        break missingId;
      }

      id = R.id.editDesign;
      EdittextScrollView editDesign = ViewBindings.findChildViewById(rootView, id);
      if (editDesign == null) {
        break missingId;
      }

      id = R.id.imgSign;
      ImageView imgSign = ViewBindings.findChildViewById(rootView, id);
      if (imgSign == null) {
        break missingId;
      }

      id = R.id.layoutClientSig;
      View layoutClientSig = ViewBindings.findChildViewById(rootView, id);
      if (layoutClientSig == null) {
        break missingId;
      }
      // The found view is handed to the nested binding's bind, which resolves that layout's own
      // children before this binding is built.
      LayoutChildStmtSignatureBinding binding_layoutClientSig = LayoutChildStmtSignatureBinding.bind(layoutClientSig);

      id = R.id.layoutFrom;
      LinearLayout layoutFrom = ViewBindings.findChildViewById(rootView, id);
      if (layoutFrom == null) {
        break missingId;
      }

      return new ActivitySignature2Binding((RelativeLayout) rootView, btnDelete, btnEdit, btnImport,
          checkDefault, editDesign, imgSign, binding_layoutClientSig, layoutFrom);
    }
    // getResourceName gives the full package:type/entry form, so if btnEdit is the first absent id
    // the message ends in something like ...:id/btnEdit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
