/*
 * Turns the discount screen layout into typed view fields. inflate loads the layout without
 * attaching it, adds it to the parent only when asked, and then calls bind. bind looks up each
 * required child by ID in a fixed order. The first lookup that returns null leaves the labeled
 * block, and the ID that failed is reported in the thrown exception. The radio child is wrapped in
 * its own nested binding, so the field holds that binding rather than the raw view.
 */
package com.evvitec.invoice.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvitec.invoice.business.R;

public final class ActivityDiscount2Binding implements ViewBinding {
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

  @NonNull
  public final LibRadioSwitchLgBinding radioAmtType;

  @NonNull
  public final Spinner spinnerAmtType;

  @NonNull
  public final TextView txtLabel;

  private ActivityDiscount2Binding(@NonNull RelativeLayout rootView, @NonNull EditText editVal,
      @NonNull LinearLayout layoutCont, @NonNull LinearLayout layoutValues,
      @NonNull LinearLayout lyPerItemHint, @NonNull LibRadioSwitchLgBinding radioAmtType,
      @NonNull Spinner spinnerAmtType, @NonNull TextView txtLabel) {
    this.rootView = rootView;
    this.editVal = editVal;
    this.layoutCont = layoutCont;
    this.layoutValues = layoutValues;
    this.lyPerItemHint = lyPerItemHint;
    this.radioAmtType = radioAmtType;
    this.spinnerAmtType = spinnerAmtType;
    this.txtLabel = txtLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiscount2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiscount2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false, so the returned view is the layout
    // root and not the parent; when attachToParent is true, parent must be non-null or addView
    // fails.
    View root = inflater.inflate(R.layout.activity_discount_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiscount2Binding bind(@NonNull View rootView) {
    // id is declared outside the block so that after a break it still holds the ID whose lookup
    // failed.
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
      View radioAmtType = ViewBindings.findChildViewById(rootView, id);
      if (radioAmtType == null) {
        break missingId;
      }
      // Only the found view is passed here, and the nested binding object is what the constructor
      // receives.
      LibRadioSwitchLgBinding binding_radioAmtType = LibRadioSwitchLgBinding.bind(radioAmtType);

      id = R.id.spinnerAmtType;
      Spinner spinnerAmtType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerAmtType == null) {
        break missingId;
      }

      id = R.id.txtLabel;
      TextView txtLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtLabel == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityDiscount2Binding((RelativeLayout) rootView, editVal, layoutCont,
          layoutValues, lyPerItemHint, binding_radioAmtType, spinnerAmtType, txtLabel);
    }
    // For example, if layoutValues is absent, id still equals R.id.layoutValues, so the message
    // names that resource entry and not the last one in the list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
