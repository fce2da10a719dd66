/*
 * Connects the shipping details layout to typed references for a clear button, four text fields
 * and a date label. inflate builds R.layout.activity_shipping and passes the root to bind. bind
 * looks the six views up one by one, in field order, and constructs the binding only when every
 * one is present. Otherwise it throws, naming the first id it failed to find. None of the views
 * here are includes, so no nested bindings are made.
 */
package com.evvitec.invoice.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvitec.invoice.business.R;

/**
 * All view fields are final and set only through the private constructor called from bind.
 */
public final class ActivityShippingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnClear;

  @NonNull
  public final EditText editAmt;

  @NonNull
  public final EditText editFob;

  @NonNull
  public final EditText editTrackNo;

  @NonNull
  public final EditText editVia;

  @NonNull
  public final TextView txtDate;

  private ActivityShippingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnClear, @NonNull EditText editAmt, @NonNull EditText editFob,
      @NonNull EditText editTrackNo, @NonNull EditText editVia, @NonNull TextView txtDate) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.editAmt = editAmt;
    this.editFob = editFob;
    this.editTrackNo = editTrackNo;
    this.editVia = editVia;
    this.txtDate = txtDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShippingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done by hand after inflation and only when attachToParent is true; passing true
   * with a null parent throws a NullPointerException at addView.
   */
  @NonNull
  public static ActivityShippingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_shipping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShippingBinding bind(@NonNull View rootView) {
    // Always the id of the lookup in progress, so the error after a break names the exact view
    // that was absent.
    int id;
    // Any null result breaks out of this labelled block, skipping the constructor call and
    // reaching the throw.
    missingId: {
      id = R.id.btnClear;
      // Searches only the descendants of rootView; the generic return type means a view of another
      // class under this id throws ClassCastException.
      ImageButton btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.editAmt;
      EditText editAmt = ViewBindings.findChildViewById(rootView, id);
      if (editAmt == null) {
        break missingId;
      }

      id = R.id.editFob;
      EditText editFob = ViewBindings.findChildViewById(rootView, id);
      if (editFob == null) {
        break missingId;
      }

      id = R.id.editTrackNo;
      EditText editTrackNo = ViewBindings.findChildViewById(rootView, id);
      if (editTrackNo == null) {
        break missingId;
      }

      id = R.id.editVia;
      EditText editVia = ViewBindings.findChildViewById(rootView, id);
      if (editVia == null) {
        break missingId;
      }

      id = R.id.txtDate;
      // txtDate is a plain TextView, not an EditText like the four fields above, so the lookup's
      // type differs even though the steps match.
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed; any other root type throws
      // ClassCastException.
      return new ActivityShippingBinding((RelativeLayout) rootView, btnClear, editAmt, editFob,
          editTrackNo, editVia, txtDate);
    }
    // Example: if editFob is absent, the break happens with id equal to R.id.editFob, and the
    // message reads Missing required view with ID: followed by the full name ending in id/editFob.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
