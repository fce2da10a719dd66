/*
 * Binds the terms edit layout to typed fields: a description EditText, an OK icon, and OK and
 * Cancel buttons built from a LinearLayout and a TextView each. inflate creates the layout from
 * fragment_terms_edit, optionally attaches it, and passes the root to bind. bind checks six ids in
 * a fixed order and creates the object only after all six are found. The first id that is not
 * found ends the search and is named in the thrown exception. getRoot returns the LinearLayout
 * passed to bind.
 */
package com.evvitec.invoice.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvitec.invoice.business.R;

public final class FragmentTermsEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editDescription;

  @NonNull
  public final ImageView imgOk;

  @NonNull
  public final LinearLayout layoutBtnCancel;

  @NonNull
  public final LinearLayout layoutBtnOk;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtOk;

  private FragmentTermsEditBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editDescription, @NonNull ImageView imgOk,
      @NonNull LinearLayout layoutBtnCancel, @NonNull LinearLayout layoutBtnOk,
      @NonNull TextView txtCancel, @NonNull TextView txtOk) {
    this.rootView = rootView;
    this.editDescription = editDescription;
    this.imgOk = imgOk;
    this.layoutBtnCancel = layoutBtnCancel;
    this.layoutBtnOk = layoutBtnOk;
    this.txtCancel = txtCancel;
    this.txtOk = txtOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTermsEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTermsEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching it gives the root layout params that fit parent
    // but returns the root itself, which bind needs as its starting view.
    View root = inflater.inflate(R.layout.fragment_terms_edit, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true; parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTermsEditBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block, skipping the constructor and reaching the
    // exception code, so no partly filled binding can be returned.
    missingId: {
      id = R.id.editDescription;
      EditText editDescription = ViewBindings.findChildViewById(rootView, id);
      if (editDescription == null) {
        break missingId;
      }

      id = R.id.imgOk;
      ImageView imgOk = ViewBindings.findChildViewById(rootView, id);
      if (imgOk == null) {
        break missingId;
      }

      id = R.id.layoutBtnCancel;
      LinearLayout layoutBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnCancel == null) {
        break missingId;
      }

      id = R.id.layoutBtnOk;
      LinearLayout layoutBtnOk = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnOk == null) {
        break missingId;
      }

      id = R.id.txtCancel;
      TextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txtOk;
      TextView txtOk = ViewBindings.findChildViewById(rootView, id);
      if (txtOk == null) {
        break missingId;
      }

      // Each of the six views was found; the cast requires the layout's root element to be a
      // LinearLayout.
      return new FragmentTermsEditBinding((LinearLayout) rootView, editDescription, imgOk,
          layoutBtnCancel, layoutBtnOk, txtCancel, txtOk);
    }
    // id names the first failure in lookup order; if imgOk and txtOk are both missing, only imgOk
    // appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
