/*
 * Collects the views of the activity_payinstr layout: a CheckBox, five EditTexts, two
 * LinearLayouts and a TableLayout, under a RelativeLayout root. inflate inflates the layout and
 * calls bind. bind finds each id in turn and returns a complete object, or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.evvitec.invoice.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvitec.invoice.business.R;

public final class ActivityPayinstrBinding implements ViewBinding {
  /**
   * Set once in the private constructor and handed out by getRoot. The public fields are final in
   * the same way.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkDefault;

  @NonNull
  public final EditText editAdditional;

  @NonNull
  public final EditText editBankInfo;

  @NonNull
  public final EditText editCheque;

  @NonNull
  public final EditText editPaypal;

  @NonNull
  public final EditText editWallet;

  @NonNull
  public final LinearLayout layoutCheckboxDefault;

  @NonNull
  public final LinearLayout layoutShipping;

  /**
   * Typed as TableLayout, so whatever view carries this id in the layout must be a TableLayout or
   * a subclass.
   */
  @NonNull
  public final TableLayout rowShippingFob;

  /**
   * Only bind calls this, after every view has been found, so no argument reaching it is null.
   */
  private ActivityPayinstrBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox checkDefault,
      @NonNull EditText editAdditional, @NonNull EditText editBankInfo,
      @NonNull EditText editCheque, @NonNull EditText editPaypal, @NonNull EditText editWallet,
      @NonNull LinearLayout layoutCheckboxDefault, @NonNull LinearLayout layoutShipping,
      @NonNull TableLayout rowShippingFob) {
    this.rootView = rootView;
    this.checkDefault = checkDefault;
    this.editAdditional = editAdditional;
    this.editBankInfo = editBankInfo;
    this.editCheque = editCheque;
    this.editPaypal = editPaypal;
    this.editWallet = editWallet;
    this.layoutCheckboxDefault = layoutCheckboxDefault;
    this.layoutShipping = layoutShipping;
    this.rowShippingFob = rowShippingFob;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayinstrBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching. The caller places getRoot() wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayinstrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. The parent, if given, only supplies layout params,
    // and attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_payinstr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayinstrBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.checkDefault;
      // The lookup searches below rootView and the assignment casts the result. A non-CheckBox
      // view under this id throws ClassCastException here.
      CheckBox checkDefault = ViewBindings.findChildViewById(rootView, id);
      if (checkDefault == null) {
        break missingId;
      }

      id = R.id.editAdditional;
      EditText editAdditional = ViewBindings.findChildViewById(rootView, id);
      if (editAdditional == null) {
        break missingId;
      }

      id = R.id.editBankInfo;
      EditText editBankInfo = ViewBindings.findChildViewById(rootView, id);
      if (editBankInfo == null) {
        break missingId;
      }

      id = R.id.editCheque;
      EditText editCheque = ViewBindings.findChildViewById(rootView, id);
      if (editCheque == null) {
        break missingId;
      }

      id = R.id.editPaypal;
      EditText editPaypal = ViewBindings.findChildViewById(rootView, id);
      if (editPaypal == null) {
        break missingId;
      }

      id = R.id.editWallet;
      EditText editWallet = ViewBindings.findChildViewById(rootView, id);
      if (editWallet == null) {
        break missingId;
      }

      id = R.id.layoutCheckboxDefault;
      LinearLayout layoutCheckboxDefault = ViewBindings.findChildViewById(rootView, id);
      if (layoutCheckboxDefault == null) {
        break missingId;
      }

      id = R.id.layoutShipping;
      LinearLayout layoutShipping = ViewBindings.findChildViewById(rootView, id);
      if (layoutShipping == null) {
        break missingId;
      }

      id = R.id.rowShippingFob;
      // The cast to TableLayout happens on assignment, so a mismatched view class fails at this
      // step, not in the constructor.
      TableLayout rowShippingFob = ViewBindings.findChildViewById(rootView, id);
      if (rowShippingFob == null) {
        break missingId;
      }

      // All nine lookups succeeded. The root must be a RelativeLayout for this cast.
      return new ActivityPayinstrBinding((RelativeLayout) rootView, checkDefault, editAdditional,
          editBankInfo, editCheque, editPaypal, editWallet, layoutCheckboxDefault, layoutShipping,
          rowShippingFob);
    }
    // id is the first missing one. For example, if editCheque is absent, the check stops there and
    // editPaypal onward is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
