/*
 * Gives typed access to the views of the activity_edit_stock layout: quantity and rate fields, a
 * top-bar LinearLayout, three text views for available quantity, date and description, and an
 * included radio-switch section exposed as a LibRadioSwitchLgBinding. inflate builds the layout
 * and passes its root to bind, which finds the seven views in a fixed order. It constructs the
 * binding only if all of them exist; otherwise it throws, naming the first missing id.
 */
package com.evvitec.invoice.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvitec.invoice.business.R;

public final class ActivityEditStockBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editQty;

  @NonNull
  public final EditText editRate;

  @NonNull
  public final LibRadioSwitchLgBinding layoutRadio;

  @NonNull
  public final LinearLayout layoutTopBar;

  @NonNull
  public final TextView txtAvailQty;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDescription;

  /**
   * Private so that instances come only from bind, after every view was found.
   */
  private ActivityEditStockBinding(@NonNull RelativeLayout rootView, @NonNull EditText editQty,
      @NonNull EditText editRate, @NonNull LibRadioSwitchLgBinding layoutRadio,
      @NonNull LinearLayout layoutTopBar, @NonNull TextView txtAvailQty, @NonNull TextView txtDate,
      @NonNull TextView txtDescription) {
    this.rootView = rootView;
    this.editQty = editQty;
    this.editRate = editRate;
    this.layoutRadio = layoutRadio;
    this.layoutTopBar = layoutTopBar;
    this.txtAvailQty = txtAvailQty;
    this.txtDate = txtDate;
    this.txtDescription = txtDescription;
  }

  /**
   * Returns the root typed as RelativeLayout so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachToParent is handled by addView below, so bind always gets
    // the layout root, and a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_edit_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditStockBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // editQty is checked first; if it and txtDate are both missing, the error names editQty
      // only.
      id = R.id.editQty;
      EditText editQty = ViewBindings.findChildViewById(rootView, id);
      if (editQty == null) {
        break missingId;
      }

      id = R.id.editRate;
      EditText editRate = ViewBindings.findChildViewById(rootView, id);
      if (editRate == null) {
        break missingId;
      }

      id = R.id.layoutRadio;
      // Looked up as a View and then bound with LibRadioSwitchLgBinding.bind, so layoutRadio gives
      // access to the included section's own views.
      View layoutRadio = ViewBindings.findChildViewById(rootView, id);
      if (layoutRadio == null) {
        break missingId;
      }
      LibRadioSwitchLgBinding binding_layoutRadio = LibRadioSwitchLgBinding.bind(layoutRadio);

      id = R.id.layoutTopBar;
      LinearLayout layoutTopBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopBar == null) {
        break missingId;
      }

      id = R.id.txtAvailQty;
      TextView txtAvailQty = ViewBindings.findChildViewById(rootView, id);
      if (txtAvailQty == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new ActivityEditStockBinding((RelativeLayout) rootView, editQty, editRate,
          binding_layoutRadio, layoutTopBar, txtAvailQty, txtDate, txtDescription);
    }
    // Reached only through a break, with id holding the failed lookup; getResourceName gives its
    // full name, for example one ending in id/txtDescription.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
