/*
 * Gives typed access to the views of the activity_child_edit_inv_item layout, so callers read
 * fields instead of repeating view lookups. Either inflate overload builds the view tree and
 * passes its root to bind. bind finds each required child by id in a fixed order and wraps the
 * three included sub-layouts in their own binding objects. It then returns one instance whose
 * fields are final and set once in the private constructor. If any child is absent, bind stops at
 * the first missing id and throws NullPointerException naming that resource.
 */
package com.evvitec.invoice.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvitec.invoice.business.R;
import com.evvitec.invoice.business.helper.views.InstantAutoComplete;

public final class ActivityChildEditInvItemBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the incoming root to RelativeLayout, so the layout's
   * top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnChooseItem;

  @NonNull
  public final CheckBox checkBoxSaveItem;

  @NonNull
  public final InstantAutoComplete editDescription;

  @NonNull
  public final EditText editQuantity;

  @NonNull
  public final EditText editRate;

  /**
   * This field, layoutTax and lyDiscountBox hold binding objects for included sub-layouts rather
   * than views, so their inner views are reached one level down.
   */
  @NonNull
  public final PartialInvItemCustomFieldsBinding layoutCustomFields;

  @NonNull
  public final LinearLayout layoutResultBar;

  @NonNull
  public final PartialInvItemTaxBoxBinding layoutTax;

  @NonNull
  public final PartialInvItemDiscountBinding lyDiscountBox;

  @NonNull
  public final TextView txtItemTotal;

  @NonNull
  public final TextView txtLabelPrice;

  /**
   * Private, so an instance only comes from bind, after every lookup has returned non-null.
   */
  private ActivityChildEditInvItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnChooseItem, @NonNull CheckBox checkBoxSaveItem,
      @NonNull InstantAutoComplete editDescription, @NonNull EditText editQuantity,
      @NonNull EditText editRate, @NonNull PartialInvItemCustomFieldsBinding layoutCustomFields,
      @NonNull LinearLayout layoutResultBar, @NonNull PartialInvItemTaxBoxBinding layoutTax,
      @NonNull PartialInvItemDiscountBinding lyDiscountBox, @NonNull TextView txtItemTotal,
      @NonNull TextView txtLabelPrice) {
    this.rootView = rootView;
    this.btnChooseItem = btnChooseItem;
    this.checkBoxSaveItem = checkBoxSaveItem;
    this.editDescription = editDescription;
    this.editQuantity = editQuantity;
    this.editRate = editRate;
    this.layoutCustomFields = layoutCustomFields;
    this.layoutResultBar = layoutResultBar;
    this.layoutTax = layoutTax;
    this.lyDiscountBox = lyDiscountBox;
    this.txtItemTotal = txtItemTotal;
    this.txtLabelPrice = txtLabelPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChildEditInvItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChildEditInvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater build layout parameters for the root, but attaching is left to
    // the explicit addView below; a true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_child_edit_inv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChildEditInvItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break out of this block leaves id naming
    // exactly the absent view; if several are missing, only the first in this order is reported.
    missingId: {
      id = R.id.btnChooseItem;
      LinearLayout btnChooseItem = ViewBindings.findChildViewById(rootView, id);
      if (btnChooseItem == null) {
        break missingId;
      }

      id = R.id.checkBoxSaveItem;
      CheckBox checkBoxSaveItem = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxSaveItem == null) {
        break missingId;
      }

      id = R.id.editDescription;
      InstantAutoComplete editDescription = ViewBindings.findChildViewById(rootView, id);
      if (editDescription == null) {
        break missingId;
      }

      id = R.id.editQuantity;
      EditText editQuantity = ViewBindings.findChildViewById(rootView, id);
      if (editQuantity == null) {
        break missingId;
      }

      id = R.id.editRate;
      EditText editRate = ViewBindings.findChildViewById(rootView, id);
      if (editRate == null) {
        break missingId;
      }

      id = R.id.layoutCustomFields;
      View layoutCustomFields = ViewBindings.findChildViewById(rootView, id);
      if (layoutCustomFields == null) {
        break missingId;
      }
      // The include is found as a plain View and handed to its own binding class, whose result
      // becomes the nested field.
      PartialInvItemCustomFieldsBinding binding_layoutCustomFields = PartialInvItemCustomFieldsBinding.bind(layoutCustomFields);

      id = R.id.layoutResultBar;
      LinearLayout layoutResultBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutResultBar == null) {
        break missingId;
      }

      id = R.id.layoutTax;
      View layoutTax = ViewBindings.findChildViewById(rootView, id);
      if (layoutTax == null) {
        break missingId;
      }
      PartialInvItemTaxBoxBinding binding_layoutTax = PartialInvItemTaxBoxBinding.bind(layoutTax);

      id = R.id.lyDiscountBox;
      View lyDiscountBox = ViewBindings.findChildViewById(rootView, id);
      if (lyDiscountBox == null) {
        break missingId;
      }
      PartialInvItemDiscountBinding binding_lyDiscountBox = PartialInvItemDiscountBinding.bind(lyDiscountBox);

      id = R.id.txtItemTotal;
      TextView txtItemTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtItemTotal == null) {
        break missingId;
      }

      id = R.id.txtLabelPrice;
      TextView txtLabelPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtLabelPrice == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; a root that is not a RelativeLayout fails
      // here with ClassCastException.
      return new ActivityChildEditInvItemBinding((RelativeLayout) rootView, btnChooseItem,
          checkBoxSaveItem, editDescription, editQuantity, editRate, binding_layoutCustomFields,
          layoutResultBar, binding_layoutTax, binding_lyDiscountBox, txtItemTotal, txtLabelPrice);
    }
    // Example: with editQuantity absent, id still holds R.id.editQuantity, and the message ends
    // with its full resource name in package:id/editQuantity form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
