/*
 * Turns the activity_signature_pref layout into typed view references. Both inflate overloads
 * create the tree from R.layout.activity_signature_pref and end in bind, so a new tree and an
 * existing one go through the same checks. bind searches the root's descendants for nine ids in a
 * fixed order. It wraps layoutClientSig and layoutSupplierSig each in a separate
 * PartialActSignaturePrefDesignationBinding before calling the private constructor. The first
 * absent id stops the search and throws, so a returned binding always has every field set.
 */
package com.evvitec.invoice.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivitySignaturePrefBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as RelativeLayout because bind casts the root to that
   * class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnDelete;

  @NonNull
  public final ImageButton btnEdit;

  @NonNull
  public final EdittextScrollView editAgmt;

  @NonNull
  public final EdittextScrollView editDesign;

  @NonNull
  public final ImageView imgSign;

  @NonNull
  public final LinearLayout layoutAgmt;

  /**
   * layoutClientSig and layoutSupplierSig share a binding class but are separate instances, each
   * bound to its own included view, so their fields never point at the same widgets.
   */
  @NonNull
  public final PartialActSignaturePrefDesignationBinding layoutClientSig;

  @NonNull
  public final LinearLayout layoutFrom;

  @NonNull
  public final PartialActSignaturePrefDesignationBinding layoutSupplierSig;

  private ActivitySignaturePrefBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnDelete, @NonNull ImageButton btnEdit,
      @NonNull EdittextScrollView editAgmt, @NonNull EdittextScrollView editDesign,
      @NonNull ImageView imgSign, @NonNull LinearLayout layoutAgmt,
      @NonNull PartialActSignaturePrefDesignationBinding layoutClientSig,
      @NonNull LinearLayout layoutFrom,
      @NonNull PartialActSignaturePrefDesignationBinding layoutSupplierSig) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.editAgmt = editAgmt;
    this.editDesign = editDesign;
    this.imgSign = imgSign;
    this.layoutAgmt = layoutAgmt;
    this.layoutClientSig = layoutClientSig;
    this.layoutFrom = layoutFrom;
    this.layoutSupplierSig = layoutSupplierSig;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignaturePrefBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater receives parent only for layout params (attach is false); the root is added by
   * addView when attachToParent is true, which needs parent to be non-null.
   */
  @NonNull
  public static ActivitySignaturePrefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_signature_pref, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, so when several views are absent only the first, e.g. editAgmt
   * before layoutAgmt, is named in the exception.
   */
  @NonNull
  public static ActivitySignaturePrefBinding bind(@NonNull View rootView) {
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

      id = R.id.editAgmt;
      EdittextScrollView editAgmt = ViewBindings.findChildViewById(rootView, id);
      if (editAgmt == null) {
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

      id = R.id.layoutAgmt;
      LinearLayout layoutAgmt = ViewBindings.findChildViewById(rootView, id);
      if (layoutAgmt == null) {
        break missingId;
      }

      id = R.id.layoutClientSig;
      View layoutClientSig = ViewBindings.findChildViewById(rootView, id);
      if (layoutClientSig == null) {
        break missingId;
      }
      // bind on the nested class resolves the included layout's children; its result, not the raw
      // View, is what the field stores.
      PartialActSignaturePrefDesignationBinding binding_layoutClientSig = PartialActSignaturePrefDesignationBinding.bind(layoutClientSig);

      id = R.id.layoutFrom;
      LinearLayout layoutFrom = ViewBindings.findChildViewById(rootView, id);
      if (layoutFrom == null) {
        break missingId;
      }

      id = R.id.layoutSupplierSig;
      View layoutSupplierSig = ViewBindings.findChildViewById(rootView, id);
      if (layoutSupplierSig == null) {
        break missingId;
      }
      // Second use of the same binding class, applied to a different view found under a different
      // id.
      PartialActSignaturePrefDesignationBinding binding_layoutSupplierSig = PartialActSignaturePrefDesignationBinding.bind(layoutSupplierSig);

      return new ActivitySignaturePrefBinding((RelativeLayout) rootView, btnDelete, btnEdit,
          editAgmt, editDesign, imgSign, layoutAgmt, binding_layoutClientSig, layoutFrom,
          binding_layoutSupplierSig);
    }
    // id still holds the value of the lookup that failed, because each step assigns it before
    // searching; getResourceName turns it into a readable package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
