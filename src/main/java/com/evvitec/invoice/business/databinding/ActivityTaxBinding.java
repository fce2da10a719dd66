/*
 * Turns the activity_tax layout into typed references: four plain views and nine included layouts,
 * each wrapped in its own binding. Both inflate overloads create the tree from
 * R.layout.activity_tax and pass the root to bind. bind searches thirteen ids in a fixed order:
 * plain views first, then the radio switches, then the G rows and P rows. It binds each included
 * view to its class as soon as that view is found. The first absent id ends the search with an
 * exception, so a returned instance has all fourteen fields set.
 */
package com.evvitec.invoice.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvitec.invoice.business.R;

public final class ActivityTaxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkDefault;

  @NonNull
  public final LinearLayout layoutTaxGlobal;

  @NonNull
  public final LinearLayout layoutTaxPerItem;

  @NonNull
  public final LinearLayout lyDefault;

  /**
   * radioTaxMode uses LibRadioSwitchBinding, while radioTaxTypeG and radioTaxTypeP use the Lg
   * variant, so their fields come from different binding classes.
   */
  @NonNull
  public final LibRadioSwitchBinding radioTaxMode;

  @NonNull
  public final LibRadioSwitchLgBinding radioTaxTypeG;

  @NonNull
  public final LibRadioSwitchLgBinding radioTaxTypeP;

  /**
   * rowG1 to rowG3 share PartialActTaxLabelValueBinding but are separate instances, each bound to
   * a different included view.
   */
  @NonNull
  public final PartialActTaxLabelValueBinding rowG1;

  @NonNull
  public final PartialActTaxLabelValueBinding rowG2;

  @NonNull
  public final PartialActTaxLabelValueBinding rowG3;

  /**
   * rowP1 to rowP3 use PartialActTaxLabelOnlyBinding, a different binding class from the G rows.
   */
  @NonNull
  public final PartialActTaxLabelOnlyBinding rowP1;

  @NonNull
  public final PartialActTaxLabelOnlyBinding rowP2;

  @NonNull
  public final PartialActTaxLabelOnlyBinding rowP3;

  /**
   * Private; parameters follow the same order as the lookups in bind, and each is assigned once to
   * a final field.
   */
  private ActivityTaxBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox checkDefault,
      @NonNull LinearLayout layoutTaxGlobal, @NonNull LinearLayout layoutTaxPerItem,
      @NonNull LinearLayout lyDefault, @NonNull LibRadioSwitchBinding radioTaxMode,
      @NonNull LibRadioSwitchLgBinding radioTaxTypeG,
      @NonNull LibRadioSwitchLgBinding radioTaxTypeP,
      @NonNull PartialActTaxLabelValueBinding rowG1, @NonNull PartialActTaxLabelValueBinding rowG2,
      @NonNull PartialActTaxLabelValueBinding rowG3, @NonNull PartialActTaxLabelOnlyBinding rowP1,
      @NonNull PartialActTaxLabelOnlyBinding rowP2, @NonNull PartialActTaxLabelOnlyBinding rowP3) {
    this.rootView = rootView;
    this.checkDefault = checkDefault;
    this.layoutTaxGlobal = layoutTaxGlobal;
    this.layoutTaxPerItem = layoutTaxPerItem;
    this.lyDefault = lyDefault;
    this.radioTaxMode = radioTaxMode;
    this.radioTaxTypeG = radioTaxTypeG;
    this.radioTaxTypeP = radioTaxTypeP;
    this.rowG1 = rowG1;
    this.rowG2 = rowG2;
    this.rowG3 = rowG3;
    this.rowP1 = rowP1;
    this.rowP2 = rowP2;
    this.rowP3 = rowP3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params during inflation; the root is attached by addView when
   * attachToParent is true, and a null parent with true makes that call throw.
   */
  @NonNull
  public static ActivityTaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tax, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order decides which id is reported: if rowG2 and rowP1 are both absent, the search stops at
   * rowG2, and rowP1 is never looked up.
   */
  @NonNull
  public static ActivityTaxBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.checkDefault;
      CheckBox checkDefault = ViewBindings.findChildViewById(rootView, id);
      if (checkDefault == null) {
        break missingId;
      }

      id = R.id.layoutTaxGlobal;
      LinearLayout layoutTaxGlobal = ViewBindings.findChildViewById(rootView, id);
      if (layoutTaxGlobal == null) {
        break missingId;
      }

      id = R.id.layoutTaxPerItem;
      LinearLayout layoutTaxPerItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutTaxPerItem == null) {
        break missingId;
      }

      id = R.id.lyDefault;
      LinearLayout lyDefault = ViewBindings.findChildViewById(rootView, id);
      if (lyDefault == null) {
        break missingId;
      }

      id = R.id.radioTaxMode;
      View radioTaxMode = ViewBindings.findChildViewById(rootView, id);
      if (radioTaxMode == null) {
        break missingId;
      }
      // Each included view is bound right after its null check, so a later missing id still throws
      // even though earlier nested bindings were already created.
      LibRadioSwitchBinding binding_radioTaxMode = LibRadioSwitchBinding.bind(radioTaxMode);

      id = R.id.radioTaxTypeG;
      View radioTaxTypeG = ViewBindings.findChildViewById(rootView, id);
      if (radioTaxTypeG == null) {
        break missingId;
      }
      // The same binding class is applied twice, to radioTaxTypeG here and to radioTaxTypeP below,
      // producing independent instances.
      LibRadioSwitchLgBinding binding_radioTaxTypeG = LibRadioSwitchLgBinding.bind(radioTaxTypeG);

      id = R.id.radioTaxTypeP;
      View radioTaxTypeP = ViewBindings.findChildViewById(rootView, id);
      if (radioTaxTypeP == null) {
        break missingId;
      }
      LibRadioSwitchLgBinding binding_radioTaxTypeP = LibRadioSwitchLgBinding.bind(radioTaxTypeP);

      id = R.id.rowG1;
      View rowG1 = ViewBindings.findChildViewById(rootView, id);
      if (rowG1 == null) {
        break missingId;
      }
      // Each row's view is wrapped by the row binding's bind, which resolves that row's own
      // children.
      PartialActTaxLabelValueBinding binding_rowG1 = PartialActTaxLabelValueBinding.bind(rowG1);

      id = R.id.rowG2;
      View rowG2 = ViewBindings.findChildViewById(rootView, id);
      if (rowG2 == null) {
        break missingId;
      }
      PartialActTaxLabelValueBinding binding_rowG2 = PartialActTaxLabelValueBinding.bind(rowG2);

      id = R.id.rowG3;
      View rowG3 = ViewBindings.findChildViewById(rootView, id);
      if (rowG3 == null) {
        break missingId;
      }
      PartialActTaxLabelValueBinding binding_rowG3 = PartialActTaxLabelValueBinding.bind(rowG3);

      id = R.id.rowP1;
      View rowP1 = ViewBindings.findChildViewById(rootView, id);
      if (rowP1 == null) {
        break missingId;
      }
      // The P rows are bound with the label-only class even though they follow the same lookup
      // pattern as the G rows.
      PartialActTaxLabelOnlyBinding binding_rowP1 = PartialActTaxLabelOnlyBinding.bind(rowP1);

      id = R.id.rowP2;
      View rowP2 = ViewBindings.findChildViewById(rootView, id);
      if (rowP2 == null) {
        break missingId;
      }
      PartialActTaxLabelOnlyBinding binding_rowP2 = PartialActTaxLabelOnlyBinding.bind(rowP2);

      id = R.id.rowP3;
      View rowP3 = ViewBindings.findChildViewById(rootView, id);
      if (rowP3 == null) {
        break missingId;
      }
      PartialActTaxLabelOnlyBinding binding_rowP3 = PartialActTaxLabelOnlyBinding.bind(rowP3);

      // The RelativeLayout cast runs only after all thirteen lookups succeed, so a root of another
      // type fails here with ClassCastException.
      return new ActivityTaxBinding((RelativeLayout) rootView, checkDefault, layoutTaxGlobal,
          layoutTaxPerItem, lyDefault, binding_radioTaxMode, binding_radioTaxTypeG,
          binding_radioTaxTypeP, binding_rowG1, binding_rowG2, binding_rowG3, binding_rowP1,
          binding_rowP2, binding_rowP3);
    }
    // id still holds the failed lookup, so the message names it in package:id/name form, e.g.
    // ending in :id/rowG2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
