/*
 * Wraps the views of the activity_opening_stock layout in one object, so callers read typed fields
 * instead of looking up ids. Both inflate overloads inflate the layout and pass its root to bind,
 * and bind can also be called on a tree that already exists. bind checks six ids in a fixed order
 * and either returns an object with every field filled or throws for the first id it cannot find.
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

public final class ActivityOpeningStockBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editQty;

  @NonNull
  public final EditText editRate;

  @NonNull
  public final LinearLayout layoutTopBar;

  @NonNull
  public final TextView txtAvailQty;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDescription;

  private ActivityOpeningStockBinding(@NonNull RelativeLayout rootView, @NonNull EditText editQty,
      @NonNull EditText editRate, @NonNull LinearLayout layoutTopBar,
      @NonNull TextView txtAvailQty, @NonNull TextView txtDate, @NonNull TextView txtDescription) {
    this.rootView = rootView;
    this.editQty = editQty;
    this.editRate = editRate;
    this.layoutTopBar = layoutTopBar;
    this.txtAvailQty = txtAvailQty;
    this.txtDate = txtDate;
    this.txtDescription = txtDescription;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpeningStockBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and is left detached
    // for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpeningStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. A given parent only supplies layout params, and the explicit
    // addView below does the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_opening_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpeningStockBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.editQty;
      // The generic lookup returns whatever view has this id below rootView and the assignment
      // casts it. A view of another class under this id fails with ClassCastException, not with
      // the missing-view error.
      EditText editQty = ViewBindings.findChildViewById(rootView, id);
      if (editQty == null) {
        break missingId;
      }

      id = R.id.editRate;
      EditText editRate = ViewBindings.findChildViewById(rootView, id);
      if (editRate == null) {
        break missingId;
      }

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

      // The cast needs the root itself to be a RelativeLayout. This line is reached only when all
      // six lookups found a view.
      return new ActivityOpeningStockBinding((RelativeLayout) rootView, editQty, editRate,
          layoutTopBar, txtAvailQty, txtDate, txtDescription);
    }
    // id still holds the first id that was not found. For example, if editQty is found but
    // editRate is not, the message ends with editRate's full resource name in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
