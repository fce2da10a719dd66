/*
 * Binds the activity_pdf_settings layout: a Spinner, a LinearLayout, and eleven included
 * sub-layouts, each exposed as its own LayoutPrefSwitchItemBinding or LayoutPrefListItemBinding
 * rather than as a bare view. Both inflate overloads delegate to bind. For each included layout,
 * bind finds its root view by id and immediately passes it to the matching nested bind, so the
 * returned object gives access to every sub-layout's own fields. The lookups run in a fixed order,
 * and the first id with no view ends the lookup with a NullPointerException naming it.
 */
package com.evvitec.invoice.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvitec.invoice.business.R;

public final class ActivityPdfSettingsBinding implements ViewBinding {
  /**
   * Root of the whole tree, returned by getRoot. bind casts it to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Spinner spinnerAmtWords;

  @NonNull
  public final LinearLayout vAmtWordsPattern;

  /**
   * This field holds a nested binding, not a view. Its own fields reach the views inside the
   * included layout, and those are built by LayoutPrefSwitchItemBinding.bind at lookup time.
   */
  @NonNull
  public final LayoutPrefSwitchItemBinding vAmtWordsSwitch;

  @NonNull
  public final LayoutPrefSwitchItemBinding vBalanceDue;

  @NonNull
  public final LayoutPrefSwitchItemBinding vBusEmailId;

  @NonNull
  public final LayoutPrefSwitchItemBinding vCurrencyBottom;

  /**
   * Built by LayoutPrefListItemBinding.bind, so it has that binding's fields rather than the
   * switch item's.
   */
  @NonNull
  public final LayoutPrefListItemBinding vLabels;

  @NonNull
  public final LayoutPrefSwitchItemBinding vPartialPayments;

  @NonNull
  public final LayoutPrefSwitchItemBinding vSerialNo;

  @NonNull
  public final LayoutPrefSwitchItemBinding vSubtotal;

  @NonNull
  public final LayoutPrefListItemBinding vTextScale;

  @NonNull
  public final LayoutPrefListItemBinding vTheme;

  @NonNull
  public final LayoutPrefSwitchItemBinding vTotalQty;

  /**
   * Private, so every instance comes from bind with all nested bindings already created.
   */
  private ActivityPdfSettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull Spinner spinnerAmtWords, @NonNull LinearLayout vAmtWordsPattern,
      @NonNull LayoutPrefSwitchItemBinding vAmtWordsSwitch,
      @NonNull LayoutPrefSwitchItemBinding vBalanceDue,
      @NonNull LayoutPrefSwitchItemBinding vBusEmailId,
      @NonNull LayoutPrefSwitchItemBinding vCurrencyBottom,
      @NonNull LayoutPrefListItemBinding vLabels,
      @NonNull LayoutPrefSwitchItemBinding vPartialPayments,
      @NonNull LayoutPrefSwitchItemBinding vSerialNo,
      @NonNull LayoutPrefSwitchItemBinding vSubtotal,
      @NonNull LayoutPrefListItemBinding vTextScale, @NonNull LayoutPrefListItemBinding vTheme,
      @NonNull LayoutPrefSwitchItemBinding vTotalQty) {
    this.rootView = rootView;
    this.spinnerAmtWords = spinnerAmtWords;
    this.vAmtWordsPattern = vAmtWordsPattern;
    this.vAmtWordsSwitch = vAmtWordsSwitch;
    this.vBalanceDue = vBalanceDue;
    this.vBusEmailId = vBusEmailId;
    this.vCurrencyBottom = vCurrencyBottom;
    this.vLabels = vLabels;
    this.vPartialPayments = vPartialPayments;
    this.vSerialNo = vSerialNo;
    this.vSubtotal = vSubtotal;
    this.vTextScale = vTextScale;
    this.vTheme = vTheme;
    this.vTotalQty = vTotalQty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdfSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching. The inflated root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdfSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. The explicit addView does the attaching, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pdf_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdfSettingsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.spinnerAmtWords;
      // The assignment casts the found view, so a non-Spinner under this id throws
      // ClassCastException.
      Spinner spinnerAmtWords = ViewBindings.findChildViewById(rootView, id);
      if (spinnerAmtWords == null) {
        break missingId;
      }

      id = R.id.vAmtWordsPattern;
      LinearLayout vAmtWordsPattern = ViewBindings.findChildViewById(rootView, id);
      if (vAmtWordsPattern == null) {
        break missingId;
      }

      id = R.id.vAmtWordsSwitch;
      // Found as a plain View because only the nested bind below uses it, and no cast is needed at
      // this step.
      View vAmtWordsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (vAmtWordsSwitch == null) {
        break missingId;
      }
      // The nested bind runs right after the view is found. Any exception it raises stops the
      // lookup before the later ids are checked.
      LayoutPrefSwitchItemBinding binding_vAmtWordsSwitch = LayoutPrefSwitchItemBinding.bind(vAmtWordsSwitch);

      id = R.id.vBalanceDue;
      View vBalanceDue = ViewBindings.findChildViewById(rootView, id);
      if (vBalanceDue == null) {
        break missingId;
      }
      LayoutPrefSwitchItemBinding binding_vBalanceDue = LayoutPrefSwitchItemBinding.bind(vBalanceDue);

      id = R.id.vBusEmailId;
      View vBusEmailId = ViewBindings.findChildViewById(rootView, id);
      if (vBusEmailId == null) {
        break missingId;
      }
      LayoutPrefSwitchItemBinding binding_vBusEmailId = LayoutPrefSwitchItemBinding.bind(vBusEmailId);

      id = R.id.vCurrencyBottom;
      View vCurrencyBottom = ViewBindings.findChildViewById(rootView, id);
      if (vCurrencyBottom == null) {
        break missingId;
      }
      LayoutPrefSwitchItemBinding binding_vCurrencyBottom = LayoutPrefSwitchItemBinding.bind(vCurrencyBottom);

      id = R.id.vLabels;
      View vLabels = ViewBindings.findChildViewById(rootView, id);
      if (vLabels == null) {
        break missingId;
      }
      // The list-item binding class is used here, so the view under R.id.vLabels must suit
      // LayoutPrefListItemBinding.bind, not the switch variant.
      LayoutPrefListItemBinding binding_vLabels = LayoutPrefListItemBinding.bind(vLabels);

      id = R.id.vPartialPayments;
      View vPartialPayments = ViewBindings.findChildViewById(rootView, id);
      if (vPartialPayments == null) {
        break missingId;
      }
      LayoutPrefSwitchItemBinding binding_vPartialPayments = LayoutPrefSwitchItemBinding.bind(vPartialPayments);

      id = R.id.vSerialNo;
      View vSerialNo = ViewBindings.findChildViewById(rootView, id);
      if (vSerialNo == null) {
        break missingId;
      }
      LayoutPrefSwitchItemBinding binding_vSerialNo = LayoutPrefSwitchItemBinding.bind(vSerialNo);

      id = R.id.vSubtotal;
      View vSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (vSubtotal == null) {
        break missingId;
      }
      LayoutPrefSwitchItemBinding binding_vSubtotal = LayoutPrefSwitchItemBinding.bind(vSubtotal);

      id = R.id.vTextScale;
      View vTextScale = ViewBindings.findChildViewById(rootView, id);
      if (vTextScale == null) {
        break missingId;
      }
      LayoutPrefListItemBinding binding_vTextScale = LayoutPrefListItemBinding.bind(vTextScale);

      id = R.id.vTheme;
      View vTheme = ViewBindings.findChildViewById(rootView, id);
      if (vTheme == null) {
        break missingId;
      }
      // vTheme and vTextScale also use the list-item binding, so three fields share that type and
      // eight use the switch-item type.
      LayoutPrefListItemBinding binding_vTheme = LayoutPrefListItemBinding.bind(vTheme);

      id = R.id.vTotalQty;
      View vTotalQty = ViewBindings.findChildViewById(rootView, id);
      if (vTotalQty == null) {
        break missingId;
      }
      LayoutPrefSwitchItemBinding binding_vTotalQty = LayoutPrefSwitchItemBinding.bind(vTotalQty);

      // All thirteen lookups and eleven nested binds succeeded. The root must be a RelativeLayout
      // for this cast.
      return new ActivityPdfSettingsBinding((RelativeLayout) rootView, spinnerAmtWords,
          vAmtWordsPattern, binding_vAmtWordsSwitch, binding_vBalanceDue, binding_vBusEmailId,
          binding_vCurrencyBottom, binding_vLabels, binding_vPartialPayments, binding_vSerialNo,
          binding_vSubtotal, binding_vTextScale, binding_vTheme, binding_vTotalQty);
    }
    // id is the first one with no view. For example, if everything through vSerialNo exists but
    // vSubtotal does not, the message names vSubtotal, and vTextScale, vTheme and vTotalQty are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
