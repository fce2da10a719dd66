/*
 * Binds the activity_child_from layout, a RelativeLayout holding a delete button, a logo image,
 * eight text fields and two Material TextInputLayout containers, to final fields. inflate creates
 * the tree, and bind looks up all twelve children by id in declaration order. bind builds the
 * instance only when every one is present. Unlike a nested-include binding, each field here is a
 * direct view, so no other binding class is involved. A missing view makes bind throw
 * NullPointerException with the resource name of the first id not found.
 */
package com.evvitec.invoice.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.evvitec.invoice.business.R;

public final class ActivityChildFromBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root it receives to this type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnDelete;

  @NonNull
  public final EditText editAddress;

  @NonNull
  public final EditText editBusinessNo;

  @NonNull
  public final EditText editFromEmail;

  @NonNull
  public final EditText editFromFax;

  @NonNull
  public final EditText editFromMobile;

  @NonNull
  public final EditText editFromName;

  @NonNull
  public final EditText editFromPhone;

  @NonNull
  public final EditText editWebsite;

  @NonNull
  public final ImageView imgLogo;

  /**
   * A TextInputLayout container, distinct from the EditText fields; this and inputLayoutName are
   * the only non-plain text holders.
   */
  @NonNull
  public final TextInputLayout inputLayoutMobile;

  @NonNull
  public final TextInputLayout inputLayoutName;

  /**
   * Only bind calls this, passing views it has already checked for null.
   */
  private ActivityChildFromBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnDelete, @NonNull EditText editAddress,
      @NonNull EditText editBusinessNo, @NonNull EditText editFromEmail,
      @NonNull EditText editFromFax, @NonNull EditText editFromMobile,
      @NonNull EditText editFromName, @NonNull EditText editFromPhone,
      @NonNull EditText editWebsite, @NonNull ImageView imgLogo,
      @NonNull TextInputLayout inputLayoutMobile, @NonNull TextInputLayout inputLayoutName) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.editAddress = editAddress;
    this.editBusinessNo = editBusinessNo;
    this.editFromEmail = editFromEmail;
    this.editFromFax = editFromFax;
    this.editFromMobile = editFromMobile;
    this.editFromName = editFromName;
    this.editFromPhone = editFromPhone;
    this.editWebsite = editWebsite;
    this.imgLogo = imgLogo;
    this.inputLayoutMobile = inputLayoutMobile;
    this.inputLayoutName = inputLayoutName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChildFromBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChildFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; the parent only supplies layout parameters,
    // and addView below attaches when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_child_from, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChildFromBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before every lookup, so after a break it identifies the view that was not
    // found; the lookup order decides which id is named when several are missing.
    missingId: {
      id = R.id.btnDelete;
      ImageButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.editAddress;
      EditText editAddress = ViewBindings.findChildViewById(rootView, id);
      if (editAddress == null) {
        break missingId;
      }

      id = R.id.editBusinessNo;
      EditText editBusinessNo = ViewBindings.findChildViewById(rootView, id);
      if (editBusinessNo == null) {
        break missingId;
      }

      id = R.id.editFromEmail;
      EditText editFromEmail = ViewBindings.findChildViewById(rootView, id);
      if (editFromEmail == null) {
        break missingId;
      }

      id = R.id.editFromFax;
      EditText editFromFax = ViewBindings.findChildViewById(rootView, id);
      if (editFromFax == null) {
        break missingId;
      }

      id = R.id.editFromMobile;
      EditText editFromMobile = ViewBindings.findChildViewById(rootView, id);
      if (editFromMobile == null) {
        break missingId;
      }

      id = R.id.editFromName;
      EditText editFromName = ViewBindings.findChildViewById(rootView, id);
      if (editFromName == null) {
        break missingId;
      }

      id = R.id.editFromPhone;
      EditText editFromPhone = ViewBindings.findChildViewById(rootView, id);
      if (editFromPhone == null) {
        break missingId;
      }

      id = R.id.editWebsite;
      EditText editWebsite = ViewBindings.findChildViewById(rootView, id);
      if (editWebsite == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      // The layout id is written input_layout_mobile while the field is inputLayoutMobile, so
      // searching for the field name alone will not find the id in the layout.
      id = R.id.input_layout_mobile;
      TextInputLayout inputLayoutMobile = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutMobile == null) {
        break missingId;
      }

      id = R.id.input_layout_name;
      TextInputLayout inputLayoutName = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutName == null) {
        break missingId;
      }

      // All twelve lookups succeeded; the cast fails with ClassCastException if the root is not a
      // RelativeLayout.
      return new ActivityChildFromBinding((RelativeLayout) rootView, btnDelete, editAddress,
          editBusinessNo, editFromEmail, editFromFax, editFromMobile, editFromName, editFromPhone,
          editWebsite, imgLogo, inputLayoutMobile, inputLayoutName);
    }
    // Example: if imgLogo is absent, id holds R.id.imgLogo and the exception message ends with its
    // package:id/imgLogo resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
