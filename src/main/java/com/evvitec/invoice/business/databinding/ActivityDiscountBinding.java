/*
 * Holds typed references to the views of the activity_discount layout: a value field, a label,
 * three LinearLayouts and two included radio-switch sections under a RelativeLayout root. inflate
 * builds the layout and passes its root to bind, which looks up each view in order and builds the
 * instance only when all seven are present. The two included sections are exposed as their own
 * binding objects, LibRadioSwitchLgBinding and LibRadioSwitchBinding, so their inner views are
 * reached through those fields.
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

public final class ActivityDiscountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editVal;

  @NonNull
  public final LinearLayout layoutCont;

  @NonNull
  public final LinearLayout layoutValues;

  @NonNull
  public final LinearLayout lyPerItemHint;

  /**
   * Binding of the section included under R.id.radioAmtType, not a plain view.
   */
  @NonNull
  public final LibRadioSwitchLgBinding radioAmtType;

  @NonNull
  public final LibRadioSwitchBinding radioDiscType;

  @NonNull
  public final TextView txtLabel;

  private ActivityDiscountBinding(@NonNull RelativeLayout rootView, @NonNull EditText editVal,
      @NonNull LinearLayout layoutCont, @NonNull LinearLayout layoutValues,
      @NonNull LinearLayout lyPerItemHint, @NonNull LibRadioSwitchLgBinding radioAmtType,
      @NonNull LibRadioSwitchBinding radioDiscType, @NonNull TextView txtLabel) {
    this.rootView = rootView;
    this.editVal = editVal;
    this.layoutCont = layoutCont;
    this.layoutValues = layoutValues;
    this.lyPerItemHint = lyPerItemHint;
    this.radioAmtType = radioAmtType;
    this.radioDiscType = radioDiscType;
    this.txtLabel = txtLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so the returned view is always the layout's own root;
    // addView below attaches it when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiscountBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.editVal;
      EditText editVal = ViewBindings.findChildViewById(rootView, id);
      if (editVal == null) {
        break missingId;
      }

      id = R.id.layoutCont;
      LinearLayout layoutCont = ViewBindings.findChildViewById(rootView, id);
      if (layoutCont == null) {
        break missingId;
      }

      id = R.id.layoutValues;
      LinearLayout layoutValues = ViewBindings.findChildViewById(rootView, id);
      if (layoutValues == null) {
        break missingId;
      }

      id = R.id.lyPerItemHint;
      LinearLayout lyPerItemHint = ViewBindings.findChildViewById(rootView, id);
      if (lyPerItemHint == null) {
        break missingId;
      }

      id = R.id.radioAmtType;
      // Looked up as a plain View because the field holds a binding; the view found becomes the
      // root given to LibRadioSwitchLgBinding.bind.
      View radioAmtType = ViewBindings.findChildViewById(rootView, id);
      if (radioAmtType == null) {
        break missingId;
      }
      LibRadioSwitchLgBinding binding_radioAmtType = LibRadioSwitchLgBinding.bind(radioAmtType);

      id = R.id.radioDiscType;
      // Same pattern as radioAmtType, but the found view is bound with LibRadioSwitchBinding.
      View radioDiscType = ViewBindings.findChildViewById(rootView, id);
      if (radioDiscType == null) {
        break missingId;
      }
      LibRadioSwitchBinding binding_radioDiscType = LibRadioSwitchBinding.bind(radioDiscType);

      id = R.id.txtLabel;
      TextView txtLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtLabel == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a RelativeLayout.
      return new ActivityDiscountBinding((RelativeLayout) rootView, editVal, layoutCont,
          layoutValues, lyPerItemHint, binding_radioAmtType, binding_radioDiscType, txtLabel);
    }
    // Example: if lyPerItemHint is missing, editVal, layoutCont and layoutValues have already
    // passed, id still holds R.id.lyPerItemHint, and the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
